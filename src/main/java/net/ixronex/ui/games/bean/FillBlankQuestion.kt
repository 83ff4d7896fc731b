/*
 * Holds one fill-in-the-blank question: its text, the answer options and the number of blanks.
 */
package net.ixronex.ui.games.bean

data class FillBlankQuestion(
    val id: Int,
    val questionContent: String,
    val options: List<String>,
    val blankCount: Int
)
