/*
 * Declares a page-size constant of 10, visible only in this file.
 */
package net.ixronex.ui.answer

private const val PAGE_SIZE = 10
