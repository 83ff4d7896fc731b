/*
 * Parcelable wrapper around a list of RightAnswerBean, stored as a count followed by each
 * element's own fields in list order.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class ResultAnswer(
    val result: List<RightAnswerBean>
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many elements to read; an empty list
        // writes just 0.
        parcel.writeInt(result.size)
        result.forEach { 
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<ResultAnswer> {
        override fun createFromParcel(parcel: Parcel): ResultAnswer {
            val size = parcel.readInt()
            return ResultAnswer(MutableList(size) { RightAnswerBean.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<ResultAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
