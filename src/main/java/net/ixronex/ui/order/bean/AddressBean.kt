/*
 * Parcelable address record with all fields nullable, so it can be passed between Android
 * components.
 */
package net.ixronex.ui.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressBean(
    var id: String? = null,
    var provinceName: String? = null,
    var cityName: String? = null,
    var townName: String? = null,
    var address: String? = null,
    var ads: String? = null,
    var phone: String? = null,
    var name: String? = null,
) : Parcelable {
    
    /**
     * Joins the four parts with no separator; a null part is appended as the text "null".
     */
    val detailAddress: String get() {
        return provinceName + cityName + townName + address
    }
}
