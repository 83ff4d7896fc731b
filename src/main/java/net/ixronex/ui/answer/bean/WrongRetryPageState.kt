/*
 * Packs one retry question's display state into a Parcelable by hand. writeToParcel and the Parcel
 * constructor must write and read the same fields in the same order, since a field added to one
 * without the other misaligns every later read. Nullable values are preceded by a 0 or 1 tag int.
 */
package net.ixronex.ui.answer.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class WrongRetryPageState(
    val phase: WrongRetryPhase,
    val current: Int,
    val total: Int,
    val question: String,
    val questionType: String,
    val options: List<AnswerQuestionBean>,
    val selectedOption: String?,
    val correctOption: String,
    val analysis: String,
    val source: WrongRetryQuestionSource?,
    val questionId: Long = 0L,
    val curriculumId: String = "",
    val isSubjective: Boolean = false,
    val isCorrect: Boolean? = null,
) : Parcelable {
    /**
     * Non-null string fields are read with !!, so a parcel holding null at one of those positions
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        phase = WrongRetryPhase.valueOf(parcel.readString()!!),
        current = parcel.readInt(),
        total = parcel.readInt(),
        question = parcel.readString()!!,
        questionType = parcel.readString()!!,
        options = mutableListOf<AnswerQuestionBean>().apply {
            // Reads the count written first, then that many options; an empty list round-trips as
            // a single 0.
            repeat(parcel.readInt()) {
                add(parcelableCreator<AnswerQuestionBean>().createFromParcel(parcel))
            }
        },
        selectedOption = parcel.readString(),
        correctOption = parcel.readString()!!,
        analysis = parcel.readString()!!,
        source = if (parcel.readInt() == 0) {
            null
        } else {
            WrongRetryQuestionSource.CREATOR.createFromParcel(parcel)
        },
        questionId = parcel.readLong(),
        curriculumId = parcel.readString()!!,
        isSubjective = parcel.readInt() != 0,
        isCorrect = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The phase is stored by name, so reading calls valueOf and throws if that constant no
        // longer exists.
        parcel.writeString(phase.name)
        parcel.writeInt(current)
        parcel.writeInt(total)
        parcel.writeString(question)
        parcel.writeString(questionType)
        // The size prefix tells the reader how many options to consume before the next field.
        parcel.writeInt(options.size)
        options.forEach { option ->
            option.writeToParcel(parcel, flags)
        }
        parcel.writeString(selectedOption)
        parcel.writeString(correctOption)
        parcel.writeString(analysis)
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            source.writeToParcel(parcel, flags)
        }
        parcel.writeLong(questionId)
        parcel.writeString(curriculumId)
        parcel.writeInt(if (isSubjective) 1 else 0)
        // Three states need up to two ints: null writes 0; false writes 1, 0; true writes 1, 1.
        if (isCorrect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCorrect) 1 else 0)
        }
    }

    /**
     * Serves as the Parcelable.Creator by delegating to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<WrongRetryPageState> {
        override fun createFromParcel(parcel: Parcel): WrongRetryPageState {
            return WrongRetryPageState(parcel)
        }

        override fun newArray(size: Int): Array<WrongRetryPageState?> {
            return arrayOfNulls(size)
        }
    }



}
