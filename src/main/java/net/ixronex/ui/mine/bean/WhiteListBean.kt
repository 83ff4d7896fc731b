/*
 * Holds one record (title, jump type and path, icon, create and update fields, state and delete
 * flag) and carries it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. A field added to one must be
 * added at the same place in the other, or every later field reads the wrong bytes.
 */
package net.ixronex.ui.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class WhiteListBean(
    var id: Int?,
    var title: String? = null,
    var jumpType: Int?,
    var jumpPath: String?,
    var icon: String? = null,
    var createDate: String? = null,
    var createTime: String? = null,
    var createBy: String? = null,
    var updateDate: String? = null,
    var updateTime: String? = null,
    var updateBy: String? = null,
    var state: Int?,
    var delFlag: Int?,
):Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WhiteListBean> {
            // Reads the fields back in constructor order. Each nullable Int is a marker int
            // followed by its value only when the marker is nonzero. For example, a null id was
            // written as a lone 0, so the first readInt returns 0 and id becomes null without a
            // second read.
            override fun createFromParcel(parcel: Parcel) = WhiteListBean(
                if (parcel.readInt() == 0) {
                    null
                } else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else parcel.readInt()
            )

            override fun newArray(size: Int): Array<WhiteListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Each nullable Int is written as 1 followed by its value, or as a lone 0 when it is null.
     * Strings go through writeString, which records null by itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        parcel.writeString(title)
        jumpType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        parcel.writeString(jumpPath)
        parcel.writeString(icon)
        parcel.writeString(createDate)
        parcel.writeString(createTime)
        parcel.writeString(createBy)
        parcel.writeString(updateDate)
        parcel.writeString(updateTime)
        parcel.writeString(updateBy)
        state?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        delFlag?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
    }

}
