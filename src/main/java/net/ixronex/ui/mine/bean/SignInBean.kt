/*
 * Carries sign-in display data across Android Parcel boundaries and builds a share payload from
 * it. writeToParcel writes seven strings and then two ints. CREATOR reads them back in that same
 * order and passes them positionally to the constructor, so both sides must follow the
 * constructor's parameter order. The toShare getter wraps the image and text fields in a single
 * share item.
 */
package net.ixronex.ui.mine.bean

import android.os.Parcel
import android.os.Parcelable

import net.ixronex.bean.CommonItemShareBean
import net.ixronex.bean.CommonShareBean

data class SignInBean(
    /**
     * 图片路径
     */
    var signImage: String? = null,
    var firstContent: String? = null,
    var secondContent: String? = null,
    var thirdContent: String? = null,

    var wxUrl: String? = null,
    var days: String? = null,
    var userName: String? = null,
    var totalIntegral: Int = 0,

    var sign: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signImage)
        parcel.writeString(firstContent)
        parcel.writeString(secondContent)
        parcel.writeString(thirdContent)
        parcel.writeString(wxUrl)
        parcel.writeString(days)
        parcel.writeString(userName)
        parcel.writeInt(totalIntegral)
        parcel.writeInt(sign)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignInBean> {
        override fun createFromParcel(parcel: Parcel): SignInBean {
            // Each read fills the next constructor parameter, so adding or reordering a field
            // means changing this and writeToParcel together; otherwise values land in the wrong
            // properties.
            return SignInBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SignInBean?> {
            return arrayOfNulls(size)
        }
    }


    val toShare: CommonShareBean
        get() {
            val list = arrayListOf<CommonItemShareBean>()
            list.add(
                CommonItemShareBean(
                    signImage,
                    firstContent,
                    secondContent,
                    userName,
                    days,
                    wxUrl,
                    thirdContent
                )
            )
            // Passes type code 3 with a one-item list; the item takes userName and days before
            // wxUrl, with thirdContent last, which differs from the declaration order.
            return CommonShareBean(3, list)
        }
}
