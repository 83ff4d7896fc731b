/*
 * Wraps a mutable, nullable list of help question-and-answer items.
 */
package net.ixronex.ui.mine.bean

data class HelpCenterBean(
    var list: MutableList<ItemHelpBean>? = null
)
