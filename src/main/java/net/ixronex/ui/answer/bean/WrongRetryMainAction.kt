/*
 * Four values naming which main action applies, including none via HIDDEN.
 */
package net.ixronex.ui.answer.bean

enum class WrongRetryMainAction {
    HIDDEN,
    SUBMIT,
    NEXT,
    RETURN_TO_WRONG_SET
}
