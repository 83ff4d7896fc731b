/*
 * Wraps one ContactAdapter row; type is TYPE_LETTER for a header or TYPE_CONTACT.
 */
package net.ixronex.ui.detail.adapter

import net.ixronex.util.Contact

data class ContactItem(val type: Int, val letter: String? = null, val contact: Contact? = null) {
    companion object {
        const val TYPE_LETTER = 1
        const val TYPE_CONTACT = 2
    }
}
