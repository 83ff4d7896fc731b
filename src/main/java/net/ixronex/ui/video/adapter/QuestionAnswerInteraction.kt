/*
 * In both constants, option picking and subjective editing are either both allowed or both
 * blocked.
 */
package net.ixronex.ui.video.adapter

internal enum class QuestionAnswerInteraction(
    val canSelectOption: Boolean,
    val canEditSubjectiveAnswer: Boolean
) {
    EDITABLE(
        canSelectOption = true,
        canEditSubjectiveAnswer = true
    ),
    READ_ONLY(
        canSelectOption = false,
        canEditSubjectiveAnswer = false
    )
}
