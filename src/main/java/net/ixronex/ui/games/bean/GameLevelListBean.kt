/*
 * Carries one entry of a level list through an Android Parcel, including the level's star and
 * question targets and the user's earned stars and status. writeToParcel writes the fields in
 * constructor order, and createFromParcel feeds the reads straight into the constructor.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class GameLevelListBean(
    val id: Int,    // 关卡ID
    val gameInstanceId: Int, // 游戏id
    val title: String, //关卡标题
    val subtitle: String?, // 小标题
    val type: Int, // 关卡类型
    val num: Int,
    val starsNum: Int, // 星星数量
    val topicNum: Int, // 闯关所需要答题的次数
    val playerStarsNum: Int, // 用户获得的星数
    val userLevelStatus: Int // 用户状态
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GameLevelListBean> {
        override fun createFromParcel(parcel: Parcel): GameLevelListBean {
            // Kotlin evaluates these arguments left to right, so each read lands in the matching
            // parameter. The !! on title makes a parcel carrying a null title throw here.
            return GameLevelListBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameLevelListBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are written, because the only nullable field, subtitle, goes through
     * writeString, which handles null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(gameInstanceId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(type)
        parcel.writeInt(num)
        parcel.writeInt(starsNum)
        parcel.writeInt(topicNum)
        parcel.writeInt(playerStarsNum)
        parcel.writeInt(userLevelStatus)
    }
}
