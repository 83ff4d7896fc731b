/*
 * Shows a mixed list of PurchaseItem entries, with category titles drawn as styled tab labels and
 * goods rows handed to a GoodView. getItemViewType maps each entry's subtype to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the entry back to
 * the subtype its holder expects. setList swaps the whole backing list and redraws every row.
 */
package net.ixronex.ui.detail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.ixronex.R
import net.ixronex.bean.PurchaseItem
import net.ixronex.view.GoodView

/**
 * @description：商品列表适配器
 */
class GoodListAdapter(private var list: MutableList<PurchaseItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * The when has no else branch, so adding another PurchaseItem subtype stops this from
     * compiling until it gets its own view type here.
     */
    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is PurchaseItem.CategoryTitle -> 0
        is PurchaseItem.NewGoodBean -> 1
    }
    
    /**
     * Any viewType other than 0 gets the goods layout, so this numbering must stay in step with
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            TitleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_good_list_title, parent, false)
            )
        } else {
            ContentViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_class_three, parent, false)
            )
        }
    
    /**
     * The holder's class picks the branch; the casts hold because TitleViewHolder is only created
     * for CategoryTitle entries and ContentViewHolder only for NewGoodBean entries.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                val item = list[position] as PurchaseItem.CategoryTitle
                // Only the exact title 未购买 gets the not-purchased colour and border, and every
                // other title takes the second style; both branches set colour and background, so
                // a recycled holder never keeps the previous row's look.
                if (item.title == "未购买") {
                    holder.goodListIsTab.setTextColor(Color.parseColor("#ff969799"))
                    holder.goodListIsTab.setBackgroundResource(R.drawable.bg_good_list_search_tab_not_purchased_border)
                } else {
                    holder.goodListIsTab.setTextColor(Color.parseColor("#ff8bc444"))
                    holder.goodListIsTab.setBackgroundResource(R.drawable.bg_good_list_search_tab_border)
                }
                holder.goodListIsTab.text = item.title
            }
            
            is ContentViewHolder -> {
                val item = list[position] as PurchaseItem.NewGoodBean
                holder.goodList.setData(item)
            }
        }
    }
    
    /**
     * The reference is replaced, not copied, so the adapter shows alist itself; with no diffing,
     * every row is rebound.
     */
    fun setList(alist: MutableList<PurchaseItem>) {
        list = alist
        notifyDataSetChanged()
    }
    
    override fun getItemCount() = list.size
    
    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodList: GoodView = itemView.findViewById(R.id.classGoodView)
    }
    
    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodListIsTab: TextView = itemView.findViewById(R.id.goodListIsTab)
    }
}
