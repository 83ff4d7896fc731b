/*
 * Shows the result of a payment from the int extra "state": 0 is success, 1 is in progress, and
 * anything else is failure, each with its own image, texts and buttons. setData is the only place
 * that redraws the screen; it runs at start, after a retry request succeeds, and on every
 * WE_CHAT_PAY_PARAM event with its payEnd value. A retry reads orderId and orderNo from the
 * intent, asks the server for pay parameters, hands them to WechatUtil and switches to the
 * in-progress view. Both back handling and the look-order link depend on the isFromOrderDetail
 * extra.
 */
package net.ixronex.ui.order

import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingActivity
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.visibilityIf
import com.dorverix.http.HttpConfig

import net.ixronex.R
import net.ixronex.databinding.ActivityOrderEndBinding
import net.ixronex.event.EventIds
import net.ixronex.event.EventObj
import net.ixronex.manager.SkipManager
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.order.bean.OrderPayBean
import net.ixronex.util.setTextDownLine
import net.ixronex.util.WechatUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderEndActivity : BaseBindingActivity<ActivityOrderEndBinding>() {

    override fun initView() {
        mBinding?.apply {
            lookOrderBtn.setTextDownLine()
        }
        // A missing state extra defaults to -1, which falls into the failure branch.
        val state = this.intent.getIntExtra("state", -1)
        setData(state)
    }

    private fun setData(state: Int) {
        mBinding?.apply {
            when (state) {
                0 -> {
                    //支付成功
                    GlideManager.loadResImage(mContext, orderEndStateImg, R.drawable.ic_pay_success)
                    orderEndTitleText.text = "订单支付成功"
                    orderEndSubTitleText.text = "可在“我的-订单-系统订单”，查看和使用"
                    visibilityIf(oneBtn, true)
                    oneBtn.text = "立即添加伴读老师"
                    oneBtn.setOnClickListener {
                        SkipManager.gotoMiniProgram(mContext, intent.getStringExtra("customerService") ?: "")
                    }
                    visibilityIf(twoBtn, true)
                    twoBtn.text = "前往在读页"
                    twoBtn.setOnClickListener {
                        // Index 3 of the main activity is the same target onBackPressed uses when
                        // this page was opened from the detail page.
                        SkipManager.gotoMainActivity(mContext, 3)
                    }
                    visibilityIf(lookOrderBtn, true)
                    lookOrderBtn.setOnClickListener {
                        // When opened from the order detail page this only finishes; otherwise it
                        // opens the order list at index 1.
                        if (this@OrderEndActivity.intent.getBooleanExtra("isFromOrderDetail", false)) {
                            this@OrderEndActivity.finish()
                        } else {
                            SkipManager.gotoOrderListActivity(mContext, 1)
                        }
                    }
                }
                // No buttons are shown while payment is pending, so the view stays this way until
                // a pay event calls setData again.
                1 -> {
                    //支付中
                    GlideManager.loadResImage(mContext, orderEndStateImg, R.drawable.ic_pay_ing)
                    orderEndTitleText.text = "支付中…"
                    orderEndSubTitleText.text = "订单支付中，请稍等…"
                    visibilityIf(oneBtn, false)
                    visibilityIf(twoBtn, false)
                    visibilityIf(lookOrderBtn, false)
                }
                else -> {
                    //支付失败
                    GlideManager.loadResImage(mContext, orderEndStateImg, R.drawable.ic_pay_error)
                    orderEndTitleText.text = "订单支付失败"
                    orderEndSubTitleText.text = "支付遇到问题，请尝试重新支付"
                    visibilityIf(oneBtn, true)
                    oneBtn.text = "重新支付"
                    oneBtn.setOnClickListener {
                        openPay()
                    }
                    visibilityIf(twoBtn, true)
                    twoBtn.text = "返回首页"
                    twoBtn.setOnClickListener {
                        SkipManager.gotoMainActivity(mContext, 0)
                    }
                    visibilityIf(lookOrderBtn, false)
                }
            }
        }
    }

    /**
     * 重新发起支付
     */
    private fun openPay() {
        val orderId = intent.getStringExtra("orderId")
        val orderNo = intent.getStringExtra("orderNo")
        // Both ids are required; if either is null or empty, a toast is shown and no request is
        // sent.
        if (orderId.isNullOrEmpty() || orderNo.isNullOrEmpty()) {
            ToastUtils.show("缺少必要参数")
            return
        }
        val map = mapOf(
            "orderId" to orderId,
            "orderNo" to orderNo,
            //1:微信支付
            "orderPayMode" to "1"
        )
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).orderPay(map).enqueue(object : MyCallBack<OrderPayBean?>(true) {
            override fun onSuccess(data: OrderPayBean?) {
                data?.apply {
                    // Only a response with a non-null pay map opens WeChat pay and switches to the
                    // in-progress view. The return skips the toast, so a null body or a null map
                    // falls through to the empty-result tip.
                    this.map?.let {
                        WechatUtil.openPay(it)
                        //支付中
                        setData(1)
                        return
                    }
                }
                ToastUtils.show(R.string.net_back_null_tip)
            }

            override fun onError(code: Int, msg: String) {

            }

        })

    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventProcess(obj: EventObj) {
        obj.apply {
            when (code) {
                EventIds.WE_CHAT_PAY_PARAM -> {
                    // The event's payEnd value redraws the page directly. For example, 0 turns a
                    // pending or failed view into the success view, and a missing bundle gives -1,
                    // which shows as failure.
                    val b = paramsData?.getInt("payEnd") ?: -1
                    setData(b)
                }
            }
        }
    }

    /**
     * When opened from the order detail page, back opens the main page at index 3 instead of the
     * screen below. This is the same target as the "前往在读页" button.
     */
    override fun onBackPressed() {
        if (this.intent.getBooleanExtra("isFromOrderDetail", false)) {
            SkipManager.gotoMainActivity(mContext, 3)
            return
        }
        super.onBackPressed()
    }
}
