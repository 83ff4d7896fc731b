/*
 * Callbacks the feedback presenter uses to toggle the submit button and reset the form.
 */
package net.ixronex.ui.mine.presenter

import com.dorverix.common.base.BaseView

interface CustomerFeedBackView : BaseView{
    fun setBtnEnable(isEnable: Boolean)
    fun clearShowData()
}
