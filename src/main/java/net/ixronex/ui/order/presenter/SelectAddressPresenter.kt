/*
 * Builds a three-level province, city and town picker from the area.txt asset. getData parses the
 * whole file into allList and keeps the entries without a parent as provinces, then posts to a
 * main-looper Handler so that showProvinceList runs on the main thread. Each click fills the next
 * level with the entries whose parent equals the clicked entry's value and clears every deeper
 * selection. It then reports the new list and the chosen name to SelectAddressView. The chosen
 * names stay in provinceValue, cityValue and townValue.
 */
package net.ixronex.ui.order.presenter

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dorverix.common.base.BasePresenter
import com.dorverix.common.util.GsonUtil
import com.dorverix.common.util.StringUtil
import com.dorverix.common.util.ThreadPoolUtil
import com.dorverix.common.util.Util
import net.ixronex.ui.order.bean.AddressAreaBean

/**
 * 收货地址选择器
 */
class SelectAddressPresenter : BasePresenter<SelectAddressView>() {

    /**
     * Holds every parsed entry; the lower levels are filtered from it on each click.
     */
    private val allList = mutableListOf<AddressAreaBean>()

    private val provinceList = mutableListOf<AddressAreaBean>()
    var provinceValue = ""

    private val cityList = mutableListOf<AddressAreaBean>()
    var cityValue = ""

    private val townList = mutableListOf<AddressAreaBean>()
    var townValue = ""

    /**
     * The message contents are not read; any message just shows the province list.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            view.showProvinceList(provinceList)
        }
    }

    override fun onCleared() {

    }

    /**
     * Re-entry guard for the click handlers; it is set at the start of each one and cleared on
     * every return path.
     */
    private var isLoading = false

    fun getData() {
        ThreadPoolUtil.getInstance().run {
            val fromAssets = StringUtil.getFromAssets(Util.getApplicationContext(), "area.txt")
            try {
                GsonUtil.jsonToList(fromAssets, AddressAreaBean::class.java)?.let { areaList ->
                    allList.addAll(areaList)
                    provinceList.addAll(areaList.filter {
                        it.parent.isNullOrEmpty()
                    })
                }
                // Skipped when parsing throws, so in that case the view never receives a province
                // list.
                handler.sendEmptyMessage(10086)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun provinceClick(position: Int) {
        if (isLoading) {
            return
        }
        isLoading = true
        val bean = provinceList[position]
        // Clicking the province that is already chosen keeps the current city and town choices.
        if (provinceValue == bean.name) {
            isLoading = false
            return
        }
        provinceValue = bean.name ?: ""
        // Example: a province whose value is "11" yields every entry whose parent is "11".
        val list = allList.filter { bean.value == it.parent }
        cityValue = ""
        cityList.clear()
        cityList.addAll(list)

        // The town choice and list belonged to the previous province, so they are emptied; the
        // view only receives the new city list.
        townValue = ""
        townList.clear()
        view.setClickProvinceView(
            cityList = cityList,
            selectProvince = provinceValue,
        )
        isLoading = false
    }

    fun cityClick(position: Int) {
        if (isLoading) {
            return
        }
        isLoading = true
        val bean = cityList[position]
        if (cityValue == bean.name) {
            isLoading = false
            return
        }
        cityValue = bean.name ?: ""
        val list = allList.filter { bean.value == it.parent }
        // The town choice is reset because the old towns belonged to the previous city.
        townValue = ""
        townList.clear()
        townList.addAll(list)
        view.setClickCityView(
            townList = townList,
            selectCity = cityValue,
        )
        isLoading = false
    }

    fun townClick(position: Int) {
        if (isLoading) {
            return
        }
        isLoading = true
        // Town clicks are not deduplicated, so choosing the same town reports it again.
        townValue = townList[position].name ?: ""
        view.setClickTown(townValue)
        isLoading = false
    }

}
