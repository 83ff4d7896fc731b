/*
 * Carries a fragment reward and the current fragment count through a Parcel. Each nullable count
 * is written as flag 1 plus its value, or as flag 0 alone for null. createFromParcel reads
 * fragmentReward before currentFragmentCount to match the write order.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 碎片
 */
data class GameDecomposeCardBean(
    val fragmentReward: Int?,

    val currentFragmentCount: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GameDecomposeCardBean> {
        override fun createFromParcel(parcel: Parcel): GameDecomposeCardBean {
            // For example, ints 0,1,7 decode as fragmentReward null and currentFragmentCount 7,
            // since the first flag of 0 skips its value read.
            return GameDecomposeCardBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameDecomposeCardBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fragmentReward.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        currentFragmentCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

    }
}
