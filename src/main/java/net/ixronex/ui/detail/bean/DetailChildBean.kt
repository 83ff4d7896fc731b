/*
 * Holds one playable course row in a detail list, with display text and duration.
 */
package net.ixronex.ui.detail.bean

data class DetailChildBean(
    var title : String = "",                //课程标题
    var timeCount :Long = 0,                //课程时长
    var playCount : String = "",            //播放次数
    var playState: String = ""              //播放状态
)
