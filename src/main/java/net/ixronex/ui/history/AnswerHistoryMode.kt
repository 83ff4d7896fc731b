/*
 * Selects between the top-level history list and one collection's contents.
 */
package net.ixronex.ui.history

enum class AnswerHistoryMode {
    ROOT,
    COLLECTION
}
