package net.ixronex.ui.answer

/**
 * index matches declaration order, so fromIndex can index values() directly.
 */
enum class AnswerCenterTab(val index: Int) {
    ALL(0),
    UNPRACTICED(1),
    WRONG(2);

    companion object {
        /** Out-of-range indices are clamped to the first or last tab. */
        fun fromIndex(index: Int): AnswerCenterTab {
            val tabs = values()
            return tabs[index.coerceIn(0, tabs.lastIndex)]
        }
    }
}
