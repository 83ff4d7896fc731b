/*
 * Binds a list of strings to item_ring_circle rows, writing each string after a fixed label into
 * the row's text view.
 */
package net.ixronex.ui.games.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.ixronex.R

/**
 * 展示圆环布局列表项的适配器
 */
class RingAdapter(private val data: List<String>) :
    RecyclerView.Adapter<RingAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ring_circle, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tv.text = "我是圆圈 ${data[position]}"
    }

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout must contain R.id.textView; if the lookup returns null, the assignment to
         * this non-null property throws when the holder is created.
         */
        val tv: TextView = itemView.findViewById(R.id.textView)
    }
}
