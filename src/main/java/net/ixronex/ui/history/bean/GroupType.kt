package net.ixronex.ui.history.bean

/**
 * 分组枚举：
 * - TODAY：今天
 * - YESTERDAY：昨天
 * - EARLIER：更早
 */
enum class GroupType {
    /**
     * Declared newest to oldest, so ordinal order follows recency.
     */
    TODAY,
    YESTERDAY,
    EARLIER
}
