/*
 * Holds one feedback record with its photos, text, contact and handling fields, and maps the
 * numeric type code to a display label.
 */
package net.ixronex.ui.mine.bean

data class MsgFeedBackBean(
    var id: String? = null,
    var opinionPhoto: MutableList<String>? = null,
    var opinionContent: String? = null,
    var isAdopt: Int = 0,
    var createDate: String? = null,
    /**
     * 联系方式
     */
    var phone: String? = null,
    var remark: String? = null,
    var type: Int = 0,
    var userPhone: String? = null,
    var isHandle: Int = 0,
    var handleContent: String? = null,
) {
    val typeStr: String
        get() {
            // Codes 1, 2 and 3 each get their own label; any other value, including the default 0,
            // falls to the catch-all label.
            return when (type) {
                1 -> "登录和绑定"
                2 -> "音视频播放"
                3 -> "购买下单"
                else -> "其他"
            }
        }
}
