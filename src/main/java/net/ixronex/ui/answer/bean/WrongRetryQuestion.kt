/*
 * Carries one retried question whose fields may all be null, and builds a fresh unanswered page
 * state from it. toPageState replaces missing values with empty strings, zero or the supplied
 * curriculum id. It splits each non-blank option into a key and a text with the two private String
 * helpers.
 */
package net.ixronex.ui.answer.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WrongRetryQuestion(
    val wrongQuestionId: Long? = null,
    val questionId: Long? = null,
    val curriculumId: Long? = null,
    val title: String? = null,
    val type: Int? = null,
    val typeDesc: String? = null,
    val analysis: String? = null,
    val radioList: List<WrongRetryOption>? = null,
    val curriculumCatalogueId: Long? = null,
    val catalogueTitle: String? = null,
    val curriculumTitle: String? = null,
    val curriculumPhoto: String? = null
) : Parcelable {
    /**
     * A null type, or any type other than 20, counts as not subjective.
     */
    val isSubjective: Boolean
        get() = type == SUBJECTIVE_TYPE

    fun toPageState(
        current: Int,
        total: Int,
        defaultCurriculumId: String
    ): WrongRetryPageState {
        // The state starts UNANSWERED, with no selection and an empty correct option and analysis.
        // A blank typeDesc falls back to a label chosen by isSubjective.
        return WrongRetryPageState(
            phase = WrongRetryPhase.UNANSWERED,
            current = current,
            total = total,
            question = title.orEmpty(),
            questionType = typeDesc.takeUnless(String?::isNullOrBlank)
                ?: if (isSubjective) "主观题" else "单选题",
            // Each option value looks like "A: text"; split it into the key and the remaining text.
            options = (radioList.orEmpty())
                .mapNotNull { option ->
                    option.value?.trim()?.takeIf(String::isNotEmpty)?.let { value ->
                        val key = value.substringBeforeAnyAnswerSeparator()
                        // "A：Paris" gives key "A" and text "Paris". A value with no separator,
                        // such as "Yes", gives key "Yes" and empty text.
                        AnswerQuestionBean(key, value.removeAnswerPrefix(key))
                    }
                },
            selectedOption = null,
            correctOption = "",
            analysis = "",
            source = WrongRetryQuestionSource(
                chapterTitle = catalogueTitle.orEmpty(),
                courseTitle = curriculumTitle.orEmpty(),
                coverImageName = curriculumPhoto.orEmpty(),
                curriculumId = curriculumId?.toString() ?: defaultCurriculumId,
                curriculumCatalogueId = curriculumCatalogueId?.toString().orEmpty()
            ),
            questionId = questionId ?: 0L,
            curriculumId = curriculumId?.toString() ?: defaultCurriculumId,
            isSubjective = isSubjective
        )
    }

    /**
     * The chained cuts keep the text before whichever separator comes first. For example, "C. 3:1"
     * gives "C".
     */
    private fun String.substringBeforeAnyAnswerSeparator(): String {
        return substringBefore('：')
            .substringBefore(':')
            .substringBefore('.')
            .trim()
    }

    /**
     * Drops the key, then at most one leading separator, then trims. The trim is what turns "B.
     * text" into "text".
     */
    private fun String.removeAnswerPrefix(answer: String): String {
        return removePrefix(answer)
            .removePrefix("：")
            .removePrefix(":")
            .removePrefix(".")
            .trim()
    }

    companion object {
        private const val SUBJECTIVE_TYPE = 20
    }
}
