/*
 * Mutable record for one catalogue entry; every property has a default, so it can be built with no
 * arguments.
 */
package net.ixronex.ui.video.bean

/**
 * Int fields default to zero and String fields to null.
 */
data class VideoCatalogueItemBean(
    var id: String? = null,
    var curriculumId: String? = null,
    var title: String? = null,
    var parentTitle: String? = null,
    var parentId: String? = null,
    var isFree: Int = 0,
    var videoType: Int = 0,
    var playTime: Int = 0,
    var watchTime: String? = null,
    var permissionFlag: Int = 0,
    var playbackVolume: String? = null
)
