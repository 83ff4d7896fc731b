/*
 * Carries one entry of a game instance list, with its id, title, image strings and star counts. It
 * writes itself to a Parcel with the same layout as the card bean: a flagged int for each nullable
 * Int, and plain strings otherwise. The reader in CREATOR must mirror the field order of
 * writeToParcel exactly. title is the only non-nullable field, and the reader asserts it back to
 * non-null.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 游戏实例列表数据
 * @property {int} id
 * @property {string} title 标题
 * @property {string} photo 展示图
 * @property {string} playerPhoto 玩家展示图片
 * @property {int} levelNum
 * @property {int} starsNum 当前分类获取星星总数
 * @property {int} playerStarsNum 当前玩家在该cat所获得的星星总数
 *
 */
data class GameInstanceListBean(
    val id: Int?,
    val title: String,
    val photo: String?,
    val playerPhoto: String?,
    val levelNum: Int?,
    val starsNum: Int?,
    val playerStarsNum: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A null id writes just 0, while an id of 5 writes 1 and then 5, so the reader knows
            // whether a value follows.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            // title is never null here, which matches the !! used when reading it back.
            writeString(title)
            writeString(photo)
            writeString(playerPhoto)
            if (levelNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(levelNum)
            }
            if (starsNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(starsNum)
            }
            if (playerStarsNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(playerStarsNum)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GameInstanceListBean> {
        /**
         * Reads the values in the order they were written. A null string in title's position makes
         * the !! throw a NullPointerException.
         */
        override fun createFromParcel(source: Parcel): GameInstanceListBean {
            return GameInstanceListBean(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt()
            )
        }

        /**
         * Supplies an empty array of nulls for the framework to fill when reading arrays of this
         * bean.
         */
        override fun newArray(size: Int): Array<GameInstanceListBean?> {
            return arrayOfNulls(size)
        }
    }

}
