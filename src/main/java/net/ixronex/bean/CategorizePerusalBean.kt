/*
 * Holds a set of category choices, each text choice paired with an int position that defaults to
 * -1, plus a list of tag ids, and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR rebuilds the object by reading
 * them back in that same order.
 */
package net.ixronex.bean

import android.os.Parcel
import android.os.Parcelable

data class CategorizePerusalBean(
        var literaryStyle: String? = null, //文体
        var literaryStylePosition: Int=-1, //文体 标记
        var motifText: String? = null, //题材
        var motifTextPosition: Int = -1,//题材标签位置
        var motifTextMorePosition: Int = -1,//题材更多标签位置
        var celebrity: String? = null, //名人
        var celebrityPosition: Int=-1, //名人 标记
        var contactPosition: Int=-1,//填充位置
        var catalogueTagIdList: MutableList<String>? = null //标签
) : Parcelable {
    /**
     * The order of these writes must match the read order in createFromParcel, because a mismatch
     * would silently shift values between fields of the same type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(literaryStyle)
        parcel.writeInt(literaryStylePosition)
        parcel.writeString(motifText)
        parcel.writeInt(motifTextPosition)
        parcel.writeInt(motifTextMorePosition)
        parcel.writeString(celebrity)
        parcel.writeInt(celebrityPosition)
        parcel.writeInt(contactPosition)
        parcel.writeStringList(catalogueTagIdList)
    }

    /**
     * Returning 0 declares that no file descriptors are included in the flattened contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategorizePerusalBean> {
        override fun createFromParcel(parcel: Parcel): CategorizePerusalBean {
            // Each read maps to a constructor parameter by position, so these nine reads follow
            // the parameter order.
            return CategorizePerusalBean(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.createStringArrayList())
        }

        /**
         * The platform fills the slots of this array, which start as null.
         */
        override fun newArray(size: Int): Array<CategorizePerusalBean?> {
            return arrayOfNulls(size)
        }
    }
}
