/*
 * Binds each goods entry to a GoodView by handing it the whole bean, and adds the library's
 * load-more module so the goods list can be paged.
 */
package net.ixronex.ui.classed.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.bean.GoodBean
import net.ixronex.view.GoodView

class ClassThreeAdapter(list: MutableList<GoodBean>) :
    BaseQuickAdapter<GoodBean, BaseViewHolder>(R.layout.item_class_three, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, classThreeBean: GoodBean) {
        val view = holder.getView<GoodView>(R.id.classGoodView)
        view.setData(classThreeBean)
    }

}
