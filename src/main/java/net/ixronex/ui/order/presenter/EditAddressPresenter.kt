/*
 * Holds the address being edited and the chosen province, city and town, then checks the form and
 * submits it to the edit-address endpoint. setParamData reads an "address" parcelable from the
 * Intent. When one is present, it seeds the area through setAreaData and prefills the view.
 * setAreaData has to run before editAddress, because editAddress will not submit while any area
 * part is null or empty. On a successful response the returned AddressBean is posted on the
 * default EventBus and the view is told the save finished.
 */
package net.ixronex.ui.order.presenter

import android.content.Intent
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.R
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.order.bean.AddressBean
import org.greenrobot.eventbus.EventBus

class EditAddressPresenter  : BasePresenter<EditAddressView>(){
    /**
     * Null when the Intent carried no "address" extra; editAddress then sends no "id" key.
     */
    private var addressBean:AddressBean? = null
    private var provinceValue:String? = null
    private var cityValue:String? = null
    private var townValue:String? = null
    fun setParamData(intent: Intent){
        addressBean = intent.getParcelableExtra("address")
        addressBean?.let { address ->
            val province = address.provinceName?:""
            val city = address.cityName?:""
            val town = address.townName?:""
            setAreaData(province,city,town)
            view.setDefaultData(address)
        }

    }
    fun setAreaData(provinceValue:String,cityValue:String,townValue:String){
        this.provinceValue = provinceValue
        this.cityValue = cityValue
        this.townValue = townValue
        // The view gets the three parts joined with no separator, so "A", "B" and "C" become
        // "ABC".
        view.setAreaData("${provinceValue}$cityValue$townValue")
    }
    fun editAddress(name:String,phone:String,detail:String){
        // Checks run in the order name, phone, area, detail. The first empty one shows its toast
        // and stops the submit, so each attempt shows at most one message.
        if(name.isEmpty()){
            ToastUtils.show("名字不可为空")
            return
        }
        if(phone.isEmpty()){
            ToastUtils.show("手机号不可为空")
            return
        }

        val provinces = provinceValue
        val cities = cityValue
        val town = townValue
        if(provinces.isNullOrEmpty() || cities.isNullOrEmpty() || town.isNullOrEmpty()){
            ToastUtils.show("所在地区不可为空")
            return
        }
        if(detail.isEmpty()){
            ToastUtils.show("详细地址不可为空")
            return
        }
        val params = mutableMapOf(
            "provinceName" to (provinceValue?:""),
            "cityName" to (cityValue?:""),
            "townName" to (townValue?:""),
            "address" to detail,
            "phone" to phone,
            "name" to name
        )
        // Only an existing address adds "id", and a null id is sent as an empty string.
        addressBean?.let { bean ->
            params["id"] = bean.id?:""
        }

        HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .editAddress(params)
            .enqueue(object : MyCallBack<AddressBean>() {
                override fun onSuccess(data: AddressBean?) {
                    // A null body shows the empty-response toast instead of posting the event or
                    // reporting success.
                    data?.let {
                        EventBus.getDefault().post(it)
                        view.saveSuccess()
                    }?: run {
                        ToastUtils.show(R.string.net_back_null_tip)
                    }
                }

                override fun onError(code: Int, msg: String) {

                }
            })
    }

    override fun onCleared() {

    }
}
