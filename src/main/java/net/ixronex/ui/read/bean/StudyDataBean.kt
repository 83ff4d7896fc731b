/*
 * Mutable holder of study counts and times, mostly strings; studyTime alone is numeric, defaulting
 * to zero.
 */
package net.ixronex.ui.read.bean

data class StudyDataBean(
    var num:String?= null,

    var studyTime:Long = 0L,

    var totalNum:String?= null,

    var totalStudyTime:String?= null,

    var curriculumCollectNum:String?=null

)
