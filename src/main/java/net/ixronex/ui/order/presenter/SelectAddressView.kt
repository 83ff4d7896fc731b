/*
 * Callbacks for SelectAddressPresenter: the initial province list, then the next level's list and
 * the chosen name after a province or city click, and finally the chosen town name.
 */
package net.ixronex.ui.order.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.order.bean.AddressAreaBean

interface SelectAddressView : BaseView {

    /**
     * 展示省级城市
     */
    fun showProvinceList(list: MutableList<AddressAreaBean>)

    /**
     * 省级点击回调
     */
    fun setClickProvinceView(cityList: MutableList<AddressAreaBean>, selectProvince: String)

    /**
     * 第二级点击回调
     */
    fun setClickCityView(townList: MutableList<AddressAreaBean>, selectCity: String)

    /**
     * 第三级点击回调
     */
    fun setClickTown(selectTown: String)

}
