/*
 * Holds one achievement's display data so Android can pass it between components in a Parcel.
 * writeToParcel writes the fields in constructor order, and CREATOR reads them back in that same
 * order, so any added or moved field must change on both sides together. Each nullable Int travels
 * as a presence flag (0 or 1), followed by the value only when it is present. Strings rely on
 * Parcel's own null handling.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 成就
 */
data class GameAchievementBean(

    val id: Int,

    val rarity: Int?,

    val gameInstanceId: Int?,

    val title: String?,
    val entranceContent: String?,
    val des: String?,
    val photo: String?,

    val rarityContent: String?,

    val playerCount: String?,
    val bottomContent: String?,

    val instanceTitle: String?,

    val passDate: String?,

    val unacquiredPhoto: String?,

    val photoAcquired: Int?

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GameAchievementBean> {
        override fun createFromParcel(parcel: Parcel): GameAchievementBean {
            // Kotlin evaluates arguments left to right, so each flag read is followed at once by
            // its value read. For example, ints 1,3 give rarity 3, while a lone 0 gives null, and
            // the next int then belongs to gameInstanceId.
            return GameAchievementBean(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * The framework calls this to size arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<GameAchievementBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A null rarity writes only 0, while a value such as 5 writes 1 then 5, matching the
        // reader's flag check.
        rarity.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        gameInstanceId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        parcel.writeString(title)
        parcel.writeString(entranceContent)
        parcel.writeString(des)
        parcel.writeString(photo)
        parcel.writeString(rarityContent)
        parcel.writeString(playerCount)
        parcel.writeString(bottomContent)
        parcel.writeString(instanceTitle)

        parcel.writeString(passDate)
        parcel.writeString(unacquiredPhoto)

        photoAcquired.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }
}
