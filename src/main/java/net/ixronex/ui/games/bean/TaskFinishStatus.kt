/*
 * Parcelable status with one nullable Boolean and two nullable strings, serialized in declaration
 * order.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class TaskFinishStatus(
    val hasNewRewards: Boolean?,
    val winDayMessages: String?,
    val manyDaysMessages: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a presence flag and then the value, as 0 for null or 1 followed by 1 or 0, so
        // false stays distinct from null.
        if (hasNewRewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasNewRewards) 1 else 0)
        }
        // Strings go straight to writeString, which accepts null and gives null back from
        // readString.
        parcel.writeString(winDayMessages)
        parcel.writeString(manyDaysMessages)
    }

    companion object CREATOR : Parcelable.Creator<TaskFinishStatus> {
        override fun createFromParcel(parcel: Parcel): TaskFinishStatus {
            return TaskFinishStatus(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TaskFinishStatus?> {
            return arrayOfNulls(size)
        }
    }
}
