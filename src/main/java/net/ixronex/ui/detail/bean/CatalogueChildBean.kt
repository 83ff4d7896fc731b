/*
 * Holds one course entry inside a catalogue group and makes it Parcelable by hand so it can pass
 * between Android components.
 */
package net.ixronex.ui.detail.bean

import android.os.Parcel
import android.os.Parcelable

data class CatalogueChildBean(
    var id: Int = 0,
    var title: String? = null,
    var curriculumId: Int = 0,        //课程id
    var parentId: Int = 0             //分组项id

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written in the order id, title, curriculumId, parentId, and createFromParcel
     * reads them back in that same order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(curriculumId)
        parcel.writeInt(parentId)

    }

    class Creator : Parcelable.Creator<CatalogueChildBean> {
        override fun createFromParcel(parcel: Parcel): CatalogueChildBean {
            return CatalogueChildBean(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CatalogueChildBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogueChildBean> = Creator()
    }
}
