/*
 * Pairs two Option values with a mutable isCorrect flag that defaults to false.
 */
package net.ixronex.ui.games.bean

data class Connection(
    val from: Option,
    val to: Option,
    var isCorrect: Boolean = false
)
