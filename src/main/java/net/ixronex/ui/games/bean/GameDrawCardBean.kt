/*
 * Holds the fields of one drawn card, all nullable, and writes them to an Android Parcel so the
 * bean can be passed between components. writeToParcel writes the fields in declaration order. It
 * puts a 0 or 1 marker before each Int and writes each String directly. CREATOR.createFromParcel
 * reads them back in exactly that order, so any change to the fields must be made on both sides in
 * step.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @typedef  {object} 卡片
 * @property {int} cardId 卡片id
 * @property {string} cardName 卡片名称
 * @property {string} cardStar 卡片稀有度
 * @property {int} quality 卡品质
 * @property {int} qualityName 品质名称
 * @property {string} imageUrl 卡片图片
 * @property {string} isNew 是否新卡
 * @property {int} bookType 抽卡书类型
 * @property {int} count 卡片抽到的次数
 * @property {int} fragmentReward 卡牌碎片奖励
 *
 */
data class GameDrawCardBean(
    val cardId: Int?,
    val cardName: String?,
    val cardStar: String?,
    val quality: Int?,
    val qualityName: Int?,
    val imageUrl: String?,
    val isNew: String?,
    val bookType: Int?,
    val count: Int?,
    val fragmentReward: Int?
) : Parcelable {

    /**
     * Returns 0, meaning the bean holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A nullable Int is written as a flag and then the value only when it is present. So
            // null becomes the single int 0, and a cardId of 7 becomes 1 followed by 7.
            if (cardId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cardId)
            }
            // writeString accepts null, so the String fields need no flag. The labeled this points
            // at the bean's own property.
            writeString(this@GameDrawCardBean.cardName)
            writeString(cardStar)
            if (quality == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(quality)
            }
            if (qualityName == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(qualityName)
            }
            writeString(imageUrl)
            writeString(this@GameDrawCardBean.isNew)
            if (bookType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bookType)
            }
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(count)
            }
            if (fragmentReward == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(fragmentReward)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GameDrawCardBean> {
        /**
         * Each argument reads the parcel in the same order writeToParcel wrote it. Kotlin
         * evaluates arguments left to right, so each flag is read just before its value, and a 0
         * flag means no value is read.
         */
        override fun createFromParcel(dest: Parcel): GameDrawCardBean {
            return GameDrawCardBean(
                if (dest.readInt() == 0) null else dest.readInt(),
                dest.readString(),
                dest.readString(),
                if (dest.readInt() == 0) null else dest.readInt(),
                if (dest.readInt() == 0) null else dest.readInt(),
                dest.readString(),
                dest.readString(),
                if (dest.readInt() == 0) null else dest.readInt(),
                if (dest.readInt() == 0) null else dest.readInt(),
                if (dest.readInt() == 0) null else dest.readInt()
            )
        }

        /**
         * Gives the framework an array of nulls to fill when it reads typed arrays of this bean.
         */
        override fun newArray(size: Int): Array<GameDrawCardBean?> {
            return arrayOfNulls(size)
        }
    }


}
