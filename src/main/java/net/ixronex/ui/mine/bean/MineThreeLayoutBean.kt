/*
 * Carries one display entry (id, title, jump type and path, icon resource, visibility) and
 * implements Parcelable by hand so it can be rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Each nullable Int or Boolean goes out as a
 * presence flag followed by its value. Strings use writeString and come back as written, null
 * included. CREATOR is the entry point the platform uses to recreate instances.
 */
package net.ixronex.ui.mine.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的-三个一布局
 */
data class MineThreeLayoutBean(
    var id: Int?,
    var title: String? = null,
    var jumpType: Int?,
    var jumpPath: String?,
    var iconResId: Int?,
    var isShow: Boolean?,
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * Writes in the order id, title, jumpType, jumpPath, iconResId, isShow; changing this without
     * changing the constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
        iconResId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // A Boolean takes two ints: false writes 1 then 0, while null writes only 0.
        isShow?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray returns an array whose slots are all null.
     */
    companion object CREATOR : Parcelable.Creator<MineThreeLayoutBean> {
        override fun createFromParcel(parcel: Parcel): MineThreeLayoutBean {
            return MineThreeLayoutBean(parcel)
        }

        override fun newArray(size: Int): Array<MineThreeLayoutBean?> {
            return arrayOfNulls(size)
        }
    }

}
