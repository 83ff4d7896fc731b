/*
 * Loads one order's detail from the id carried in the launching Intent and runs that order
 * screen's actions: pay, cancel, apply for after-sale, withdraw after-sale and contact customer
 * service. getParamsData must run before getData, which stores the fetched order in detailBean and
 * pushes its parts to OrderDetailView. The pay, cancel and after-sale methods read the id and
 * order number from detailBean and return at once while it is still null, so they do nothing until
 * a detail load has succeeded. A successful cancel calls getData again so the screen redraws from
 * fresh data, and onCleared cancels the detail call and the latest action call if they are still
 * pending.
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
import net.ixronex.ui.order.bean.OrderDetailBean
import net.ixronex.ui.order.bean.OrderPayBean
import net.ixronex.util.WechatUtil
import net.ixronex.util.showDebugLog
import retrofit2.Call

class OrderDetailPresenter : BasePresenter<OrderDetailView>() {

    /**
     * Set only on a successful getData and read by every action method; it stays null until the
     * first load returns a body.
     */
    var detailBean: OrderDetailBean? = null
    /**
     * Empty when the Intent has no "id" extra; in that case only a debug log is written, and
     * getData still sends the request with an empty id.
     */
    private var id: String = ""

    private var call: Call<BaseBean<OrderDetailBean>>? = null
    /**
     * Shared by clickCancel, clickBack and clickCancelBack, so each new action replaces the
     * previous reference and onCleared can only cancel the latest one.
     */
    private var cancelCall: Call<BaseBean<Boolean>>? = null

    fun getParamsData(intent: Intent) {
        id = intent.getStringExtra("id").orEmpty()
        if (id.isEmpty()) {
            "订单详情参数为空".showDebugLog()
        }
    }

    fun getData() {
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getOrderDetail(id = id)
            ?.apply {
                enqueue(object : MyCallBack<OrderDetailBean>() {
                    override fun onSuccess(data: OrderDetailBean?) {
                        // A null payload changes nothing, so detailBean and the screen keep their
                        // previous state.
                        data?.let {
                            detailBean = it
                            // The address block is shown only when isShippingAddress is 1 and
                            // expressVo is present; otherwise showAddress is not called for this
                            // load.
                            if (it.isShippingAddress == 1) {
                                it.expressVo?.let { express ->
                                    view.showAddress(express)
                                }
                            }
                            view.setGoodData(it.subjectPhoto, it.subjectName, it.originalPrice)
                            view.setOrderData(it)
                            view.showOrderBtn(it)
                            // The after-sale list is passed on only when it is non-null and
                            // non-empty, together with afterPayModeStr.
                            it.afterOrderList?.let { backList ->
                                if (backList.isNotEmpty()) {
                                    view.showBackList(backList, it.afterPayModeStr)
                                }
                            }
                        }
                    }

                    // Failures leave detailBean and the screen unchanged.
                    override fun onError(code: Int, msg: String) {
                    }
                })
            }
    }

    fun clickNowPay() {
        detailBean ?: return
        // A missing id or order number falls back to an empty string, and orderPayMode is always
        // sent as "1".
        val params = mapOf(
            "orderId" to (detailBean?.id ?: ""),
            "orderNo" to (detailBean?.orderSn ?: ""),
            "orderPayMode" to "1"
        )
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .orderPay(params)
            .enqueue(object : MyCallBack<OrderPayBean>(isLoading = true) {
                override fun onSuccess(data: OrderPayBean?) {
                    // A null body and a body without map both end in the same toast; only a
                    // non-null map reaches WechatUtil.openPay.
                    data?.let { payBean ->
                        payBean.map?.let {
                            WechatUtil.openPay(it)
                        } ?: let {
                            ToastUtils.show(R.string.net_back_null_tip)
                        }
                    } ?: let {
                        ToastUtils.show(R.string.net_back_null_tip)
                    }
                }

                override fun onError(code: Int, msg: String) {
                }
            })
    }

    /**
     * Forwards the given state together with the cached order's id, order number and customer
     * service link; it is ignored while no order has loaded.
     */
    fun payCallBack(state: Int) {
        detailBean?.let {
            view.startPay(state, it.id, it.orderSn, it.customerService)
        }
    }

    fun clickCustomer() {
        // A missing order, a null link and an empty link all lead to the toast; the check also
        // ensures the !! below sees a non-null value.
        if (detailBean?.customerService?.isNotEmpty() == true) {
            view.skipCustomer(detailBean?.customerService!!)
        } else {
            ToastUtils.show("没有链接")
        }
    }

    fun clickCancel() {
        detailBean ?: return
        val params = mapOf("id" to (detailBean?.id ?: ""))
        cancelCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).cancelOrder(params)
            ?.apply {
                enqueue(object : MyCallBack<Boolean>(isLoading = true) {
                    override fun onSuccess(data: Boolean?) {
                        // Reloads the whole detail instead of patching detailBean, so the buttons
                        // and fields are rebuilt from the server's copy of the cancelled order.
                        getData()
                    }

                    override fun onError(code: Int, msg: String) {
                    }
                })
            }
    }

    fun clickBack() {
        detailBean ?: return
        val params = mapOf("id" to (detailBean?.id ?: ""))
        cancelCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).afterOrder(params)
            ?.apply {
                enqueue(object : MyCallBack<Boolean>(isLoading = true) {
                    override fun onSuccess(data: Boolean?) {
                        // The id is read from detailBean when the response arrives, not when the
                        // request was sent.
                        view.skipBackSuc(id = detailBean?.id ?: "")
                    }

                    override fun onError(code: Int, msg: String) {
                    }
                })
            }
    }

    fun clickCancelBack() {
        detailBean ?: return
        val params = mapOf("id" to (detailBean?.id ?: ""))
        cancelCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).cancelAfterOrder(params)
            ?.apply {
                enqueue(object : MyCallBack<Boolean>(isLoading = true) {
                    override fun onSuccess(data: Boolean?) {
                        view.skipCancelBackSuc()
                    }

                    override fun onError(code: Int, msg: String) {
                    }
                })
            }
    }

    /**
     * Each call is cancelled only if it has not been cancelled already.
     */
    override fun onCleared() {
        call?.apply {
            if (!isCanceled) cancel()
        }
        cancelCall?.apply {
            if (!isCanceled) cancel()
        }
    }

}
