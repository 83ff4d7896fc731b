/*
 * Lets the user pick a province, then a city, then a town from three lists, and hands the choice
 * to the hosting EditAddressActivity. The presenter loads the data and keeps the selected values.
 * It reports back through showProvinceList and the three setClick methods, and each list click is
 * forwarded to it by position. Each level's adapter is built on its first callback and afterwards
 * reused with new data. The cancel, confirm and dismiss actions use an as? cast, so they do
 * nothing unless the host is EditAddressActivity.
 */
package net.ixronex.ui.order

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingFragment2

import net.ixronex.databinding.FragmentSelectAddressAreaBinding
import net.ixronex.ui.order.adapter.AddressAreaAdapter
import net.ixronex.ui.order.bean.AddressAreaBean
import net.ixronex.ui.order.presenter.SelectAddressPresenter
import net.ixronex.ui.order.presenter.SelectAddressView

/**
 * Description:选择地址区域弹窗
 *
 */
class SelectAddressAreaFragment :
    BaseBindingFragment2<FragmentSelectAddressAreaBinding, SelectAddressView, SelectAddressPresenter>(),
    SelectAddressView {

    /**
     * The presenter is bound to this fragment as its view so that its callbacks reach the methods
     * below.
     */
    override fun getPresenter(): SelectAddressPresenter {
        return SelectAddressPresenter().apply { bindView(this@SelectAddressAreaFragment) }
    }


    /**
     * Each adapter stays null until its level first receives data, and that null check decides
     * between creating the list and refreshing it.
     */
    private var provinceAdapter: AddressAreaAdapter? = null
    private var cityAdapter: AddressAreaAdapter? = null
    private var townAdapter: AddressAreaAdapter? = null


    override fun initView() {

        // The province data comes back through showProvinceList, which fills the first list.
        mPresenter.getData()
        mBinding?.apply {

            // Tapping outside the lists, on the root, dismisses the picker just like the cancel
            // button.
            root.setOnClickListener {
                (mActivity as? EditAddressActivity)?.cancelFragment()
            }

            cancelBtn.setOnClickListener {
                (mActivity as? EditAddressActivity)?.cancelFragment()
            }
            confirmBtn.setOnClickListener {

                // The levels are checked in order with the same toast, so a province and city with
                // no town is still rejected.
                if (mPresenter.provinceValue.isEmpty()) {
                    ToastUtils.show("请选择完整的所在地区")
                    return@setOnClickListener
                }
                if (mPresenter.cityValue.isEmpty()) {
                    ToastUtils.show("请选择完整的所在地区")
                    return@setOnClickListener
                }
                if (mPresenter.townValue.isEmpty()) {
                    ToastUtils.show("请选择完整的所在地区")
                    return@setOnClickListener
                }
                (mActivity as? EditAddressActivity)?.confirmFragment(
                    mPresenter.provinceValue,
                    mPresenter.cityValue,
                    mPresenter.townValue
                )
            }


        }

    }


    /**
     * 显示省列表
     */
    override fun showProvinceList(list: MutableList<AddressAreaBean>) {
        mBinding?.apply {
            // The first call creates the adapter and a click listener that passes the tapped
            // position to the presenter; later calls swap the data in place.
            if (null == provinceAdapter) {
                provinceAdapter = AddressAreaAdapter(list)
                provinceAdapter?.setOnItemClickListener { adapter, view, position ->
                    mPresenter.provinceClick(position)
                }
                provinceRecycler.layoutManager = LinearLayoutManager(mActivity)
                provinceRecycler.adapter = provinceAdapter
            } else {
                provinceAdapter?.setNewInstance(list)
                provinceAdapter!!.notifyDataSetChanged()
            }
        }
    }


    /**
     * 设置省的点击效果
     */
    override fun setClickProvinceView(cityList: MutableList<AddressAreaBean>, selectProvince: String) {
        provinceAdapter?.setSelect(selectProvince)
        provinceAdapter?.notifyDataSetChanged()

        mBinding?.apply {
            if (null == cityAdapter) {
                cityAdapter = AddressAreaAdapter(cityList)
                cityAdapter?.setOnItemClickListener { adapter, view, position ->
                    mPresenter.cityClick(position)
                }
                cityRecycler.layoutManager = LinearLayoutManager(mActivity)
                cityRecycler.adapter = cityAdapter
            } else {
                // The old city highlight is cleared before the new list goes in, so a choice made
                // under the previous province does not stay highlighted.
                cityAdapter?.setSelect("")
                cityAdapter?.setNewInstance(cityList)
                cityAdapter?.notifyDataSetChanged()
            }

            // The town list is hidden and its highlight cleared until a city is picked, even
            // though it still holds the last city's towns.
            townRecycler.visibility = View.INVISIBLE
            townAdapter?.setSelect("")
        }
    }


    /**
     * 设置市的点击效果
     */
    override fun setClickCityView(townList: MutableList<AddressAreaBean>, selectCity: String) {
        cityAdapter?.setSelect(selectCity)
        cityAdapter?.notifyDataSetChanged()

        mBinding?.apply {
            if (null == townAdapter) {
                townAdapter = AddressAreaAdapter(townList)
                townAdapter?.setOnItemClickListener { adapter, view, position ->
                    mPresenter.townClick(position)
                }
                townRecycler.layoutManager = LinearLayoutManager(mActivity)
                townRecycler.adapter = townAdapter
            } else {
                townAdapter?.setSelect("")
                townAdapter?.setNewInstance(townList)
                townAdapter?.notifyDataSetChanged()
            }

            // The town list becomes visible again only after it holds the towns of the chosen
            // city.
            townRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * 设置镇的点击效果
     */
    override fun setClickTown(selectTown: String) {
        // The town is the last level, so a click only moves the highlight and opens no further
        // list.
        townAdapter?.setSelect(selectTown)
        townAdapter?.notifyDataSetChanged()
    }


}
