/*
 * Renders each promotion order as a list row showing the course name, order price and commission
 * (both through the money_add_str format), the share-scene label, the creation time and a colored
 * state label. The state comes from ItemPromotionBean.getStateType. The same bean's getStateTip
 * decides whether tapping the label opens a popup inflated from PopPromotionQuestionBinding, which
 * PopUtil shows anchored to the tapped label.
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
import net.ixronex.ui.promotion.bean.ItemPromotionBean
import net.ixronex.util.getTipBackground

class PromotionAdapter(list: MutableList<ItemPromotionBean>) :
    BaseQuickAdapter<ItemPromotionBean, BaseViewHolder>(R.layout.item_promotion, list) {

    /**
     * Picked by index rather than by state: state 1 uses index 1, state 2 uses index 0 and state 3
     * uses index 2.
     */
    private val colors = intArrayOf(
        Color.parseColor("#007AFF"),
        Color.parseColor("#8BC444"),
        Color.parseColor("#FAAB0C")
    )

    override fun convert(holder: BaseViewHolder, item: ItemPromotionBean) {
        holder.setText(R.id.goodNameText, item.curriculumName)
        holder.setText(
            R.id.goodPriceText,
            ResourcesUtil.getString(R.string.money_add_str, StringUtil.removeNumPoint(item.orderPrice))
        )
        holder.setText(R.id.typeNameText, item.getShareSceneStr())
        holder.setText(R.id.timeText, item.createTime)
        holder.setText(
            R.id.promotionPriceText,
            ResourcesUtil.getString(R.string.money_add_str, StringUtil.removeNumPoint(item.commission))
        )
        val stateTypeText = holder.getView<TextView>(R.id.stateTypeText)
        when (item.getStateType()) {
            1 -> {
                stateTypeText.setTextColor(colors[1])
                // Every branch sets the end drawable because rows are recycled; without clearing
                // it, a row bound after a state-3 row would keep the question icon.
                stateTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                holder.setText(R.id.stateTypeText, "待结算")
            }
            2 -> {
                stateTypeText.setTextColor(colors[0])
                stateTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                holder.setText(R.id.stateTypeText, "已结算")
            }
            3 -> {
                stateTypeText.setTextColor(colors[2])
                stateTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_question_yellow_14, 0
                )
                stateTypeText.text = "失效"
            }
            else -> {
                stateTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                stateTypeText.text = ""
            }
        }

        // Set on each bind so the listener captures the current item. The tip is non-empty only
        // when orderState or auditState is 3, which is exactly when the state type is 3, so only
        // those rows open a popup.
        stateTypeText.setOnClickListener {
            if (item.getStateTip().isEmpty()) return@setOnClickListener
            val binding = PopPromotionQuestionBinding.inflate(LayoutInflater.from(context))
            binding.popTitleText.text = item.getStateTip()
            binding.popTitleText.background = getTipBackground()

            // The cast throws ClassCastException if the adapter's context is not an Activity.
            val popUtil = PopUtil.Builder(context as Activity)
                .setContentView(binding.root)
                .build()

            popUtil.showAsDropDown(it, 0, WindowUtil.dp(5), Gravity.BOTTOM)
        }
    }
}
