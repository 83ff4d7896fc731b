/*
 * Holds a total count alongside a nullable map from string keys to integers.
 */
package net.ixronex.ui.video.bean

data class VideoTotalBean(
    var totalCount: Int = 0,
    var list:MutableMap<String,Int>?=null
)
