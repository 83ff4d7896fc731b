/*
 * Holds a notice's title, content, button label, type, display count and jump target, and makes it
 * Parcelable so it can be passed between Android components as a Parcel.
 */
package net.ixronex.bean

import android.os.Parcel
import android.os.Parcelable

data class NoticeBean(
    var id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var showButtonTitle: String? = null,
    var noticeType: Int = 0,
    var showTimes: Int = 0,
    var jumpType: Int = 0,
    var jumpLink: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(showButtonTitle)
        parcel.writeInt(noticeType)
        parcel.writeInt(showTimes)
        parcel.writeInt(jumpType)
        parcel.writeString(jumpLink)
    }

    class Creator : Parcelable.Creator<NoticeBean> {
        /**
         * Reads values in exactly the order writeToParcel writes them (four strings, three ints,
         * then jumpLink), so any change to one side must be mirrored in the other.
         */
        override fun createFromParcel(parcel: Parcel): NoticeBean = NoticeBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<NoticeBean?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeBean> = Creator()
    }
}
