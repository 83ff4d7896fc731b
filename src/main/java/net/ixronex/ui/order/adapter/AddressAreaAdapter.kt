/*
 * Recycler adapter that shows each area's name in a TextView and marks it selected when the name
 * equals the select string.
 */
package net.ixronex.ui.order.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.order.bean.AddressAreaBean

class AddressAreaAdapter(list: MutableList<AddressAreaBean>) : BaseQuickAdapter<AddressAreaBean, BaseViewHolder>(
	R.layout.item_address_area,
	list
) {
	
	var select: String = ""

	/**
	 * JvmName avoids a JVM signature clash with the setter generated for the public select
	 * property.
	 */
	@JvmName("selectOf")
	fun setSelect(name: String) { select = name }
	
	override fun convert(holder: BaseViewHolder, item: AddressAreaBean) {
		holder.getView<TextView>(R.id.areaText).apply {
			text = item.name
			isSelected = select == item.name
		}
	}
}
