/*
 * Holds the url of one share poster image, read by ShareBean.
 */
package net.ixronex.bean

data class ShareItemBean(
    var url: String? = null
)
