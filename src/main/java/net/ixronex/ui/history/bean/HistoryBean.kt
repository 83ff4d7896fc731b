package net.ixronex.ui.history.bean

/**
 * 单条历史记录（列表项原始数据）
 * 说明：该类为普通的数据 Bean，不参与多类型渲染。
 */
data class HistoryBean(
    /** 记录ID */
    var id: Long? = null,
    /** 课程ID */
    var curriculumId: Long? = null,
    /** 课程标题 */
    var curriculumTitle: String? = null,
    /** 课程封面图 */
    var curriculumPhoto: String? = null,
    /** 目录章节ID */
    var curriculumCatalogueId: Long? = null,
    /** 目录章节标题 */
    var curriculumCatalogueTitle: String? = null,
    /** 课程 URL 的ID */
    var curriculumUrlId: Long? = null,
    /** 观看时间描述字符串 */
    var watchTimeDesc: String? = null,
    /** 创建日期 */
    var createDate: String? = null,
    /** 创建时间 */
    var createTime: String? = null,
)
