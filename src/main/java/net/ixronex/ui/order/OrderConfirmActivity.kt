/*
 * Order confirmation screen. The presenter is built with the launching intent, and initView wires
 * the clicks and then calls getData. The view methods fill the goods, price breakdown, address and
 * customer-service rows. EventBus delivers a new AddressBean into the presenter, and pay-result
 * events are forwarded to payCallBack. startPay opens the order-end screen and closes this one.
 */
package net.ixronex.ui.order

import android.os.Bundle
import android.view.View
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.StringUtil
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.bean.GoodBean
import net.ixronex.databinding.ActivityOrderConfirmBinding
import net.ixronex.dialog.ContactCustomerServiceDialog
import net.ixronex.event.EventIds
import net.ixronex.event.EventObj
import net.ixronex.manager.SkipManager
import net.ixronex.ui.order.bean.AddressBean
import net.ixronex.ui.order.bean.OrderConfirmBean
import net.ixronex.ui.order.dialog.OrderIntegralDialog
import net.ixronex.ui.order.presenter.OrderConfirmPresenter
import net.ixronex.ui.order.presenter.OrderConfirmView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderConfirmActivity : BaseBindingActivity2<ActivityOrderConfirmBinding,OrderConfirmView,OrderConfirmPresenter>(),OrderConfirmView,View.OnClickListener{

    override fun getPresenter(): OrderConfirmPresenter {
        return OrderConfirmPresenter().apply {
            bindView(this@OrderConfirmActivity)
            setParamData(intent)
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun showContentState(state: Int) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyAddress(addressBean:AddressBean) {
        // Any posted AddressBean replaces the presenter's address; nothing here redraws the
        // address card.
        mPresenter.mAddressBean = addressBean
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventProcess(obj: EventObj) {
        if (obj.code == EventIds.WE_CHAT_PAY_PARAM){
//            支付回调接口
            mPresenter.payCallBack(obj.paramsData?.getInt("payEnd")?:-1)
        }
    }

    override fun initView() {
        mBinding?.apply {
//            微信默认成为选中状态
            payWeiXinCheck.isSelected = true

            integralLayout.setOnClickListener(this@OrderConfirmActivity)

            payReadLayout.setOnClickListener(this@OrderConfirmActivity)
            payWeiXinLayout.setOnClickListener(this@OrderConfirmActivity)

            addressLayout.setOnClickListener(this@OrderConfirmActivity)
            addAddressBtn.setOnClickListener(this@OrderConfirmActivity)

            // showCustomerServiceLayout later replaces this listener when a customer-service value
            // exists.
            callCustomerServiceLayout.rootLayout.setOnClickListener(this@OrderConfirmActivity)

            confirmBtn.setOnClickListener(this@OrderConfirmActivity)

            // Loading starts only after every listener is attached.
            mPresenter.getData()
        }
    }

    override fun onClick(v: View) {
        when(v.id){
//            打开积分抵扣
            R.id.integralLayout ->{
                // The dialog gets the presenter's integral and maxDeductionPrice. The confirmed
                // value string is passed to getData so the data is fetched again with that
                // deduction.
                val dialog = OrderIntegralDialog()
                val bundle = Bundle()
                bundle.putInt("integral",mPresenter.integral)
                bundle.putInt("maxDeductionPrice",mPresenter.maxDeductionPrice)
                dialog.arguments = bundle
                dialog.setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
                    override fun onConfirm(value: String) {
                        mPresenter.getData(value)
                    }
                })
                dialog.show(supportFragmentManager,"orderIntegral")
            }
            R.id.payReadLayout ->{
                mBinding?.payReadCheck?.isSelected = true
                mBinding?.payWeiXinCheck?.isSelected = false
            }
//            选择微信支付
            R.id.payWeiXinLayout ->{
                mBinding?.payReadCheck?.isSelected = false
                mBinding?.payWeiXinCheck?.isSelected = true
            }
//            添加收货地址
            R.id.addressLayout,R.id.addAddressBtn ->{
                // Both the address card and the add button open the editor with the current
                // address, which may be null.
                SkipManager.gotoEditAddressActivity(mContext,mPresenter.mAddressBean)
            }
//            拨打客服电话
            mBinding?.callCustomerServiceLayout?.rootLayout?.id ->{

            }
            R.id.confirmBtn ->{
//                提交支付
                mPresenter.startPay()
            }
        }
    }

    override fun setGoodData(goodBean: GoodBean) {
        mBinding?.apply {
            GlideManager.loadImage(mContext,goodImg,goodBean.photo)
            goodNameText.text = goodBean.curriculumName
            goodPriceText.text = goodBean.price
        }

    }

    /**
     * Fills the user info and the price breakdown; the final price on the confirm button comes
     * from setPriceData instead.
     */
    override fun setDetailData(dataBean: OrderConfirmBean) {
        mBinding?.apply {
            userNameText.text = dataBean.nickName
            userPhoneText.text = dataBean.phone
//            商品价格
            goodALlPrice.text = ResourcesUtil.getString(R.string.money_add_str,StringUtil.removeNumPoint(dataBean.productTotalPrice))
//            积分抵扣
            if (dataBean.deductionPrice > 0){
                integralLayout.visibilityIf(true)
                integralNum.text = "积分抵扣（${dataBean.integral}）"
                integralNumText.text = if (dataBean.actualDeductionPrice == 0) "不抵扣" else ResourcesUtil.getString(R.string.sub_money_add_str,dataBean.actualDeductionPrice)
            }else
                integralLayout.visibilityIf(false)

            // afterPrice and confirmPriceText both come from totalPrice, but they are set by
            // different methods.
            afterPrice.text =  "合计：¥ ${StringUtil.removeNumPoint(dataBean.totalPrice)}"
        }
    }

    override fun setPriceData(dataBean: OrderConfirmBean) {
        mBinding?.apply {
            confirmPriceText.text = ResourcesUtil.getString(R.string.money_add_str,StringUtil.removeNumPoint(dataBean.totalPrice))
        }
    }

    override fun setAddressData(isHide: Boolean, addressBean: AddressBean?) {
        mBinding?.apply {
            // There are three cases. isHide hides both views, a non-null address shows only the
            // card, and null shows only the add button.
            if (isHide){
                addressLayout.visibilityIf(false)
                addAddressBtn.visibilityIf(false)
            }else{
                if (addressBean != null){
                    addressLayout.visibilityIf(true)
                    addAddressBtn.visibilityIf(false)

                    addressUserDataText.text = ResourcesUtil.getString(R.string.order_address_user_data_str,addressBean.name,addressBean.phone)
                    // The card shows detailAddress, while the editor's setDefaultData reads
                    // address.
                    addressDetailText.text = addressBean.detailAddress
                }else{
                    addressLayout.visibilityIf(false)
                    addAddressBtn.visibilityIf(true)
                }
            }
        }
    }

    override fun showCustomerServiceLayout(customerService: String?) {
        mBinding?.apply {
            // A null or empty value hides the row. Otherwise the click opens a dialog that gets
            // the value under "customerService".
            if (!customerService.isNullOrEmpty()){
                callCustomerServiceLayout.rootLayout.visibilityIf(true)

                callCustomerServiceLayout.rootLayout.setOnClickListener {
                    val dialog = ContactCustomerServiceDialog()
                    val bundle = Bundle()
                    bundle.putString("customerService",customerService)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager,"customerServiceDialog")
                }
            }else
                callCustomerServiceLayout.rootLayout.visibilityIf(false)
        }
    }

    override fun startPay(state: Int,orderId:String?,orderSn:String?,customerService:String?) {
        // The false flag and all values go straight to SkipManager. finish() removes this screen,
        // so Back does not return to it.
        SkipManager.gotoOrderEndActivity(mContext,state,orderId,orderSn,customerService,false)
        finish()
    }
}
