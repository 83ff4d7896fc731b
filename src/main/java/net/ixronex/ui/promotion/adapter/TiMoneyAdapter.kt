/*
 * Renders withdrawal records as list rows with a state label (color and optional icon), the
 * amount, the type name, the payout account and the creation time. setStateData styles the label
 * from ItemWithDrawBean.state and attaches a tap handler. For state 3 only, that handler shows a
 * popup with the reason formatted into promotion_ti_reject_tip, anchored below the tapped label
 * through PopUtil.
 */
package net.ixronex.ui.promotion.adapter

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.dialog.PopUtil
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.StringUtil
import com.dorverix.common.util.WindowUtil
import net.ixronex.R
import net.ixronex.databinding.PopPromotionQuestionBinding
import net.ixronex.ui.promotion.bean.ItemWithDrawBean
import net.ixronex.util.getTipBackground

class TiMoneyAdapter(list: MutableList<ItemWithDrawBean>?) :
    BaseQuickAdapter<ItemWithDrawBean, BaseViewHolder>(R.layout.item_ti_money, list) {

    /**
     * Picked by index: state 1 uses index 0, state 2 uses index 2 and state 3 uses index 1.
     */
    private val colors = arrayListOf(
        Color.parseColor("#007AFF"),
        Color.parseColor("#FF1732"),
        Color.parseColor("#6EB415")
    )

    override fun convert(holder: BaseViewHolder, item: ItemWithDrawBean) {
        setStateData(holder.getView(R.id.stateText), item)
        holder.setText(R.id.priceText, StringUtil.removeNumPoint(item.amount, "0"))
        holder.setText(R.id.typeNameText, item.typeName)
        // A null bank name or card becomes an empty string, so bankName "X" with a null card shows
        // "X ", and both null show a single space.
        holder.setText(R.id.getMoneyAccountText, "${item.bankName ?: ""} ${item.bankCard ?: ""}")
        holder.setText(R.id.timeText, item.createTime)
    }

    private fun setStateData(textView: TextView, item: ItemWithDrawBean) {
        when (item.state) {
            1 -> {
                // The end drawable is reset in every branch because views are recycled; only state
                // 3 gets the question icon, matching the one state the click handler reacts to.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                textView.text = "审核中"
                textView.setTextColor(colors[0])
            }
            2 -> {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                textView.text = "已完成"
                textView.setTextColor(colors[2])
            }
            3 -> {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_question_yellow_14, 0
                )
                textView.text = "已驳回"
                textView.setTextColor(colors[1])
            }
            else -> {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                textView.text = ""
            }
        }

        // Replaced on each bind so it reads the current item, and taps on any other state return
        // at once. The Activity cast below throws if the adapter's context is not an Activity.
        textView.setOnClickListener {
            if (item.state != 3) return@setOnClickListener
            val binding = PopPromotionQuestionBinding.inflate(LayoutInflater.from(context))
            binding.popTitleText.text = ResourcesUtil.getString(R.string.promotion_ti_reject_tip, item.reason)
            binding.popTitleText.background = getTipBackground()

            val popUtil = PopUtil.Builder(context as Activity)
                .setContentView(binding.root)
                .build()

            popUtil.showAsDropDown(it, 0, WindowUtil.dp(7), Gravity.BOTTOM)
        }
    }
}
