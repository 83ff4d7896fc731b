package net.ixronex.ui.video.bean

/**
 * 我最近一次的答卷 选项
 */
data class LastQuizRadioBean(
    var value //选项值
            : String? = null,
    var isAnswer //是否正确答案：1是，0否
            : Int? = null,
    var isSelect //是否我的选择：1是，0否
            : Int? = null
)
