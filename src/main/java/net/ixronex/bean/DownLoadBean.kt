/*
 * Pairs a download URL with a name and passes them through a Parcel, writing downUrl and then
 * name, and reading them back in that order.
 */
package net.ixronex.bean

import android.os.Parcel
import android.os.Parcelable

data class DownLoadBean(
    var downUrl: String,
    var name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(downUrl)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownLoadBean> {
        override fun createFromParcel(parcel: Parcel): DownLoadBean {
            // Both fields are non-null, so a null read from the parcel throws here.
            return DownLoadBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DownLoadBean?> {
            return arrayOfNulls(size)
        }
    }
}
