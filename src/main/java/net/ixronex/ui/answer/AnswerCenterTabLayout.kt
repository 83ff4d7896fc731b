/*
 * Supplies fixed horizontal positions and widths for the answer center tab strip, one set per
 * selected tab, so the container, selection highlight, labels and touch areas move together when
 * the tab changes.
 */
package net.ixronex.ui.answer

/**
 * The three touch areas lie end to end and fill the container; for UNPRACTICED they span 0..85,
 * 85..199 and 199..278, ending at containerWidth 278.
 */
data class AnswerCenterTabLayout(
    val containerStart: Int,
    val containerWidth: Int,
    val selectedStart: Int,
    val allLabelStart: Int,
    val unpracticedLabelStart: Int,
    val wrongLabelStart: Int,
    val allTouchStart: Int,
    val allTouchWidth: Int,
    val unpracticedTouchStart: Int,
    val unpracticedTouchWidth: Int,
    val wrongTouchStart: Int,
    val wrongTouchWidth: Int
) {
    companion object {
        /**
         * The when covers every tab, so adding one to AnswerCenterTab requires a new branch here.
         */
        fun forTab(tab: AnswerCenterTab): AnswerCenterTabLayout = when (tab) {
            // selectedStart equals the selected tab's touch start in each layout, here 0 for ALL.
            AnswerCenterTab.ALL -> AnswerCenterTabLayout(
                containerStart = 16,
                containerWidth = 307,
                selectedStart = 0,
                allLabelStart = 29,
                unpracticedLabelStart = 150,
                wrongLabelStart = 265,
                allTouchStart = 0,
                allTouchWidth = 114,
                unpracticedTouchStart = 114,
                unpracticedTouchWidth = 114,
                wrongTouchStart = 228,
                wrongTouchWidth = 79
            )
            AnswerCenterTab.UNPRACTICED -> AnswerCenterTabLayout(
                containerStart = 45,
                containerWidth = 278,
                selectedStart = 85,
                allLabelStart = 0,
                unpracticedLabelStart = 121,
                wrongLabelStart = 236,
                allTouchStart = 0,
                allTouchWidth = 85,
                unpracticedTouchStart = 85,
                unpracticedTouchWidth = 114,
                wrongTouchStart = 199,
                wrongTouchWidth = 79
            )
            // Touch widths 89, 111 and 114 sum to 314, and selectedStart 200 equals
            // wrongTouchStart.
            AnswerCenterTab.WRONG -> AnswerCenterTabLayout(
                containerStart = 45,
                containerWidth = 314,
                selectedStart = 200,
                allLabelStart = 0,
                unpracticedLabelStart = 121,
                wrongLabelStart = 236,
                allTouchStart = 0,
                allTouchWidth = 89,
                unpracticedTouchStart = 89,
                unpracticedTouchWidth = 111,
                wrongTouchStart = 200,
                wrongTouchWidth = 114
            )
        }
    }
}
