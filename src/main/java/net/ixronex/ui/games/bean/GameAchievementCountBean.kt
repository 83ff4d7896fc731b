/*
 * Carries the total number of achievements and how many of them the current user has, in a
 * Parcelable form. Both counts may be null, so each is written as a 0/1 presence flag plus the
 * value when present. CREATOR reads totalCount first, then userTotalCount, mirroring
 * writeToParcel.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 成就总数和当前用户已获得成就总数
 */
data class GameAchievementCountBean(
    val totalCount: Int?,
    val userTotalCount: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GameAchievementCountBean> {
        override fun createFromParcel(parcel: Parcel): GameAchievementCountBean {
            return GameAchievementCountBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameAchievementCountBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A totalCount of 12 puts 1,12 into the parcel, while null puts a lone 0, so the reader's
        // next flag is userTotalCount's.
        totalCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        userTotalCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }
}
