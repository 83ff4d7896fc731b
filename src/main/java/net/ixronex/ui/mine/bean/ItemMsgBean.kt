/*
 * Parcelable message record with nullable text fields and an isRead code that defaults to 0.
 * Companion constants give the read and unread codes.
 */
package net.ixronex.ui.mine.bean

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class ItemMsgBean(
    var id: String? = null,
    var pushMsgId: String? = null,
    var curriculumId: String? = null,
    var curriculumCatalogueId: String? = null,
    var userId: String? = null,
    var phone: String? = null,
    var msgType: String? = null,
    var title: String? = null,
    var content: String? = null,
    var jumpKey: String? = null,
    var jumpLink: String? = null,
    var jumpLinkPc: String? = null,
    var createDate: String? = null,
    var isRead: Int? = 0
) : Parcelable {

    /**
     * Codes for isRead: isReadYes is 1 and isReadNo is 2.
     */
    companion object {
        const val isReadYes = 1
        const val isReadNo = 2
    }

}
