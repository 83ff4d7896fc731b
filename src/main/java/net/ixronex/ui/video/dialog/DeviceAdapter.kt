/*
 * Binds each ClingDevice name as centered black text in a list row and hides the divider under the
 * last row.
 */
package net.ixronex.ui.video.dialog

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.android.cling.entity.ClingDevice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R

class DeviceAdapter(list: MutableList<ClingDevice>?) : BaseQuickAdapter<ClingDevice, BaseViewHolder>(R.layout.item_login_content, list) {
    override fun convert(holder: BaseViewHolder, item: ClingDevice) {
        holder.getView<TextView>(R.id.contentText).apply {
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            text = item.name
        }
        // With three devices only position 2 equals size - 1, so only that row's line view is
        // gone.
        holder.setGone(R.id.line, holder.bindingAdapterPosition == this.data.size - 1)
    }
}
