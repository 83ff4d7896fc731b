/*
 * Parcelable holder of two nullable flags, encoding each as a presence int followed, only when
 * present, by its value as 1 or 0.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class RightAnswerBean(
    val isRightAnswer: Boolean?,
    val isDoubleRight: Boolean?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null costs one int and a value costs two, so (true, null) writes 1, 1, 0.
        if (isRightAnswer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(isRightAnswer) 1 else 0)
        }
        if (isDoubleRight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(isDoubleRight) 1 else 0)
        }
    }

    companion object CREATOR: Parcelable.Creator<RightAnswerBean> {
        override fun createFromParcel(parcel: Parcel): RightAnswerBean {
            // Arguments run left to right, and each reads its value int only after a nonzero
            // presence flag, which keeps the stream aligned.
            return RightAnswerBean(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RightAnswerBean?> {
            return arrayOfNulls(size)
        }
    }

}
