/*
 * Holds one player's game state and lets Android pass it between components as a Parcel. A Parcel
 * stores values without names, so writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, and a change to one needs the same change in the other. The nullable
 * maxEnergy is written as a flag int followed by an optional value.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class GamePlayerInfoBean(
    val id: Int,
    val userId: Int,
    val energy: Int,
    val maxEnergy: Int?,
    val stars: Int,
    val winningStreak: Int,
    val gameInstanceId: Int,
    val gameInstanceName: String,
    val gameLevelId: Int,
    val guideCompletionStatus: Int,
    val guideCompletionStep: Int,
    val energyRecoveryTime: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(energy)
        // A non-null value is preceded by a presence flag of 1
        if (maxEnergy == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(maxEnergy)
        }
        parcel.writeInt(stars)
        parcel.writeInt(winningStreak)
        parcel.writeInt(gameInstanceId)
        parcel.writeString(gameInstanceName)
        parcel.writeInt(gameLevelId)
        parcel.writeInt(guideCompletionStatus)
        parcel.writeInt(guideCompletionStep)
        parcel.writeString(energyRecoveryTime)
    }

    companion object CREATOR : Parcelable.Creator<GamePlayerInfoBean> {
        override fun createFromParcel(parcel: Parcel): GamePlayerInfoBean {
            // Kotlin evaluates these arguments left to right, so each read lines up with the write
            // order: a maxEnergy written as 1 then 7 reads back as 7, while a lone 0 gives null
            // and no second read happens.
            return GamePlayerInfoBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GamePlayerInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
