package net.ixronex.ui.answer.dialog

import java.io.Serializable

/**
 * 再答一次引导弹窗数据模型
 */
data class AnswerAgainDialogModel(
    val title: String = "错题重练",
    val content: String = "准备好开启新一轮练习巩固了吗？\n那就开始吧！",
    val confirmText: String = "立即开启"
) : Serializable
