/*
 * Holds one display item of a home row: course text and photo fields, jump settings and
 * reportedFields, all mutable and defaulting to null or 0 so that it can be filled by assignment.
 */
package net.ixronex.ui.home.bean

data class HomeChildBean(
    var id:Int=0,
    var curriculumId:String?=null,
    var curriculumTitle:String?=null,
    var curriculumSubtitle:String?=null,
    var curriculumPhoto:String?=null,
    var curriculumChapter:String?=null,
    var curriculumPlaybackVolume:String?=null,
    var curriculumReleaseState:String?=null,
    var curriculumLabelList:List<String>?=null,
    var curriculumIsAlbum:Int=0,
    var reserved: String? = null,
    var isJump: Int=0,
    var jumpType: Int = 0,
    var jumpPath: String? = null, //跳转路径
    var reportedFields:String?=null
)
