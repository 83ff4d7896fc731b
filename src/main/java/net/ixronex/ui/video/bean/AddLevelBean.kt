/*
 * Level and medal data parsed by Gson; the JSON key isLevel fills isHasLevel, and absent keys keep
 * their defaults.
 */
package net.ixronex.ui.video.bean

import com.google.gson.annotations.SerializedName

data class AddLevelBean(
    @SerializedName("isLevel")
    var isHasLevel: Int = 0,
    var isMedal: Int = 0,
    var level: Int = 0,
    var levelContent: String? = null,
    var medalName: String? = null,
    var imgUrl: String? = null,
    var medalContent: String? = null
)
