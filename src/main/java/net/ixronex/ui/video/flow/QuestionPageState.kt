/*
 * Holds the saved state of a question page: the scene it was opened for, its phase, the questions
 * and current position, and submission flags. It derives the read-only and all-answered flags from
 * the scene and the questions. Fields are read back by position, so createFromParcel must keep the
 * same order as writeToParcel.
 */
package net.ixronex.ui.video.flow

import android.os.Parcel
import android.os.Parcelable

data class QuestionPageState(
    val scene: QuestionScene,
    val phase: QuestionPhase = QuestionPhase.LOADING,
    val questions: List<QuestionItemState> = emptyList(),
    val currentIndex: Int = 0,
    val answerTime: String = "",
    val quizId: String = "",
    val isSubmitting: Boolean = false,
    val hasSubmitted: Boolean = false,
) : Parcelable {
    /**
     * Only a ChapterExercise scene can be answered; every other scene is read-only.
     */
    val isReadOnly: Boolean
        get() = scene !is QuestionScene.ChapterExercise

    /**
     * all() is true on an empty list, so the isNotEmpty check stops an empty page from counting as
     * complete.
     */
    val allAnswered: Boolean
        get() = questions.isNotEmpty() && questions.all(QuestionItemState::isAnswered)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(scene, flags)
        dest.writeString(phase.name)
        // The count comes before the items so the reader knows how many to rebuild; for example, 3
        // questions write 3 and then three item records.
        dest.writeInt(questions.size)
        questions.forEach { question -> question.writeToParcel(dest, flags) }
        dest.writeInt(currentIndex)
        dest.writeString(answerTime)
        dest.writeString(quizId)
        // Booleans are stored as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (isSubmitting) 1 else 0)
        dest.writeInt(if (hasSubmitted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<QuestionPageState> {
        override fun createFromParcel(parcel: Parcel): QuestionPageState {
            val scene = parcel.readParcelable<QuestionScene>(QuestionPageState::class.java.classLoader)!!
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            val phase = QuestionPhase.valueOf(parcel.readString()!!)
            val questionCount = parcel.readInt()
            val questions = List(questionCount) { QuestionItemState.CREATOR.createFromParcel(parcel) }
            // Kotlin evaluates named arguments in source order, so the remaining reads run in
            // write order.
            return QuestionPageState(
                scene = scene,
                phase = phase,
                questions = questions,
                currentIndex = parcel.readInt(),
                answerTime = parcel.readString()!!,
                quizId = parcel.readString()!!,
                isSubmitting = parcel.readInt() != 0,
                hasSubmitted = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<QuestionPageState?> = arrayOfNulls(size)
    }
}
