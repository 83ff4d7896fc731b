package net.ixronex.bean

/**
 * 用户勋章等级
 */
data class LevelAndMedalBean(
    var level: Int = 0,
    var medalId: String? = null,
    var name: String? = null,
    var userMedalList: MutableList<MedalBean>? = null
)
