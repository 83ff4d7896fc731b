/*
 * Task entries are carried between Android components as Parcelables. writeToParcel flattens the
 * eleven fields into a Parcel, and the nested Creator rebuilds a TaskList by reading them back in
 * exactly the same sequence.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class TaskList(
    val taskId: String?,
    val taskName: String?,
    val taskDesc: String?,
    val rewardType: String?,
    val rewardCount: String?,
    val taskStatus: String?,
    val buttonText: String?,
    val buttonAction: String?,
    val progressCurrent: Int?,
    val progressTotal: Int?,
    val fieldType:String?
) : Parcelable {

    /**
     * The write order here is the wire format, so it must match the constructor argument order
     * read in createFromParcel; reordering either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeString(taskName)
        parcel.writeString(taskDesc)
        parcel.writeString(rewardType)
        parcel.writeString(rewardCount)
        parcel.writeString(taskStatus)
        parcel.writeString(buttonText)
        parcel.writeString(buttonAction)
        // Nullable ints are written as a presence flag followed by the value
        if (progressCurrent == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(progressCurrent)
        }
        if (progressTotal == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(progressTotal)
        }
        // fieldType comes after both progress pairs, so the reader must read it last.
        parcel.writeString(fieldType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TaskList> {
        override fun createFromParcel(parcel: Parcel): TaskList {
            // Each progress value reads its flag first; a flag of 0 yields null and consumes
            // nothing more, while flag 1 followed by 7 yields 7.
            return TaskList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<TaskList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskList> = Creator()
    }
}
