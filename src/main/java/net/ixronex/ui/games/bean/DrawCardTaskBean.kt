/*
 * Holds a draw-card task payload and converts it to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order. Each nullable object or list
 * is preceded by an int flag: 0 for null, 1 for present.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class DrawCardTaskBean(
    val configRules: ConfigRules?,
    val balance: Balance?,
    val homeImageUrl: String?,
    val taskList: List<TaskList>?,
    val ruleUrl: String?,
    val taskFinishStatus: TaskFinishStatus?
): Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (configRules == null) parcel.writeInt(0) else { parcel.writeInt(1);configRules.writeToParcel(parcel,flags)}
        if (balance == null) parcel.writeInt(0) else { parcel.writeInt(1);balance.writeToParcel(parcel,flags)}
        parcel.writeString(homeImageUrl)
        // The list is written as a flag, then its size, then each element in order. Two tasks give
        // 1, 2, task, task; a null list gives only 0.
        if(taskList == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(taskList.size);taskList.forEach{it.writeToParcel(parcel,flags)}}
        parcel.writeString(ruleUrl)
        if (taskFinishStatus == null) parcel.writeInt(0) else { parcel.writeInt(1);taskFinishStatus.writeToParcel(parcel,flags)}
    }

    companion object CREATOR : Parcelable.Creator<DrawCardTaskBean> {
        override fun createFromParcel(parcel: Parcel)= DrawCardTaskBean(
            if (parcel.readInt() == 0) null else ConfigRules.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Balance.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if(parcel.readInt()!=0) parcel.readInt().let { size -> ArrayList<TaskList>(size).apply { repeat(size){add(TaskList.CREATOR.createFromParcel(parcel))} } } else null,
            parcel.readString(),
            if (parcel.readInt() == 0) null else TaskFinishStatus.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<DrawCardTaskBean?> = arrayOfNulls(size)
    }
}
