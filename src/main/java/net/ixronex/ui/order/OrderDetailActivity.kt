/*
 * Shows one order's details and sends the user's taps on it to OrderDetailPresenter, which answers
 * through the OrderDetailView methods implemented here. The presenter is built in getPresenter
 * with this activity bound as its view and the launching intent passed in. initView attaches the
 * click listeners and then asks the presenter to load data. The goods and refund taps read the
 * presenter's detailBean, so they act only once that bean is set. Payment results arrive as
 * EventBus events and are passed back to the presenter, and startPay replaces this screen with
 * OrderEndActivity.
 */
package net.ixronex.ui.order

import android.view.View

import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.StringUtil
import com.dorverix.common.util.visibilityIf

import net.ixronex.R
import net.ixronex.databinding.ActivityOrderDetailBinding
import net.ixronex.databinding.ItemOrderDetailBackBinding
import net.ixronex.event.EventIds
import net.ixronex.event.EventObj
import net.ixronex.manager.SkipManager
import net.ixronex.ui.order.bean.AddressBean
import net.ixronex.ui.order.bean.AfterOrderBean
import net.ixronex.ui.order.bean.OrderDetailBean
import net.ixronex.ui.order.dialog.BackMoneyDialog
import net.ixronex.ui.order.presenter.OrderDetailPresenter
import net.ixronex.ui.order.presenter.OrderDetailView
import net.ixronex.util.setTextDownLine
import net.ixronex.util.showTwoBtnDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderDetailActivity : BaseBindingActivity2<ActivityOrderDetailBinding, OrderDetailView, OrderDetailPresenter>(), OrderDetailView,
    View.OnClickListener {

    override fun initView() {
        mBinding?.apply {
            copyBtn.setTextDownLine()
            goodLayout.setOnClickListener(this@OrderDetailActivity)
            copyBtn.setOnClickListener(this@OrderDetailActivity)
            callCustomerServiceLayout.rootLayout.setOnClickListener(this@OrderDetailActivity)
            cancelOrderBtn.setOnClickListener(this@OrderDetailActivity)
            nowPayBtn.setOnClickListener(this@OrderDetailActivity)
            backMoneyBtn.setOnClickListener(this@OrderDetailActivity)
        }
        // Starts the presenter's load only after every listener above is attached.
        mPresenter.getData()
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.goodLayout) {
            //点击商品，跳转商品详情页面
            val bean = mPresenter.detailBean
            bean?.apply {
                // An empty subjectId is mapped to null, so neither navigation fires; only a
                // non-empty id reaches the branch below.
                subjectId?.let {
                    if (it.isEmpty()) {
                        null
                    } else {
                        it
                    }?.let { goodId ->
                        if (curriculumIsAlbum == 1) {
                            SkipManager.gotoGoodListActivity(mContext, goodId, subjectName)
                        } else {
                            SkipManager.gotoDetailActivity(mContext, goodId)
                        }
                    }
                }
            }
        } else if (id == R.id.copyBtn) {
            //复制订单号
            StringUtil.copyStrToClipBoard(mBinding?.orderSnText?.text.toString(), mContext)
        } else if (null != mBinding && mBinding!!.callCustomerServiceLayout.rootLayout != null && id == mBinding!!.callCustomerServiceLayout.rootLayout.id) {
            //点击客服，跳转微信(这里先强转)
            mPresenter.clickCustomer()
        } else if (id == R.id.cancelOrderBtn) {
            //点击取消订单
            showTwoBtnDialog("确定取消订单吗？", "确定").apply {
                // The cancel request is sent only after the user confirms in the two-button
                // dialog; dismissing it does nothing.
                setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
                    override fun onConfirm(value: String) {
                        mPresenter.clickCancel()
                    }
                })
            }.show(supportFragmentManager, "confirmDialog")
        } else if (id == R.id.nowPayBtn) {
            //立即支付
            mPresenter.clickNowPay()
        } else if (id == R.id.backMoneyBtn) {
            //退款
            val state = mPresenter.detailBean?.orderState
            // This tap calls clickCancelBack and skips the refund dialog only when orderState is 5
            // or 6 and afterState is 1. For example, state 5 with afterState 0, or state 2 with
            // afterState 1, still opens BackMoneyDialog.
            if (state?.equals(5) == true || state?.equals(6) == true) {
                //判断是否在退款中
                if (mPresenter.detailBean?.afterState == 1) {
                    mPresenter.clickCancelBack()
                    return
                }
            }
            // The dialog's cancel action routes to customer service through clickCustomer, and its
            // confirm action starts the refund through clickBack.
            BackMoneyDialog().apply {
                setOnCancelCallBack(object : BaseDialog.CancelCallBack {
                    override fun onCancel(value: String) {
                        mPresenter.clickCustomer()
                    }
                })
                setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
                    override fun onConfirm(value: String) {
                        mPresenter.clickBack()
                    }
                })
            }.show(supportFragmentManager, "")
        }
    }

    /**
     * Delivered on the main thread, so the presenter callback may touch views; only
     * WE_CHAT_PAY_PARAM is handled and every other event code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventProcess(obj: EventObj) {
        obj.apply {
            when (code) {
                EventIds.WE_CHAT_PAY_PARAM -> {
                    // A missing paramsData bundle is passed on to the presenter as -1.
                    val b = paramsData?.getInt("payEnd") ?: -1
                    mPresenter.payCallBack(b)
                }
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun getPresenter(): OrderDetailPresenter {
        return OrderDetailPresenter().apply {
            // The presenter gets this activity as its view and reads its parameters from the
            // launching intent.
            bindView(this@OrderDetailActivity)
            getParamsData(intent)
        }
    }

    override fun showAddress(data: AddressBean) {
        mBinding?.apply {
            visibilityIf(addressLayout, true)
            // Name and phone go into one line through a string resource that takes two arguments.
            addressUserDataText.text = ResourcesUtil.getString(R.string.order_address_user_data_str, data.name, data.phone)
            addressDetailText.text = data.detailAddress
        }
    }

    override fun setGoodData(subjectPhoto: String?, subjectName: String?, originalPrice: String?) {
        mBinding?.apply {
            GlideManager.loadCenterCropImage(mContext, goodImg, subjectPhoto)
            goodNameText.text = subjectName
            goodPriceText.text = ResourcesUtil.getString(R.string.money_add_str, StringUtil.removeNumPoint(originalPrice))
        }
    }

    /**
     * 加载页面数据，除了跳转商城的数据
     */
    override fun setOrderData(data: OrderDetailBean) {
        mBinding?.apply {
            allPriceText.text = ResourcesUtil.getString(R.string.money_add_str, StringUtil.removeNumPoint(data.originalPrice))
            realPriceText.text = ResourcesUtil.getString(R.string.money_add_str, StringUtil.removeNumPoint(data.actualPaymentPrice))
            // The deduction is formatted with "0" as its fallback. A result equal to "0" hides the
            // deduction row, and any other value shows it through sub_money_add_str2.
            val actualDeductionPrice = StringUtil.removeNumPoint(data.actualDeductionPrice, "0")
            if (actualDeductionPrice == "0") {
                visibilityIf(diPriceLayout, false)
            } else {
                visibilityIf(diPriceLayout, true)
                diPriceText.text = ResourcesUtil.getString(R.string.sub_money_add_str2, actualDeductionPrice)
            }
            payTypeText.text = data.orderPayModeStr
            orderSnText.text = data.orderSn
            createOrderTimeText.text = data.createTime
            // Order states 1 and 4 show the expire time under the first label, and every other
            // state shows payTime under the second.
            if (data.orderState == 1 || data.orderState == 4) {
                cancelOrderTitleText.text = "失效时间"
                cancelOrderTimeText.text = data.expireTime
            } else {
                cancelOrderTitleText.text = "付款时间"
                cancelOrderTimeText.text = data.payTime
            }
        }
    }

    /**
     * 设置右侧按钮，根据接口数据决定
     */
    override fun showOrderBtn(data: OrderDetailBean) {
        mBinding?.apply {
            // State 1 shows only the payment button group. In any other state, stateBtn and
            // backMoneyBtn each appear only when their server text (afterText or afterTips) is
            // non-empty, and they display that text.
            if (data.orderState == 1) {
                visibilityIf(paymentBtnLayout, true)
                visibilityIf(stateBtn, false)
                visibilityIf(backMoneyBtn, false)
            } else {
                visibilityIf(paymentBtnLayout, false)
                if (!data.afterText.isNullOrEmpty()) {
                    visibilityIf(stateBtn, true)
                    stateBtn.text = data.afterText
                } else {
                    visibilityIf(stateBtn, false)
                }

                if (!data.afterTips.isNullOrEmpty()) {
                    visibilityIf(backMoneyBtn, true)
                    backMoneyBtn.text = data.afterTips
                } else {
                    visibilityIf(backMoneyBtn, false)
                }
            }
        }
    }

    /**
     * 退款申请显示列表数据
     */
    override fun showBackList(afterList: List<AfterOrderBean>, modeStr: String) {
        mBinding?.let { mBinding ->
            mBinding.backMoneyLayout.apply {
                // The layout is cleared first so repeated calls replace the rows instead of
                // appending to them; an empty afterList leaves it empty.
                removeAllViews()
                afterList.forEach {
                    val binding = ItemOrderDetailBackBinding.inflate(layoutInflater)
                    // Each row's text comes from its own bean, formatted with the shared modeStr.
                    binding.itemOrderBackText.text = it.getAfterTxt(modeStr)
                    addView(binding.root)
                }

            }
        }
    }


    override fun skipCustomer(data: String) {
        // The customer-service string from the presenter is opened as a mini program target.
        SkipManager.gotoMiniProgram(mContext, data)
    }

    override fun skipBackSuc(id: String) {
        SkipManager.gotoOrderBackMoneyActivity(mContext, id)

    }

    override fun skipCancelBackSuc() {
        // Leaves the screen once the refund cancellation has gone through.
        onBackPressed()
    }

    override fun startPay(state: Int, orderId: String?, orderSn: String?, customerService: String?) {
        SkipManager.gotoOrderEndActivity(mContext, state, orderId, orderSn, customerService, true)
        // The detail screen finishes as soon as the result page is launched, so it is not kept
        // underneath it.
        finish()
    }
}
