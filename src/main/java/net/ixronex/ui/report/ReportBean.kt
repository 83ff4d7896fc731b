/*
 * Holds one report response: the user's profile fields, the study figures for the requested period
 * and the watched-course list that ReportPresenter passes to the view.
 */
package net.ixronex.ui.report

data class ReportBean(
    var nickname: String? = null,
    var avatar: String? = null,
    var wxUrl: String? = null,
    var content: String? = null,

    var curriculumPhotoList: List<String>? = null,

    var curriculumNum: Int = 0,
    var maxChapter: ReportMaxBean? = null,
    var chapterNum: Int = 0,
    var userRate: String? = null,
    var studyDays: Int = 0,
    var studyNum: Int = 0,
    var studyMap: Map<String, String>? = null,
    var latestTime: String? = null,

    var studyTime: String? = null,
    var curriculumList: List<ReportSeeItem>? = null
)
