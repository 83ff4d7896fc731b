/*
 * A single home-list row that groups child course entries under a name with display and content
 * type codes. It implements the adapter library's multi-item interface so that a multi-type
 * adapter can read itemType.
 */
package net.ixronex.ui.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ItemHomeBean(
    var name: String? = null,
    var showType: Int = 0,
    var contentType: Int = 0,
    var list: MutableList<HomeChildBean>? = null
) : MultiItemEntity {
    companion object {
        //图文
        const val IMG = 1

        //水平课程
        const val HORIZONTAL_LIST = 2

        //横向课程相册列表
        const val GALLERY = 3

        //课程列表
        const val GOOD_LIST = 4

        //自定义课程列表
        const val CUSTOM_LIST = 5

        //banner
        const val IMAGE_BANNER = 6

        //网格课程列表
        const val GRID_LIST = 7
    }

    /**
     * itemType is separate from showType and starts at 0; nothing here copies one into the other.
     */
    override var itemType: Int = 0
}
