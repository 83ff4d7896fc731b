/*
 * Lists one course's child entries, showing at most three until isOpenAll is set, and opens the
 * video screen when an entry is tapped.
 */
package net.ixronex.ui.fav.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.ixronex.R
import net.ixronex.manager.SkipManager
import net.ixronex.ui.fav.ItemFavBean

//recyclerView适配器
class FavChildAdapter(list: MutableList<ItemFavBean>?) :
    BaseQuickAdapter<ItemFavBean, BaseViewHolder>(R.layout.item_fav_child, list) {

    var isOpenAll: Boolean = false

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // Example: seven children while closed gives 3, two children gives 2, and open gives all
        // 7. Callers must notify after changing isOpenAll.
        return if (count >= 3 && !isOpenAll) 3 else count
    }

    override fun convert(holder: BaseViewHolder, item: ItemFavBean) {
        holder.setText(R.id.childTitleText, item.curriculumCatalogueTitle)
        holder.itemView.setOnClickListener {
            // Missing ids are passed on as empty strings.
            SkipManager.gotoVideoActivity(context, item.curriculumId ?: "", item.curriculumCatalogueId?:"")
        }
    }
}
