/*
 * Carries the state recorded for one answered game question, such as player and boss blood, stars
 * earned and achievements, between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order, and Creator.createFromParcel reads them back in that same order.
 * The two methods must stay in lockstep: adding, removing or reordering a field in only one of
 * them shifts every later read. Achievement entries are delegated to GameAchievementBean's own
 * parcel code.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class UserAnswerBean (
    val id: Int?,//id
    val userId: Int?,//用户id
    val gameRecordId: Int?,//"游戏记录id"
    val gameLevelQuestionId: Int?,// "问题id"
    val gameLevelQuestionNum: Int?,// "第几道题"
    val isCorrect: Int?,//是否答对
    val selectedAnswer: String?,//自己选的题
    val blood: Int?,//"玩家当前血量",
    val bossBlood: Int?,//"当前boss血量"
    val starsEarned: Int?,//"本次获得的星级",
    val bossEnergy: Int?,// "当前boss能量槽"
    val bossType: Int?,// "当前bossType"
    val userLevelStatus: Int?,
    val gameAchievementList: List<GameAchievementBean>?//已获得成就
) :Parcelable{

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks it up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserAnswerBean> = Creator()
    }

    class Creator : Parcelable.Creator<UserAnswerBean> {
        // Each nullable value is preceded by a presence flag (0 = null)
        override fun createFromParcel(source: Parcel): UserAnswerBean {
            // Kotlin evaluates these arguments left to right, so the constructor's parameter order
            // is the read order and must match the write order in writeToParcel.
            return UserAnswerBean(
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readInt().let { if (it == 0) null else source.readInt()},//用户id
                source.readInt().let { if (it == 0) null else source.readInt()},//"游戏记录id"
                source.readInt().let { if (it == 0) null else source.readInt()},// "问题id"
                source.readInt().let { if (it == 0) null else source.readInt()},// "第几道题"
                source.readInt().let { if (it == 0) null else source.readInt()},//是否答对
                source.readString(),//自己选的题
                source.readInt().let { if (it == 0) null else source.readInt()},//"玩家当前血量",
                source.readInt().let { if (it == 0) null else source.readInt()},//"当前boss血量"
                source.readInt().let { if (it == 0) null else source.readInt()},//"本次获得的星级",
                source.readInt().let { if (it == 0) null else source.readInt()},// "当前boss能量槽"
                source.readInt().let { if (it == 0) null else source.readInt()},// "当前bossType"
                source.readInt().let { if (it == 0) null else source.readInt()},
                source.readInt().let { if (it == 0) null else{
                    // After the presence flag comes the element count, then each element's own
                    // parcel data in sequence.
                    val list =  mutableListOf<GameAchievementBean>()
                    // For a list of 2, the parcel holds 1, then 2, then two achievement records,
                    // so this loop runs twice.
                    repeat(source.readInt()){
                        list.add(GameAchievementBean.CREATOR.createFromParcel(source))
                    }
                    list
                }}//已获得成就

            )
        }

        /**
         * The returned array holds only nulls, and the framework fills it in.
         */
        override fun newArray(size: Int): Array<UserAnswerBean?> {
            return arrayOfNulls<UserAnswerBean>(size)
        }
    }


    override fun describeContents(): Int {
        // Zero declares that no file descriptors are written into the parcel.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For an id of 5 this writes 1 then 5. For null it writes only 0, so the reader must skip
        // reading a value.
        if (id==null) dest.writeInt(0)else{
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (userId==null) dest.writeInt(0)else{ dest.writeInt(1)
        dest.writeInt(userId)}

        if (gameRecordId==null) dest.writeInt(0)else{ dest.writeInt(1)
            dest.writeInt(gameRecordId)}

        if (gameLevelQuestionId==null) dest.writeInt(0)else{ dest.writeInt(1)
            dest.writeInt(gameLevelQuestionId)}


        if (gameLevelQuestionNum==null) dest.writeInt(0)else{ dest.writeInt(1)
            dest.writeInt(gameLevelQuestionNum)}

        if (isCorrect==null) dest.writeInt(0)else{ dest.writeInt(1)
            dest.writeInt(isCorrect)}

        // No flag is written here because writeString stores null itself and readString returns it
        // as null.
        dest.writeString(selectedAnswer)
        if (blood==null) dest.writeInt(0)else{ dest.writeInt(1)
            dest.writeInt(blood)}
        if (bossBlood==null) dest.writeInt(0)else{ dest.writeInt(1)
            dest.writeInt(bossBlood)}

        if (starsEarned==null) dest.writeInt(0)else{ dest.writeInt(1)
            dest.writeInt(starsEarned)}
        if (bossEnergy==null) dest.writeInt(0)else{ dest.writeInt(1)
            dest.writeInt(bossEnergy)}
        if (bossType==null) dest.writeInt(0)else{ dest.writeInt(1)
            dest.writeInt(bossType)}

        if (userLevelStatus==null) dest.writeInt(0)else{ dest.writeInt(1)
            dest.writeInt(userLevelStatus)}
        if (gameAchievementList==null) dest.writeInt(0)else{ dest.writeInt(1)
            // The size goes before the elements so the reader's repeat loop knows how many to
            // read. An empty list writes 1 then 0 and reads back as an empty list, not null.
            dest.writeInt(gameAchievementList.size)
            gameAchievementList.forEachIndexed { index, gameAchievementBean -> gameAchievementBean.writeToParcel(dest,flags) }

            }

    }



}
