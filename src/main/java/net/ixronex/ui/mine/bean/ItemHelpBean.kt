/*
 * Pairs a problem with its answer; both default to empty strings rather than null.
 */
package net.ixronex.ui.mine.bean

data class ItemHelpBean(var problem: String? = "",
var answer: String? = "")
