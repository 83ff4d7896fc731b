/*
 * Holds one level question, with its answer options and right answers, and lets Android pass it as
 * a Parcel. Each list is written as its size followed by each OptionBean's own writeToParcel
 * output, and createFromParcel rebuilds them through OptionBean.CREATOR. That makes every later
 * field depend on OptionBean reading back exactly what it wrote, and on both methods here keeping
 * the same field order.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class LevelQuestionBean(
    val id: Int,
    val gameInstanceId: Int,
    val gameLevelId: Int,
    val title: String?,
    val topic: String?,
    val answerOption: List<OptionBean>,
    val rightAnswer: List<OptionBean>,
    val criticalAnswer: Int?,
    val type: Int,
    val num: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(gameInstanceId)
        parcel.writeInt(gameLevelId)
        parcel.writeString(title)
        parcel.writeString(topic)
        // The size prefix tells the reader how many OptionBean records to consume; an empty list
        // writes just 0 and no records.
        parcel.writeInt(answerOption.size)
        answerOption.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(rightAnswer.size)
        rightAnswer.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A non-null value is preceded by a presence flag of 1
        if (criticalAnswer == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(criticalAnswer)
        }
        parcel.writeInt(type)
        parcel.writeInt(num)
    }

    companion object CREATOR : Parcelable.Creator<LevelQuestionBean> {
        override fun createFromParcel(parcel: Parcel): LevelQuestionBean {
            // Reading into locals one at a time keeps the order explicit; it must match
            // writeToParcel.
            val id = parcel.readInt()
            val gameInstanceId = parcel.readInt()
            val gameLevelId = parcel.readInt()
            val title = parcel.readString()
            val topic = parcel.readString()
            val answerOptionSize = parcel.readInt()
            val answerOption: MutableList<OptionBean> = mutableListOf()
            // The range is empty when the size is 0, so no option is read; a size of 3 reads three
            // consecutive OptionBean records.
            for (i in 0..< answerOptionSize){
                answerOption.add(
                    OptionBean.CREATOR.createFromParcel(parcel)
                )
            }
            // This count only sits at the right offset if every answer option above was read in
            // full.
            val rightAnswerSize = parcel.readInt()
            val rightAnswer: MutableList<OptionBean> = mutableListOf()
            for (i in 0..< rightAnswerSize){
                rightAnswer.add(
                    OptionBean.CREATOR.createFromParcel(parcel)
                )
            }
            // 0 means null; any other flag means the next int is the value.
            val criticalAnswer: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val type = parcel.readInt()
            val num = parcel.readInt()
            // The lists were built as MutableList but are stored through the List-typed
            // properties.
            return LevelQuestionBean(
                id,
                gameInstanceId,
                gameLevelId,
                title,
                topic,
                answerOption,
                rightAnswer,
                criticalAnswer,
                type,
                num
            )
        }

        override fun newArray(size: Int): Array<LevelQuestionBean?> {
            return arrayOfNulls(size)
        }
    }
}
