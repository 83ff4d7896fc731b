/*
 * Bundles a share type code with a list of share entries for passing through a Parcel. The list is
 * flattened as its size followed by each entry's own fields. createFromParcel reads the type, then
 * the size, then that many entries, in the same order they were written.
 */
package net.ixronex.bean

import android.os.Parcel
import android.os.Parcelable

data class CommonShareBean(
    val type: Int,
    val list: List<CommonItemShareBean>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // Item count followed by each item, without per-item null markers
        parcel.writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonShareBean> {
        override fun createFromParcel(parcel: Parcel): CommonShareBean {
            val type = parcel.readInt()
            val size = parcel.readInt()
            val list = ArrayList<CommonItemShareBean>(size)
            var i = 0
            // The loop runs until i equals size, so a size of 0 leaves the list empty.
            while (i != size) {
                list.add(CommonItemShareBean.createFromParcel(parcel))
                i++
            }
            return CommonShareBean(type, list)
        }

        override fun newArray(size: Int): Array<CommonShareBean?> {
            return arrayOfNulls(size)
        }
    }
}
