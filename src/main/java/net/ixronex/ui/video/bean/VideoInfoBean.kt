/*
 * Holds the details of one video lesson as a data class whose properties are all mutable and
 * defaulted, null for text and the tag list and 0 for numbers, so an instance can be built with no
 * arguments and filled in field by field.
 */
package net.ixronex.ui.video.bean

import net.ixronex.ui.detail.bean.ItemTabChildBean

/**
 * Numeric flags such as isCollect and isAnswer default to 0, so a missing value cannot be told
 * apart from an explicit 0.
 */
data class VideoInfoBean(
    var id: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var curriculumPhoto: String? = null,
    var sharePhoto: String? = null,
    var playTime: Int = 0,//    播放量
    var openingTime: String? = null,//    开课时间
    var playbackVolume: String? = null,//    播放量展示
    var videoType: Int = 0,//视频类型:1-自有，2-CC,3-腾讯
    var sourceVideoUrl: String? = null,//原视频地址
    var videoUrl: String? = null,//  视频地址
    var videoFileId: String? = null,
    var videoFileIdSign:String?=null,
    var audioUrl: String? = null,//    有声回顾
    var audioFileId: String? = null,
    var textExplanation: String? = null,//    文字讲解
    var watchTime: Int = 0,//    用户最后一次播放位置
    var isCollect: Int = 0,//    用户是否收藏该课程：0-不收藏，1-收藏
    var releaseDate: String? = null,//    发布日期
    var updateDate: String? = null,//    更新日期 时间戳
    var isAnswer: Int = 0,
    var catalogueTagList: MutableList<ItemTabChildBean>? = null//    目录标签列表
)
