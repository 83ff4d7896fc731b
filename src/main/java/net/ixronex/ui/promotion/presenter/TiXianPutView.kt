/*
 * Form callbacks: available amount, tax estimate, cap warning and submit success.
 */
package net.ixronex.ui.promotion.presenter

import com.dorverix.common.base.BaseView

interface TiXianPutView : BaseView {

    fun setAllAmountData(money: String)

    fun setCalculatedTaxData(money: String)

    fun setMaxAmountData(money: String)

    fun tiXianSuc()

}
