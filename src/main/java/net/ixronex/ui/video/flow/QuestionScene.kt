/*
 * Describes where a question page was opened from, as a sealed set of parcelable variants that
 * each carry their own identifiers. Each variant writes its strings in declaration order, and its
 * CREATOR reads them back in that order. ChapterExercise also stores its completion action by enum
 * name. QuestionPageState treats only ChapterExercise as answerable.
 */
package net.ixronex.ui.video.flow

import android.os.Parcel
import android.os.Parcelable

/**
 * QuestionPageState writes the scene with writeParcelable, which stores the concrete class name so
 * the matching nested CREATOR is used on read.
 */
sealed class QuestionScene : Parcelable {
    data class AnswerCenterDetail(
        val curriculumId: String,
        val chapterId: String,
    ) : QuestionScene() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(curriculumId)
            dest.writeString(chapterId)
        }

        companion object CREATOR : Parcelable.Creator<AnswerCenterDetail> {
            override fun createFromParcel(parcel: Parcel): AnswerCenterDetail =
                AnswerCenterDetail(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<AnswerCenterDetail?> = arrayOfNulls(size)
        }
    }

    data class ChapterExercise(
        val curriculumId: String,
        val chapterId: String,
        val completionAction: CompletionAction,
    ) : QuestionScene() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(curriculumId)
            dest.writeString(chapterId)
            // The action is written by its constant name, not its ordinal, so reordering constants
            // does not change what is read back.
            dest.writeString(completionAction.name)
        }

        companion object CREATOR : Parcelable.Creator<ChapterExercise> {
            override fun createFromParcel(parcel: Parcel): ChapterExercise =
                ChapterExercise(
                    curriculumId = parcel.readString()!!,
                    chapterId = parcel.readString()!!,
                    completionAction = CompletionAction.valueOf(parcel.readString()!!),
                )

            override fun newArray(size: Int): Array<ChapterExercise?> = arrayOfNulls(size)
        }
    }

    data class MessageDetail(
        val chapterId: String,
        val answerTime: String,
    ) : QuestionScene() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(chapterId)
            dest.writeString(answerTime)
        }

        companion object CREATOR : Parcelable.Creator<MessageDetail> {
            override fun createFromParcel(parcel: Parcel): MessageDetail =
                MessageDetail(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<MessageDetail?> = arrayOfNulls(size)
        }
    }

    /**
     * Renaming a constant breaks restoring parcels written under the old name.
     */
    enum class CompletionAction {
        RETURN_VIDEO,
        WATCH_VIDEO,
    }
}
