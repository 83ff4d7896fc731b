package net.ixronex.ui.home.bean

//首页banner数据类
data class ItemBannerData(
    var id: Int = 0,
    var title: String? = null,
    var content: String? = null,
    var imgUrl: String? = null,
    var reserved: String? = null,
    var isJump: Int = 0,
    var jumpType: Int = 0,
    var jumpPath: String? = null,
    var reportedFields: String? = null
)
