/*
 * Carries one display entry (id, title, jump target, icon URL or resource, image load type,
 * reported fields) and implements Parcelable by hand, with the same write/read scheme as the
 * three-item bean. writeToParcel and the Parcel constructor must stay in the same field order, or
 * every later read picks up the wrong value. Nullable Ints get a presence flag before the value;
 * strings go through writeString.
 */
package net.ixronex.ui.mine.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的-两个一布局
 */
data class MineTwoLayoutBean(
    var id: Int?,
    var title: String? = null,
    var jumpType: Int?,
    var jumpPath: String?,
    var icon: String? = null,
    var iconResId: Int?,
    var imageLoadType: Int?,
    var reportedFields: String? = ""
) : Parcelable {

    // Each nullable Int is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * The order is id, title, jumpType, jumpPath, icon, iconResId, imageLoadType, reportedFields,
     * matching the constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id = 5 writes 1 then 5, and a null id writes a single 0. The constructor
        // then reads the 0 as absent and does not read a second int.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        jumpType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(jumpPath)
        parcel.writeString(icon)
        iconResId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        imageLoadType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // A null here comes back as null, not as the "" default, because the constructor always
        // passes the value it read.
        parcel.writeString(reportedFields)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineTwoLayoutBean> {
        override fun createFromParcel(parcel: Parcel): MineTwoLayoutBean {
            return MineTwoLayoutBean(parcel)
        }

        override fun newArray(size: Int): Array<MineTwoLayoutBean?> {
            return arrayOfNulls(size)
        }
    }
}
