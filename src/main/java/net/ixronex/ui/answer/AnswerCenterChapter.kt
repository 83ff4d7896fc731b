/*
 * Wraps one nullable chapter record and derives display values from it: a non-blank id, a badge
 * label, a percentage text and up to five correct or wrong flags.
 */
package net.ixronex.ui.answer

data class AnswerCenterChapter(
    val catalogueId: String? = null,
    val catalogueTitle: String? = null,
    val hasQuestion: Int? = null,
    val hasPracticed: Int? = null,
    val correctNum: Int? = null,
    val totalNum: Int? = null,
    val accuracy: String? = null,
    val answerStatusList: List<Int>? = null
) {
    fun hasQuestion(): Boolean = hasQuestion == 1

    /**
     * Practiced also requires hasQuestion, so hasPracticed 1 with hasQuestion 0 gives false.
     */
    fun isPracticed(): Boolean = hasQuestion() && hasPracticed == 1

    /**
     * A blank id such as "  " becomes null, so callers need only a null check.
     */
    fun chapterId(): String? = if (catalogueId == null || catalogueId.isBlank()) null else catalogueId

    fun badgeText(): String = if (hasQuestion()) "未练习" else "暂无题目"

    fun accuracyText(): String {
        val value = accuracy?.trim().orEmpty()
        // "85" becomes "85%", "85%" stays as it is, and a null or whitespace value gives "--".
        return if (value.isEmpty()) "--" else if (value.endsWith("%")) value else "$value%"
    }

    // 1 marks a correct answer, 2 a wrong one; any other status is skipped
    fun answerResults(): List<Boolean> =
        answerStatusList.orEmpty()
            .mapNotNull { status ->
                when (status) {
                    1 -> true
                    2 -> false
                    else -> null
                }
            }
            .take(MAX_ANSWER_STATUS_COUNT)

    companion object {
        // The cap is applied after filtering, so skipped statuses don't use up any of the five
        // slots.
        private const val MAX_ANSWER_STATUS_COUNT = 5
    }
}
