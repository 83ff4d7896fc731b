/*
 * Holds one catalogue entry for the download lists, plus local expansion and child-row fields that
 * the adapters read.
 */
package net.ixronex.ui.download.bean

data class ItemDownBean(

    var id: String?="",
    /**
     * 目录类型
     */
    var type: Int=0,
    var parentId: String?="",
    var curriculumId:String?="",
    var name: String? ="",
    /**
     * 下载地址
     */
    var downUrl: String?="",
    var createDate: String? ="",
    /**
     * 是否存在子级，1存在
     */
    var hasSubordinates: Int=0,
    /**
     * 用户下载课程id，不为空，则为已下载
     */
    var userCurriculumDownId: String? = null,

    ) {

    /**
     * 本地添加的标记，是否展开的二级列表
     */
    var isLocalShow: Boolean = false

    /**
     * 本地添加的二级列表数据
     */
    var localChildList: MutableList<ItemDownBean>? = null

    /**
     * This is true only when userCurriculumDownId is neither null nor empty.
     */
    val isDownloaded: Boolean
        get() = !userCurriculumDownId.orEmpty().isNullOrEmpty()
}
