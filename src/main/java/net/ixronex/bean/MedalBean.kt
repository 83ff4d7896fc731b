package net.ixronex.bean

/**
 * 用户勋章
 */
data class MedalBean(
    var medalId: String? = null,
    var name: String? = null,
    var imgUrl: String? = null,
    var greyImgUrl: String? = null,
    var level: Int = 0,
    var isMedal: Int = 0
)
