/*
 * Contract for the read list screen; it adds nothing beyond BaseListView.
 */
package net.ixronex.ui.read.presenter

import com.dorverix.common.base.BaseListView

interface ReadListView : BaseListView {
}
