package net.ixronex.bean

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class CheckVersionBean(
        var title: String? = null, //标题
        var content: String? = null, //版本描述
        var num: String? = null, //版本号
        var fileUrl: String? = null, //下载地址
        var shopUrl: String? = null, //跳转商店地址
        var isForcedUpdating: Int = 0, //是否强制更新
        var packageType: Int? = 0 //包类型
)
