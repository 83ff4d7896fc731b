/*
 * Fills task rows for a BaseQuickAdapter list. Each row shows the task name, a reward count with
 * an icon chosen by reward type, and either a status label or an action button. A completed status
 * always shows the label; otherwise fieldType picks between plain text, a current/total progress
 * label and the action button. Only taps on the action button whose buttonAction is invite are
 * forwarded, as a layout position, to the listener set through setOnItemClickListener.
 */
package net.ixronex.ui.games.adapter

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.util.dp
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.ui.games.bean.TaskList
import net.ixronex.ui.games.utils.setOnClickWithSound
import android.widget.TextView

class TaskListAdapter(val list: MutableList<TaskList>) :
    BaseQuickAdapter<TaskList, BaseViewHolder>(R.layout.item_task_list_daily_win_streak, list) {


    override fun convert(holder: BaseViewHolder, item: TaskList) {
        val itemViewLayout = holder.getView<ConstraintLayout>(R.id.itemViewLayout)
        // 子任务名称
        val tvWinningStreak = holder.getView<TextView>(R.id.tvWinningStreak)
        // 奖品数量
        val tvSinglePull = holder.getView<TextView>(R.id.tvSinglePull)

        // 任务状态
        val taskStatus = holder.getView<TextView>(R.id.taskStatus)

        // 去邀请
        val goInvitation = holder.getView<TextView>(R.id.goInvitation)
        tvWinningStreak.text = item.taskName

        tvSinglePull.text = "${item.rewardCount}x"
        // This assignment replaces the one above, and toString() means a null taskName is shown as
        // the text null.
        tvWinningStreak.text = item.taskName.toString()
        // Only "gold" and "fragment" set an icon. Other reward types clear any drawable the
        // reused holder already had.
        when (item.rewardType) {
            "gold" -> {
                val drawable =
                    context.resources.getDrawable(R.drawable.ic_game_coupon_water_margin, null)
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be
                // set first or the icon has no size.
                drawable.setBounds(
                    0, 0,
                    dp(20), dp(20)
                )
                tvSinglePull.setCompoundDrawables(null, null, drawable, null)
                tvSinglePull.compoundDrawablePadding = dp(3)
            }

            "fragment" -> {
                val drawable =
                    context.resources.getDrawable(R.drawable.ic_game_fragment_coupon_water_margin, null)
                drawable.setBounds(
                    0, 0,
                    dp(20), dp(20)
                )
                tvSinglePull.setCompoundDrawables(null, null, drawable, null)
                tvSinglePull.compoundDrawablePadding = dp(3)
            }

            else -> {
                tvSinglePull.setCompoundDrawables(null, null, null, null)
            }
        }
        // 任务状态
        if (item.taskStatus == "completed") {
            // 完成
            visibilityIf(taskStatus, true)
            visibilityIf(goInvitation, false)
            // 按钮文案
            taskStatus.text = item.buttonText
            taskStatus.setTextColor(Color.parseColor("#ff75b152"))
        } else {

            //控制按钮类型
            when (item.fieldType) {
                "copywriting" -> {
                    // This when has no else, so an unknown fieldType leaves both views with
                    // whatever visibility and text the recycled holder last had.
                    visibilityIf(taskStatus, true)
                    visibilityIf(goInvitation, false)
                    taskStatus.text = item.buttonText
                    taskStatus.setTextColor(Color.parseColor("#ff969799"))
                }

                "progress" -> {
                    visibilityIf(taskStatus, true)
                    visibilityIf(goInvitation, false)
                    taskStatus.text =
                        "${item.progressCurrent}/${item.progressTotal}"
                    taskStatus.setTextColor(Color.parseColor("#ff969799"))
                }

                "action" -> {
                    visibilityIf(taskStatus, false)
                    visibilityIf(goInvitation, true)
                    goInvitation.text = item.buttonText
                }
            }
        }


        // 去邀请
        goInvitation.setOnClickWithSound {

            when (item.buttonAction) {
                "invite" -> {
                    // layoutPosition is read at tap time, so it reflects the row's current place
                    // in the list; with no listener set, the tap does nothing.
                    mOnItemClickListener?.onItemClick(holder.layoutPosition)
                }
            }

        }
    }



    // 定义 Item 点击事件接口
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * This listener is kept separate from the base adapter's own click handling and is only
     * invoked from the action button above.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }


}
