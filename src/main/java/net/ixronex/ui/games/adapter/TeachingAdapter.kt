/*
 * Pages through a list of image resource ids in a ViewPager, loading each into its page with
 * Glide. The final page hides the card and shows the guide text instead. Each page's next button
 * reports its position to the optional listener.
 */
package net.ixronex.ui.games.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import net.ixronex.R

class TeachingAdapter(private val context: Context, private val list: List<Int>) :
    PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_game_teaching, container, false)
        val cardView = itemView.findViewById<CardView>(R.id.cardView)
        val imageXinShouZhiDao = itemView.findViewById<ImageView>(R.id.imageXinShouZhiDao)
        val gameGuide = itemView.findViewById<TextView>(R.id.gameGuide)
        Glide.with(context)
            .load(list[position])
            .into(imageXinShouZhiDao)

        // Each page is freshly inflated, so only the last page needs changing; earlier pages keep
        // the layout's default visibility.
        if (list.size - 1 == position) {
            cardView.visibility = View.INVISIBLE
            gameGuide.visibility = View.VISIBLE
        }

        itemView.findViewById<TextView>(R.id.nextBtn).setOnClickListener {
            listener?.onItemClick(position)
        }

        container.addView(itemView)
        return itemView
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as its key, which is why the key can be
        // compared directly with the view here and why destroyItem can cast it back to View.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }


    // 定义 Item 点击事件接口
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
