/*
 * Shows a list of answer options as tappable tiles and colours them in two phases. Before any
 * result list is set, tiles in the used set get a selected background and text colour; after
 * setResultList, each tile is coloured from its true, false or null entry instead. Taps reach
 * onOptionClick only while the used set is smaller than the answer list. The owner is expected to
 * push the new set back through updateUsedOptions so that both the colours and that limit refresh.
 */
package net.ixronex.ui.games.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.ixronex.R
import net.ixronex.databinding.ItemOptionBinding
import net.ixronex.ui.games.bean.OptionBean
import net.ixronex.ui.games.utils.SoundType
import net.ixronex.ui.games.utils.SoundUtils
import net.ixronex.ui.games.utils.VibratorUtils

/**
 * 用于显示选项的Adapter
 * @property options 完整的选项列表
 * @property rightAnswer 正确答案列表（其数量限制可选择的选项数）
 * @property usedOptions 已被使用的选项
 * @property onOptionClick 点击选项后的回调
 */
class OptionAdapter(
    private val options: List<OptionBean>?,                // 全部可选项
    private val rightAnswer: List<OptionBean>?,           // 正确答案（用于限制可选数量）
    private var usedOptions: Set<OptionBean>,             // 当前已使用的选项
    private val onOptionClick: (OptionBean) -> Unit       // 点击选项的回调函数
) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

    // 每项的校验结果，为 null 时表示尚未进入校验阶段
    private var calculationResult: List<Boolean?>? = null

    /** 创建 ViewHolder */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = ItemOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OptionViewHolder(binding)
    }

    /** 绑定数据与事件 */
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val value = options?.get(position)?.v ?: ""
        val id = options?.get(position)?.id

        holder.tvOption.text = value

        // 如果 calculationResult 不为 null，说明已经进入校验阶段
        // 根据校验结果（true: 正确, false: 错误, null: 未点击）着色
        if (calculationResult != null) {
            holder.tvOption.setBackgroundResource(R.drawable.bg_game_choice_question_e98d8d_12)
            Log.i("OptionAdapter", "calculationResult != null")

            // 获取当前选项的结果：正确、错误或未点击
            val isCorrect = calculationResult!![position]

            // The result list is indexed by adapter position, so it must hold at least as many
            // entries as there are options; a shorter list throws here when a later row binds.
            when (isCorrect) {
                true -> {
                    // 正确：绿色背景，白色文字
                    holder.tvOption.setBackgroundResource(R.drawable.bg_game_choice_question_7dbe93_12)
                }

                false -> {
                    // 错误：红色背景，白色文字
                    holder.tvOption.setBackgroundResource(R.drawable.bg_game_choice_question_e98d8d_12)
                }

                null -> {
                    // 未点击：默认背景，白色文字
                    holder.tvOption.setBackgroundResource(R.drawable.bg_game_choice_question_dda578_12)
                }
            }

            // 校验阶段统一设置为白色文字
            holder.tvOption.setTextColor(holder.rootView.context.getColor(R.color.white))

        } else {
            // 未进入校验阶段
            // 选中的：灰色背景，深灰色文字；未选中的：默认背景，白色文字
            Log.i("OptionAdapter", "calculationResult is null")
            // ✅ 判断是否已选中，更新背景和文字颜色
            val isSelected = options?.get(position)?.let { usedOptions.contains(it) } == true

            if (isSelected) {
                // 选中：灰色背景
                holder.tvOption.setBackgroundResource(R.drawable.bg_game_choice_question_b4a08e_12)
            } else {
                // 未选中：默认背景
                holder.tvOption.setBackgroundResource(R.drawable.bg_game_choice_question_dda578_12)
            }

            // 设置文字颜色：灰色背景下使用 #B4A08E，默认背景下使用白色
            val textColor = if (isSelected) {
                holder.rootView.context.getColor(com.dorverix.common.R.color.color_B4A08EE)
            } else {
                holder.rootView.context.getColor(R.color.white)
            }

            holder.tvOption.setTextColor(textColor)

        }

        // 设置点击事件
        holder.rootView.setOnClickListener {
            // Sound and vibration play on every tap, even when the limit below drops the click.
            SoundUtils.playSound(SoundType.COMMON_SOUND)
            VibratorUtils.openVibrator(holder.rootView.context)

            // 限制：已使用的选项数未达到正确答案数量时才响应
            val maxAllowed = rightAnswer?.size ?: 0
            // The lambda reads usedOptions when tapped, not when bound, so it sees the latest set
            // from updateUsedOptions. With 3 right answers and 3 used options the tap is ignored.
            // A null rightAnswer gives a limit of 0, so no tap ever reaches the callback.
            if (usedOptions.size < maxAllowed) {
                options?.get(position)?.let { onOptionClick(it) }
            }
        }
    }

    /** 获取数据总数 */
    override fun getItemCount(): Int = options?.size ?: 0

    /** 更新已使用的选项并刷新 */
    fun updateUsedOptions(newUsedOptions: Set<OptionBean>) {
        usedOptions = newUsedOptions
        // Every row is rebound because any tile's selected state, and every tile's click limit,
        // may change with the new set.
        notifyDataSetChanged()
    }

    /**
     * 设置校验结果列表，并刷新 UI 显示
     * @param result 各选项的校验结果，true 代表该选项正确，false 表示错误
     */
    fun setResultList(result: List<Boolean?>) {
        // Only a non-null list can be stored here, so once this is called the adapter stays in the
        // result-colouring phase for the rest of its life.
        this.calculationResult = result
        notifyDataSetChanged()
    }

    /** 自定义 ViewHolder */
    inner class OptionViewHolder(private val binding: ItemOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvOption: TextView = binding.tvOption         // 选项文本
        val rootView: TextView = binding.root             // 根布局
    }
}
