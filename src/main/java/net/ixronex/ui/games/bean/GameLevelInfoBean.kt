/*
 * Carries one game level's settings, including player and boss details and an optional star-ratio
 * list, across an Android Parcel. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order to rebuild the object. Strings go
 * through writeString/readString, which accept null directly. Each nullable number or list is
 * preceded by an int flag, 0 for absent and 1 for present. The two methods must change together,
 * because a single added, removed or reordered field shifts every later read.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class GameLevelInfoBean(
    val id: Int,  //关卡ID
    val gameInstanceId: Int?,  // 游戏id
    val title: String?,  //关卡标题
    val subtitle: String?,  // 小标题
    val monsterName: String?, //怪物名称
    val type: Int,  // 关卡类型
    val bossType: Int,  //boss类型
    val bossBloodType: Int,  // 血量设置类型
    val photo: String?,  // 图案
    val num: Int,
    val starsNum: Int?,  // 星星数量
    val topicNum: Int?,  // 需要的通关题数
    val playerPhoto: String?,  //  角色图片
    val playerName: String?,  // 角色名称
    val playerBlood: Int?,  // 角色血量
    val bossBlood: Int?,  // boss血量
    val starsRatio: List<StarsRatio>?,
    val userGameRecordId: Long?,
    val audioId: Int
) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * mechanism looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<GameLevelInfoBean> {
        override fun createFromParcel(parcel: Parcel): GameLevelInfoBean {
            val id = parcel.readInt()
            // The first readInt is the presence flag, and the value int is read only when that
            // flag is nonzero; for example, 5 arrives as 1,5 and null arrives as a lone 0.
            val mgameInstanceId = if (parcel.readInt() == 0) null else parcel.readInt()
            val mtitle = parcel.readString()
            val msubtitle = parcel.readString()
            val mmonsterName = parcel.readString()
            val mtype = parcel.readInt()
            val mBossType = parcel.readInt()
            val mBossBloodType = parcel.readInt()
            val mphoto = parcel.readString()
            val mnum = parcel.readInt()
            val mStarsNum = if (parcel.readInt() == 0) null else parcel.readInt()
            val mTopicNum = if (parcel.readInt() == 0) null else parcel.readInt()
            val mPlayerPhoto = parcel.readString()
            val mPlayerName = parcel.readString()
            val mPlayerBlood = if (parcel.readInt() == 0) null else parcel.readInt()
            val mBossBlood = if (parcel.readInt() == 0) null else parcel.readInt()
            // The list layout is the flag, then the size, then that many StarsRatio entries, each
            // parsed by StarsRatio.CREATOR from what StarsRatio.writeToParcel wrote.
            val mStarsRatio = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<StarsRatio>(size).apply {
                    for (i in 0 until size)
                        add(StarsRatio.CREATOR.createFromParcel(parcel))
                }
            }
            // The flag is an int but the value is a long, which matches writeLong on the write
            // side.
            val mUserGameRecordId = if (parcel.readInt() == 0) null else parcel.readLong()
            val mAudioId = parcel.readInt()
            // The arguments follow the constructor's parameter order, not the parcel order, though
            // here the two coincide.
            return GameLevelInfoBean(
                id,
                mgameInstanceId,
                mtitle,
                msubtitle,
                mmonsterName,
                mtype,
                mBossType,
                mBossBloodType,
                mphoto,
                mnum,
                mStarsNum,
                mTopicNum,
                mPlayerPhoto,
                mPlayerName,
                mPlayerBlood,
                mBossBlood,
                mStarsRatio,
                mUserGameRecordId,
                mAudioId
            )
        }

        override fun newArray(size: Int): Array<GameLevelInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A return of 0 means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (gameInstanceId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(gameInstanceId)
        }
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(monsterName)
        parcel.writeInt(type)
        parcel.writeInt(bossType)
        parcel.writeInt(bossBloodType)
        parcel.writeString(photo)
        parcel.writeInt(num)
        if (starsNum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(starsNum)
        }
        if (topicNum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(topicNum)
        }
        parcel.writeString(playerPhoto)
        parcel.writeString(playerName)
        if (playerBlood == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(playerBlood)
        }
        if (bossBlood == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(bossBlood)
        }
        // A null list writes only 0, while an empty list writes 1 and then 0, so null and empty
        // stay distinct after the round trip.
        if (starsRatio == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(starsRatio.size)
            starsRatio.forEach {
                // Each element writes itself into the same parcel in place, with no separate
                // length or type prefix.
                it.writeToParcel(parcel, flags)
            }
        }
        if (userGameRecordId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(userGameRecordId)
        }
        // audioId is non-null and written last, so createFromParcel reads it last.
        parcel.writeInt(audioId)
    }


}
