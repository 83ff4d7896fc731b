/*
 * Holds the course name and builds the completion summary line from the trimmed name.
 */
package net.ixronex.ui.answer.dialog

import java.io.Serializable

/**
 * 完成答题弹窗数据模型
 */
data class CompleteAnswerDialogModel(
    val courseName: String = ""
) : Serializable {
    /**
     * 生成提示文案
     */
    fun summaryText(): String {
        return "攻克了【${courseName.trim()}】所有错题"
    }
}
