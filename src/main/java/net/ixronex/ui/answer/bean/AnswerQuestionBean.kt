package net.ixronex.ui.answer.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 答题选项数据类
 * 用于表示单个答题选项的内容
 * @param option 选项标识
 * @param question 选项内容文本
 */
@Parcelize
data class AnswerQuestionBean(val option: String, val question: String): Parcelable
