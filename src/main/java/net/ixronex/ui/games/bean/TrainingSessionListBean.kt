/*
 * Holds one training level's data, including its texts, images, boss and player stats, star ratios
 * and questions, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor reads them back in the same
 * order, so any field change must be made in both places. Nullable numbers and the star list are
 * each preceded by a 0/1 presence flag, while nullable strings rely on Parcel's own null handling.
 * Nested StarsRatio and LevelQuestionBean items use their own writeToParcel and CREATOR.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class TrainingSessionListBean(
    val id: Int,
    val gameInstanceId: Int,
    val title: String?,
    val subtitle: String?,
    val monsterName: String?,
    val type: Int,//关卡类型
    val bossType: Int,//BOSS类型
    val bossBloodType: Int, //boss 血量
    val photo: String?,
    val num: Int,
    val energyConsumed: Int?,
    val correctPhoto: String?,
    val wrongPhoto: String?,
    val entrancePhoto: String?, //入场动画
    val rightContent: String?, //答题正确记录框文字
    val wrong: String?,// 答题错误记录框文字
    val correctContent: String?, //答题正确弹框文字
    val wrongContent: String?,//答题错误弹框文字
    val provokeContent: String?, //挑衅文字
    val entranceContent: String?, //入场框文字
    val starsNum: Int?, //星星数量
    val topicNum: Int?, //题目数量
    val playerPhoto: String?, //玩家头像
    val playerName: String?, //玩家名称
    val playerBlood: Int?, //玩家血量
    val bossBlood: Int?, //boss血量
    val starsRatio: List<StarsRatio>?,
    val userGameRecordId: Long?,

    val questionList: List<LevelQuestionBean>
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes, because a Parcel has no field names. For a
     * nullable Int, a leading 0 means null; otherwise the next int is the value. For example,
     * energyConsumed = 5 is stored as 1 then 5 and read back as 5, while null is stored as a
     * single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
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
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<StarsRatio>().apply {
            // The item count comes first, and each StarsRatio is then rebuilt through its CREATOR,
            // which reads only its own fields from the shared parcel.
            val size = parcel.readInt()
            repeat(size) {
                add(StarsRatio.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        ArrayList<LevelQuestionBean>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(LevelQuestionBean.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * Any reordering here without the same change in the constructor shifts every later read onto
     * the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(gameInstanceId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(monsterName)
        parcel.writeInt(type)
        parcel.writeInt(bossType)
        parcel.writeInt(bossBloodType)
        parcel.writeString(photo)
        parcel.writeInt(num)
        // Writes the flag first so the reader knows whether a value int follows.
        if (energyConsumed == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(energyConsumed)
        }
        parcel.writeString(correctPhoto)
        parcel.writeString(wrongPhoto)
        parcel.writeString(entrancePhoto)
        parcel.writeString(rightContent)
        parcel.writeString(wrong)
        parcel.writeString(correctContent)
        parcel.writeString(wrongContent)
        parcel.writeString(provokeContent)
        parcel.writeString(entranceContent)
        if (starsNum == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(starsNum)
        }
        if (topicNum == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(topicNum)
        }
        parcel.writeString(playerPhoto)
        parcel.writeString(playerName)
        if (playerBlood == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(playerBlood)
        }
        if (bossBlood == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bossBlood)
        }
        // A null list writes only 0, while an empty list writes 1 then size 0, so null and empty
        // stay distinct after a round trip.
        if (starsRatio == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(starsRatio.size)
            starsRatio.forEach { it.writeToParcel(parcel, flags) }
        }
        if (userGameRecordId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(userGameRecordId)
        }
        parcel.writeInt(questionList.size)
        questionList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Android Parcelable machinery can find it. newArray returns an array of
     * nulls that the caller fills.
     */
    companion object CREATOR : Parcelable.Creator<TrainingSessionListBean> {
        override fun createFromParcel(parcel: Parcel): TrainingSessionListBean = TrainingSessionListBean(parcel)
        override fun newArray(size: Int): Array<TrainingSessionListBean?> = arrayOfNulls(size)
    }
}
