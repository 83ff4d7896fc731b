package com.android.cling.entity

/**
 * 推送给设备的媒体类型，对应 DIDL-Lite 的 upnp:class 和 res 的 MIME 类型。
 */
enum class ClingPlayType(val upnpClass: String, val mimeType: String) {
    TYPE_VIDEO("object.item.videoItem", "video/*"),
}
