/*
 * Carries a card book's type and name along with a collected quantity and a total, so it can
 * travel in a Parcel. writeToParcel writes the two strings first, then each count as a presence
 * flag with an optional value. createFromParcel must read in exactly that order, or every later
 * field shifts.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 游戏——卡片数量
 */
data class GameCardStatisticsBean(
    val bookType: String?,
    val bookName: String?,
    val quantity: Int?,
    val total: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GameCardStatisticsBean> {
        override fun createFromParcel(parcel: Parcel): GameCardStatisticsBean {
            return GameCardStatisticsBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameCardStatisticsBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookType)
        parcel.writeString(bookName)

        // A quantity of 4 writes 1,4, while null writes only 0, and total's flag follows directly
        // after.
        quantity.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        total.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

    }
}
