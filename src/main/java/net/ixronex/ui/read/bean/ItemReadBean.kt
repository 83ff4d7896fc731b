/*
 * Holds one item's course data in mutable fields with defaults, so it can be created empty and
 * filled later; flags stay integers, with one boolean view.
 */
package net.ixronex.ui.read.bean

data class ItemReadBean(
    var curriculumId: String? = null,
    var curriculumName: String? = null,
    var curriculumSubtitle: String? = null,
    var curriculumPhoto: String? = null,
    var playbackVolume: String? = null,
    var curriculumChapter: String? = null,
    var labelList: List<String>? = null,
    var isAlbum: Int = 0,
    var isRecentUpdate: Int = 0,
    var isCompleted: Int = 0,
    var curriculumType: Int = 0,
    var studyChapter: String? = null,
    var lastTitle: String? = null,
    var isJumpThirdparty: Int = 0,
    var liveUrl: String? = null,
    var serviceTeacherImg: String? = null
) {
    /**
     * Only 1 counts as true, so the default 0 or any other number gives false.
     */
    fun isAlbumBoolean(): Boolean = isAlbum == 1
}
