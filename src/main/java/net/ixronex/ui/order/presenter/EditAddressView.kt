/*
 * Callbacks for the edit-address screen: the joined area text, the prefilled fields and save
 * completion.
 */
package net.ixronex.ui.order.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.order.bean.AddressBean

interface EditAddressView: BaseView {
    fun setAreaData(area:String)
    fun setDefaultData(addressBean: AddressBean)
    fun saveSuccess()
}
