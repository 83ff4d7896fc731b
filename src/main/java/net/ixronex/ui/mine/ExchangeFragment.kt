/*
 * Lets the user redeem an exchange code and open a customer-service dialog. Both buttons drop
 * rapid repeat taps through DoubleUtil. exchange rejects an empty code first. It then sends a user
 * without a bound phone to a dialog that leads to the change-phone screen. Only after both checks
 * does it enqueue the request and toast on success.
 */
package net.ixronex.ui.mine

import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingFragment
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.util.DoubleUtil
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.http.HttpConfig
import net.ixronex.R
import net.ixronex.bean.BaseBean
import net.ixronex.databinding.FragmentExchangeBinding
import net.ixronex.dialog.ContactCustomerServiceDialog
import net.ixronex.manager.SkipManager
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.util.DataUtil
import net.ixronex.util.showTwoBtnDialog
import retrofit2.Call

class ExchangeFragment : BaseBindingFragment<FragmentExchangeBinding>() {

    override fun initView() {
        mBinding?.exchangeBtn?.setOnClickListener {
            if (DoubleUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // The text is not trimmed, so a code made only of spaces passes the empty check and is
            // sent as typed.
            exchange(mBinding?.exchangeEdit?.text.toString())
        }

        mBinding?.customerBtn?.setOnClickListener {
            if (DoubleUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            ContactCustomerServiceDialog().show(childFragmentManager, "customer")
        }
    }

    /**
     * Holds the most recent request, and each exchange call replaces it.
     */
    private var call: Call<BaseBean<Boolean>>? = null
    private fun exchange(str: String) {
        if (str.isEmpty()) {
            ToastUtils.show("兑换码不可为空")
            return
        }
        // This check runs after the empty check, so an empty code only toasts and never opens the
        // bind-phone dialog.
        if (!DataUtil.isBindPhone()) {
            val dialog = showTwoBtnDialog(
                ResourcesUtil.getString(R.string.change_phone_tip),
                ResourcesUtil.getString(R.string.change_phone_confirm_btn)
            )
            dialog.setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
                override fun onConfirm(value: String) {
                    SkipManager.gotoChangePhoneActivity(mActivity)
                }
            })
            dialog.show(childFragmentManager, "bindPhone")
            return
        }

        // The code travels as the single entry "exchangePassword" in the request parameters.
        val param = mapOf("exchangePassword" to str)
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).exchange(param)
        call?.enqueue(object : MyCallBack<Boolean>(true) {
            override fun onSuccess(data: Boolean?) {
                ToastUtils.show("兑换成功")
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }
}
