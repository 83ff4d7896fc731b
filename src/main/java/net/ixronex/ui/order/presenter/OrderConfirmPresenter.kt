/*
 * Loads order-confirmation data for one curriculum id, shows it, and runs the create-order then
 * pay sequence. setParamData has to be called first, because getData and startPay both send
 * mCurriculumId. getData fills the view. When the response asks for an address, it chains
 * getAddressData before marking the content loaded. startPay needs a loaded confirmation and
 * chains createOrder into orderPay, which hands the payment map to WechatUtil.openPay. The created
 * order id and number are kept so payCallBack can report them together with the pay state.
 */
package net.ixronex.ui.order.presenter

import android.content.Intent
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.R
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.order.bean.AddressBean
import net.ixronex.ui.order.bean.CreateOrderBean
import net.ixronex.ui.order.bean.OrderConfirmBean
import net.ixronex.ui.order.bean.OrderPayBean
import net.ixronex.util.WechatUtil
import net.ixronex.util.showDebugLog
import retrofit2.Call

class OrderConfirmPresenter: BasePresenter<OrderConfirmView>() {
    private var mCurriculumId = ""
    /**
     * Every assignment, including null from the address request, shows the address block and
     * passes the value to the view.
     */
    var mAddressBean:AddressBean? = null
        set(value) {
            field = value
            view.setAddressData(isHide = false,value)
        }
    private var orderNo:String? = null
    private var orderId:String? = null
    /**
     * Only the confirm-data request is kept here, so onCleared cancels just that call; the
     * address, create-order and pay requests are not tracked.
     */
    private var call: Call<BaseBean<OrderConfirmBean>>? = null
    private var mConfirmBean: OrderConfirmBean? = null
    fun setParamData(intent: Intent){
        mCurriculumId = intent.getStringExtra("curriculumId")?:""
        if(mCurriculumId.isEmpty()){
            showDebugLog("confirm 参数id 为空")
        }
    }

    /**
     * A non-null price is sent as "useIntegral"; calling with no argument requests the data
     * without it.
     */
    fun getData(price:String? = null){
        val params = mutableMapOf("curriculumId" to mCurriculumId)
        price?.let {
            params["useIntegral"] = price
        }
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getOrderConfirmData(params)
        call!!.enqueue(object : MyCallBack<OrderConfirmBean>(){
            override fun onSuccess(data: OrderConfirmBean?) {
                if(data == null){
                    view.showContentState(2)
                    return
                }
                data?.let { bean ->
                    mConfirmBean = bean
                    // Only the first entry of curriculumDetailVos is shown as the item; an empty
                    // or null list leaves the item unset.
                    bean.curriculumDetailVos?.let { boughtGoods ->
                        boughtGoods.getOrNull(0)?.let {
                            view.setGoodData(it)
                        }
                    }
                    view.setDetailData(bean)
                    view.setPriceData(bean)
                    // When isShowAddress is 1, the content state is left to getAddressData, so
                    // state 1 appears only after that request succeeds. Any other value hides the
                    // address and shows the content at once.
                    if(bean.isShowAddress == 1){
                        getAddressData()
                    }else{
                        view.setAddressData(isHide = true, null)
                        view.showContentState(1)
                    }

                    view.showCustomerServiceLayout(bean.customerService)
                }
            }

            override fun onError(code: Int, msg: String) {
                view.showContentState(2)
            }
        })
    }

    /**
     * Reads the last loaded confirmation and returns 0 before any load or when the field is null;
     * maxDeductionPrice works the same way.
     */
    val integral:Int get(){
        return mConfirmBean?.integral?:0
    }

    val maxDeductionPrice:Int get(){
        return mConfirmBean?.deductionPrice?:0
    }

    private fun getAddressData(){
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getAddressData()
            .enqueue(object : MyCallBack<AddressBean>() {
                override fun onSuccess(data: AddressBean?) {
                    mAddressBean = data
                    view.showContentState(1)
                }

                override fun onError(code: Int, msg: String) {
                    view.showContentState(2)
                }
            })
    }

    fun startPay(){
        // Returns without a request until getData has succeeded, since the deduction amount comes
        // from that response.
        val confirm = mConfirmBean?:return
        // "orderPayMode" is fixed to "1" here and again in orderPay.
        val params = mapOf(
            "curriculumId" to mCurriculumId,
            "orderPayMode" to "1",
            "deductionAmount" to confirm.actualDeductionPrice.toString()
        )
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .createOrder(params)
            .enqueue(object : MyCallBack<CreateOrderBean>(isAutoHandleState = true){
                override fun onSuccess(data: CreateOrderBean?) {
                    data?.let { dataBean ->
                        val orderId = dataBean.orderId
                        val orderNo = dataBean.orderNo
                        // An empty id or number ends the chain with a toast, so orderPay never
                        // receives a blank value.
                        if(orderId.isNullOrEmpty() || orderNo.isNullOrEmpty()){
                            ToastUtils.show(R.string.net_back_null_tip)
                        }else{
                            // Stored only when both are present, so payCallBack passes null for
                            // both if no order was created.
                            this@OrderConfirmPresenter.orderId = dataBean.orderId
                            this@OrderConfirmPresenter.orderNo = dataBean.orderNo
                            orderPay(orderId,orderNo)
                        }

                    }?: run {
                        ToastUtils.show(R.string.net_back_null_tip)
                    }
                }

                override fun onError(code: Int, msg: String) {

                }
            })
    }

    private fun orderPay(orderId:String,orderNo:String){
        val params = mapOf(
            "orderId" to orderId,
            "orderNo" to orderNo,
            "orderPayMode" to "1"
        )
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .orderPay(params)
            .enqueue(object : MyCallBack<OrderPayBean>(isAutoHandleState = true) {
                override fun onSuccess(data: OrderPayBean?) {
                    data?.let { dataBean ->
                        dataBean.map?.let {
                            WechatUtil.openPay(it)
                        }?: run {
                            ToastUtils.show(R.string.net_back_null_tip)
                        }
                    } ?: kotlin.run {
                        ToastUtils.show(R.string.net_back_null_tip)
                    }
                }

                override fun onError(code: Int, msg: String) {

                }
            })
    }

    /**
     * Forwards the pay state with the stored order id, order number and customer-service value,
     * each of which is null if not yet set.
     */
    fun payCallBack(state:Int){
        view.startPay(state,orderId,orderNo,mConfirmBean?.customerService)
    }

    override fun onCleared() {
        call?.cancel()
    }
}
