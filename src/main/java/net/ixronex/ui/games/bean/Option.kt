package net.ixronex.ui.games.bean

import android.text.StaticLayout

/**
 * As a data class, equals and hashCode also cover the mutable layout and state fields, so changing
 * them changes equality.
 */
data class Option(
    val id: String, // 选项的唯一标识符
    val content: String, // 选项内容
    val isLeft: Boolean, // 用于区分是左侧还是右侧
    var isHighlighted: Boolean = false,
    var x: Int = 0, // 选项绘制的起始x坐标
    var y: Int = 0, // 选项绘制的起始y坐标
    var width: Float = 0f,   // 宽
    var height: Float = 0f,  // 高
    var staticLayout: StaticLayout? = null,
    var textHeight: Int = 0,
    var correctTargetId: String = "", // 记录该选项正确的配对目标 ID
    var isCorrect: Boolean = false   // 标记该选项是否已经成功连线
)
