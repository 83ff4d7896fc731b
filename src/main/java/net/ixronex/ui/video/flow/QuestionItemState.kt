/*
 * Holds one question's display and answer state and carries it through Android Parcels.
 * writeToParcel and the CREATOR companion must handle the fields in exactly the same order, and
 * each option is nested as its own block after a count. isAnswered works out completion from the
 * question type: a valid option index for single choice, or non-blank text otherwise.
 */
package net.ixronex.ui.video.flow

import android.os.Parcel
import android.os.Parcelable

data class QuestionItemState(
    val title: String,
    val questionType: Type,
    val options: List<QuestionOptionItem> = emptyList(),
    val analysis: String = "",
    val order: String = "",
    val selectedIndex: Int = -1,
    val subjectiveAnswer: String = "",
    val isCorrect: Boolean? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<QuestionItemState> {
        /**
         * A null string makes !! throw, and a type name with no matching constant makes valueOf
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): QuestionItemState {
            return QuestionItemState(
                title = parcel.readString()!!,
                questionType = Type.valueOf(parcel.readString()!!),
                options = List(parcel.readInt()) {
                    QuestionOptionItem.CREATOR.createFromParcel(parcel)
                },
                analysis = parcel.readString()!!,
                order = parcel.readString()!!,
                selectedIndex = parcel.readInt(),
                subjectiveAnswer = parcel.readString()!!,
                isCorrect = when (parcel.readInt()) {
                    // A 0 flag means no second int was written, so null is restored without
                    // reading further.
                    0 -> null
                    else -> parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<QuestionItemState?> {
            return arrayOfNulls(size)
        }
    }

    enum class Type {
        SINGLE_CHOICE,
        SUBJECTIVE
    }

    /**
     * A selectedIndex of -1, or one past the last option, counts as unanswered. For example, index
     * 3 with three options gives false.
     */
    val isAnswered: Boolean
        get() = if (questionType == Type.SINGLE_CHOICE) {
            selectedIndex in options.indices
        } else {
            subjectiveAnswer.isNotBlank()
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Stored by name, so the reader rebuilds it with valueOf and a renamed constant will not
        // match.
        parcel.writeString(questionType.name)
        // The count goes before the options so the reader knows how many to read.
        parcel.writeInt(options.size)
        options.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(analysis)
        parcel.writeString(order)
        parcel.writeInt(selectedIndex)
        parcel.writeString(subjectiveAnswer)
        // presence flag, followed by the value when present
        if (isCorrect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCorrect) 1 else 0)
        }
    }
}
