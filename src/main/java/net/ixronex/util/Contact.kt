/*
 * Holds one contact's id, name, pinyin and firstLetter as read-only values.
 */
package net.ixronex.util

data class Contact(
    val id: Int,
    val name: String,
    val pinyin: String,
    val firstLetter: String
)
