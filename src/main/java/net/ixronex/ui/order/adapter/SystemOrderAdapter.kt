/*
 * Binds order rows in a paged recycler list, loading the product image and filling in the name,
 * order number and price for each item. The status badge comes from orderState, or from afterState
 * when orderState is 5 or 6. Every branch resets the row through either the pending-payment helper
 * or the non-payment helper, so a recycled holder drops the countdown and buttons left by an
 * earlier row. A non-empty afterText shows an extra tip view; otherwise the tip is hidden.
 */
package net.ixronex.ui.order.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.StringUtil
import com.dorverix.common.util.TimeUtil
import com.dorverix.common.view.SuperTextView
import net.ixronex.R
import net.ixronex.ui.order.bean.ItemOrderBean

class SystemOrderAdapter(list: MutableList<ItemOrderBean>) :
    BaseQuickAdapter<ItemOrderBean, BaseViewHolder>(R.layout.item_order_system, list), LoadMoreModule {
    
    /**
     * Badge text colours are looked up by index: 0 for paid and completed, 1 for cancelled,
     * refunded, rejected and unknown after-sale states, 2 (white) for pending payment, and 3 for
     * pending after-sale.
     */
    private val stateColor = arrayListOf<Int>(
        Color.parseColor("#6EB415"),
        Color.parseColor("#969799"),
        Color.WHITE,
        Color.parseColor("#FAAB0C")
    )
    
    override fun convert(holder: BaseViewHolder, item: ItemOrderBean) {
        holder.getView<ShapeableImageView>(R.id.goodImg).apply {
            GlideManager.loadCenterCropImage(this@SystemOrderAdapter.context, this, item.subjectPhoto)
        }
        holder.setText(R.id.goodName, item.subjectName)
        holder.setText(R.id.orderSnText, ResourcesUtil.getString(R.string.order_sn_str, item.orderSn))
        holder.setText(
            R.id.orderPriceText,
            ResourcesUtil.getString(R.string.money_add_str, StringUtil.removeNumPoint(item.orderPayPrice))
        )
        
        //订单状态State(1.待付款 2.已付款 3.已完成 4.已取消)  售后状态after_state(1待处理 2已退款 3已驳回)
        setStateBtn(holder, item)
        
        // Visibility is set in both branches because holders are reused; otherwise a tip from an
        // earlier item could remain.
        if (!item.afterText.isNullOrEmpty()) {
            holder.setGone(R.id.backMoneyTip, false)
            holder.setText(R.id.backMoneyTip, item.afterText)
        } else
            holder.setGone(R.id.backMoneyTip, true)
    }
    
    /**
     * Maps orderState to the badge text, colour and layout. Example: orderState 6 with afterState
     * 2 takes the nested branch, hides the payment controls and shows the refunded text in colour
     * index 1.
     */
    private fun setStateBtn(holder: BaseViewHolder, item: ItemOrderBean) {
        val stateText = holder.getView<TextView>(R.id.orderStateText)
        when (item.orderState) {
            1 -> {
                setPaymentState(stateText, holder)
                stateText.text = "待付款"
                stateText.setTextColor(stateColor[2])
                // The countdown view gets the expiry timestamp as its end time. The listener is
                // replaced on each bind and writes every reported time through TimeUtil.parseTime.
                holder.getView<SuperTextView>(R.id.paymentTimeText).apply {
                    mEndTime = item.expireTimeStamp
                    mOnTimeChangeListener = object : SuperTextView.OnTimeChangeListener {
                        override fun change(time: Long, textView: SuperTextView) {
                            textView.text = TimeUtil.parseTime(time)
                        }
                    }
                }
            }
            2 -> {
                setNotPaymentState(stateText, holder)
                stateText.text = "已付款"
                stateText.setTextColor(stateColor[0])
            }
            3 -> {
                setNotPaymentState(stateText, holder)
                stateText.text = "已完成"
                stateText.setTextColor(stateColor[0])
            }
            4 -> {
                setNotPaymentState(stateText, holder)
                stateText.text = "已取消"
                stateText.setTextColor(stateColor[1])
            }
            5,
            6 -> {
                // Orders in state 5 or 6 show the after-sale status instead; an afterState outside
                // 1 to 3 leaves the badge empty.
                when (item.afterState) {
                    1 -> {
                        setNotPaymentState(stateText, holder)
                        stateText.text = "待处理"
                        stateText.setTextColor(stateColor[3])
                    }
                    2 -> {
                        setNotPaymentState(stateText, holder)
                        stateText.text = "已退款"
                        stateText.setTextColor(stateColor[1])
                    }
                    3 -> {
                        setNotPaymentState(stateText, holder)
                        stateText.text = "已驳回"
                        stateText.setTextColor(stateColor[1])
                    }
                    else -> {
                        setNotPaymentState(stateText, holder)
                        stateText.text = ""
                        stateText.setTextColor(stateColor[1])
                    }
                }
            }
            
            else -> {
                setNotPaymentState(stateText, holder)
                stateText.text = ""
            }
        }
    }
    
    /**
     * Pending-payment look: drawable backgrounds plus a visible countdown, pay button and cancel
     * button.
     */
    private fun setPaymentState(stateText: TextView, holder: BaseViewHolder) {
        holder.setBackgroundResource(R.id.orderStateLayout, R.drawable.bg_order_payment_time)
        stateText.setBackgroundResource(R.drawable.bg_order_payment_state)
        
        holder.setVisible(R.id.paymentTimeText, true)
        holder.setVisible(R.id.nowPayBtn, true)
        holder.setVisible(R.id.cancelBtn, true)
    }
    
    /**
     * Undoes setPaymentState by making both backgrounds transparent and setting the three payment
     * views to GONE, so they take no space.
     */
    private fun setNotPaymentState(stateText: TextView, holder: BaseViewHolder) {
        holder.setBackgroundColor(R.id.orderStateLayout, Color.TRANSPARENT)
        stateText.setBackgroundColor(Color.TRANSPARENT)
        
        holder.setGone(R.id.paymentTimeText, true)
        holder.setGone(R.id.nowPayBtn, true)
        holder.setGone(R.id.cancelBtn, true)
    }
}
