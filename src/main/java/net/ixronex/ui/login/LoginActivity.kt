/*
 * Runs one screen in three modes, picked by the "showType" intent extra: phone login, binding a
 * phone number, or identity verification before a withdrawal. Clicks and typed text go to
 * LoginPresenter as calls that carry showType. The presenter answers through the LoginView
 * callbacks, which start the SMS countdown, open the area-code panel, show dialogs or close the
 * screen. WeChat login starts through WechatUtil, and its code comes back as an EventBus event
 * that is handed to the presenter. Submitting and WeChat login both wait until the agreement
 * checkbox is selected.
 */
package net.ixronex.ui.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.Util
import com.dorverix.common.util.isViewVisible
import com.dorverix.common.util.visibilityIf

import net.ixronex.event.EventIds
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import net.ixronex.R
import net.ixronex.databinding.ActivityLoginBinding
import net.ixronex.dialog.ContactCustomerServiceDialog
import net.ixronex.event.EventObj
import net.ixronex.manager.SkipManager
import net.ixronex.ui.login.adapter.AreaAdapter
import net.ixronex.ui.login.bean.AreaBean
import net.ixronex.ui.login.dialog.AgreementDialog
import net.ixronex.util.setAgreementText
import net.ixronex.util.showTwoBtnDialog
import net.ixronex.util.WechatUtil

/**
 * 登录界面
 */
class LoginActivity : BaseBindingActivity2<ActivityLoginBinding, LoginView, LoginPresenter>(), LoginView, View.OnClickListener {

    /**
     * Binds this activity as the presenter's view before returning it, so the presenter's
     * LoginView callbacks reach this screen.
     */
    override fun getPresenter(): LoginPresenter {
        val presenter = LoginPresenter()
        presenter.bindView(this)
        return presenter
    }

    /**
     * Stays null unless the extra is set. Only "1" and "2" pick a special layout; any other value,
     * null included, shows the login layout. It is also passed with every SMS and submit request.
     */
    private var showType: String? = null

    /**
     * Shows the clear icon only while the phone field has text, so the icon appears again after
     * the field is cleared and refilled.
     */
    private val mPhoneNumTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(content: CharSequence?, p1: Int, p2: Int, p3: Int) {
            mBinding?.phoneNumClearImg?.visibilityIf(!content.isNullOrEmpty())
        }

        override fun afterTextChanged(p0: Editable?) {}

    }

    /**
     * Runs on the main looper, so each message can update views directly. Each message handled is
     * one countdown tick.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            updateSendMsgCodeUI()
        }
    }

    private val mMsgCodeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(content: CharSequence?, p1: Int, p2: Int, p3: Int) {
            mBinding?.codeClearImg?.visibilityIf(!content.isNullOrEmpty())
        }

        override fun afterTextChanged(p0: Editable?) {}

    }

    /**
     * Seconds left on the send-code countdown. It is reset to 60 when the countdown ends.
     */
    private var mTimerCountValue = 60

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Receives the WeChat authorization result on the main thread after WechatUtil.weChatLogin
     * opens WeChat. Other event codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventProcess(obj: EventObj) {
        if (obj.code == EventIds.WE_CHAT_LOGIN_PARAM) {
            val code = obj.paramsData?.getString("code") ?: ""
            // A missing bundle and a missing "code" both become an empty string, so both show the
            // failure toast and never reach the presenter.
            if (code.isEmpty()) {
                ToastUtils.show("微信登录获取信息失败")
                return
            }
            mPresenter.weChatLogin(code)
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()   //透明状态栏
                .statusBarDarkFont(true)   //状态栏字体深色
                .init()
        mBinding?.apply {
            setAgreementText(userLoginAgreementTv)
            showType = intent.getStringExtra("showType")
            // Each show*View call sets the visibility of every view that differs between modes, so
            // exactly one mode's layout is applied.
            if (showType == "1") {
                showChangePhoneView()
            } else if (showType == "2") {
                showIdentityView()
            } else {
                showLoginView()
            }

            areaCodeText.setOnClickListener(this@LoginActivity)
            phoneNumEdit.addTextChangedListener(mPhoneNumTextWatcher)
            phoneNumClearImg.setOnClickListener(this@LoginActivity)
            codeEdit.addTextChangedListener(mMsgCodeTextWatcher)
            codeClearImg.setOnClickListener(this@LoginActivity)
            submitBtn.setOnClickListener(this@LoginActivity)
            sendCodeBtn.setOnClickListener(this@LoginActivity)
            sendCodeFailText.setOnClickListener(this@LoginActivity)
            agreementImg.setOnClickListener(this@LoginActivity)
            areaLayout.setOnClickListener(this@LoginActivity)
            weChatBtn.setOnClickListener(this@LoginActivity)
        }
    }

    /**
     * 显示绑定手机号界面
     */
    private fun showChangePhoneView() {
        mBinding?.apply {
            loginContentLayout.setBackgroundResource(R.drawable.ic_bind_phone_bg)
            titleView.setTitle("绑定手机")
            logoImg.visibilityIf(false)
            bindPhoneLogoLayout.visibilityIf(true)
            bindPhoneTipPic.visibilityIf(true)
            bindPhoneTip.visibilityIf(true)
            weChatBtn.visibilityIf(false)
            submitBtn.text = "立即绑定"
        }
    }

    /**
     * 显示身份认证界面
     */
    private fun showIdentityView() {
        mBinding?.apply {
            loginContentLayout.setBackgroundResource(R.drawable.ic_login_bg)
            titleView.setTitle("身份认证")
            // Sets the logo to a color resource named transparent, so the logo space stays in the
            // layout while nothing shows.
            logoImg.setImageResource(com.dorverix.common.R.color.sx_common_trans)
            logoImg.visibilityIf(true)
            bindPhoneLogoLayout.visibilityIf(false)
            bindPhoneTipPic.visibilityIf(false)
            bindPhoneTip.visibilityIf(false)
            // Hiding the agreement checkbox also removes the agreement check in the submit branch
            // of onClick.
            agreementImg.visibilityIf(false)
            userLoginAgreementTv.visibilityIf(false)
            weChatBtn.visibilityIf(false)
            submitBtn.text = "立即提现"
        }
    }

    /**
     * 显示登录视图
     */
    private fun showLoginView() {
        mBinding?.apply {
            loginContentLayout.setBackgroundResource(R.drawable.ic_login_bg)
            titleView.setTitle("登录")
            logoImg.visibilityIf(true)
            bindPhoneLogoLayout.visibilityIf(false)
            bindPhoneTipPic.visibilityIf(false)
            bindPhoneTip.visibilityIf(false)
            weChatBtn.visibilityIf(true)
            submitBtn.text = "立即登录"
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.areaCodeText -> {
                //获取地区编号列表
                mPresenter.getAreaCodeList()
            }
            R.id.phone_num_clear_img -> {
                //清除手机号
                mBinding?.phoneNumEdit?.setText(null)
            }
            R.id.code_clear_img -> {
                //清除验证码
                mBinding?.codeEdit?.setText(null)
            }
            R.id.send_code_btn -> {
                // Sends the area code label text and phone text as shown. The presenter replies
                // with startDownSmsBtn when the countdown should begin.
                mPresenter.sendTypeSms(showType, mBinding?.areaCodeText?.text.toString(), mBinding?.phoneNumEdit?.text.toString())
            }
            R.id.send_code_fail_text -> {
                //收不到验证码
                val customerDialog = ContactCustomerServiceDialog()
                val bundle = Bundle()
                bundle.putString("content", "若无法收到验证码,请检查手机号是否有误,或者联系客服\n温馨提示：客服工作时间为：09:00-18:00")
                customerDialog.arguments = bundle
                customerDialog.show(supportFragmentManager, "customer")
            }
            R.id.agreement_img -> {
                mBinding?.apply {
                    // Only flips the selection; the submit and WeChat branches read this state
                    // later.
                    agreementImg.isSelected = !agreementImg.isSelected
                }
            }
            R.id.submit_btn -> {
                //登录
                mBinding?.apply {
                    // The agreement check only applies while the checkbox is visible. In identity
                    // mode it is hidden, so submit goes straight to the presenter.
                    if (agreementImg.visibility == View.VISIBLE && !agreementImg.isSelected) {
                        showAgreementDialog(v)
                    } else {
                        mPresenter.submitForType(showType, areaCodeText.text.toString(), phoneNumEdit.text.toString(), codeEdit?.text.toString())
                    }
                }
            }
            R.id.areaLayout -> {
                // A tap on the area panel's own layout closes it.
                v?.visibilityIf(false)
            }
            R.id.weChatBtn -> {
                // Unlike submit, this checks the selection without checking visibility. The WeChat
                // button is only visible in login mode, where the checkbox is shown too.
                if (mBinding?.agreementImg?.isSelected == true) {
                    WechatUtil.weChatLogin(Util.getApp())
                } else {
                    showAgreementDialog(v)
                }

            }
        }
    }

    /**
     * One countdown tick, which decrements before it checks. From 60 the button shows 59 down to
     * 0, one second apart. The tick after 0 sees -1, resets to 60 and enables the button again.
     */
    private fun updateSendMsgCodeUI() {
        mTimerCountValue--
        if (mTimerCountValue > -1) {
            mBinding?.sendCodeBtn?.apply {
                text = ResourcesUtil.getString(R.string.login_send_code_count_down_time_str, mTimerCountValue)
            }
            mHandler.sendEmptyMessageDelayed(0, 1000)
        } else {
            mTimerCountValue = 60
            // Clears any tick still queued, so the finished countdown cannot start another.
            mHandler.removeCallbacksAndMessages(null)
            mBinding?.sendCodeBtn?.apply {
                isEnabled = true
                text = ResourcesUtil.getString(R.string.login_send_code_str)
            }
        }
    }

    /**
     * 确认用户协议弹窗
     */
    private fun showAgreementDialog(view: View?) {
        val agreementDialog = AgreementDialog()
        // A "change" result clicks the checkbox, which only toggles it. Any other result selects
        // it and clicks the view that opened the dialog again, so the submit or WeChat request
        // runs now that the check passes.
        agreementDialog.setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
            override fun onConfirm(value: String) {
                if ("change" == value) {
                    mBinding?.agreementImg?.performClick()
                } else {
                    mBinding?.agreementImg?.isSelected = true
                    view?.performClick()
                }
            }
        })

        agreementDialog.show(supportFragmentManager, "")
    }

    override fun showAreaCodeList(list: MutableList<AreaBean>) {
        mBinding?.apply {

            // The adapter and sider listener are built only on the first call. Later calls keep
            // the first list and only show the panel again.
            if (areaRecycler.adapter == null) {
                val manager = LinearLayoutManager(mContext)
                areaRecycler.layoutManager = manager
                areaRecycler.adapter = AreaAdapter(list).apply {
                    setOnItemClickListener { _, _, position ->
                        if (!list[position].isLatter) {
                            val split = list[position].content.split("+")
                            areaCodeText.text = ResourcesUtil.getString(R.string.area_code_str, split.getOrNull(1) ?: return@setOnItemClickListener)
                            areaLayout.visibilityIf(false)
                        }
                    }
                }
                siderView.setOnCMLetterSiderTouchListener { letter, isTouch ->
                    if (isTouch) {
                        areaTipText.text = letter
                        areaTipText.visibility = View.VISIBLE
                    } else {
                        areaTipText.visibility = View.GONE
                        // When the finger lifts, the letter is looked up in the presenter's
                        // latterMap and that position is scrolled to the top. A letter missing
                        // from the map causes no scroll.
                        mPresenter.latterMap[letter]?.toInt()?.let { manager.scrollToPositionWithOffset(it, 0) }
                    }
                }
            }
            areaLayout.visibilityIf(true)
        }
    }

    override fun startDownSmsBtn() {
        mBinding?.sendCodeBtn?.isEnabled = false
        // A delay of 0 makes the first tick run at once, so the button shows 59 right away while
        // it stays disabled.
        mHandler.sendEmptyMessageDelayed(0, 0)
    }

    override fun showBindPhoneDialog() {
        val dialog = showTwoBtnDialog(ResourcesUtil.getString(R.string.change_phone_tip), ResourcesUtil.getString(R.string.change_phone_confirm_btn))
        // The dialog can't be dismissed, so the user must either go to the change-phone screen or
        // leave through the back handling.
        dialog.isCancelable = false
        dialog.setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
            override fun onConfirm(value: String) {
                SkipManager.gotoChangePhoneActivity(mContext)
                finish()
            }
        })
        dialog.setOnCancelCallBack(object : BaseDialog.CancelCallBack {
            override fun onCancel(value: String) {
                onBackPressed()
            }
        })
        dialog.show(supportFragmentManager, "bindPhone")
    }

    override fun showMergePhoneDialog(areaCode: String, phone: String) {
        val dialog = showTwoBtnDialog("该手机号已被注册，是否确认合并绑定该手机号?", "确定")
        dialog.setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
            override fun onConfirm(value: String) {
                // Keeps the area code and phone from when the dialog was built, not the current
                // field values.
                mPresenter.mergePhone(areaCode, phone)
            }
        })
        dialog.show(supportFragmentManager, "mergePhone")
    }

    override fun showSwitchPhoneDialog(areaCode: String, phone: String) {
        val dialog = showTwoBtnDialog("该手机号已被注册，暂不支持绑定，是否直接切换该手机号登录?", "确定")
        dialog.setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
            override fun onConfirm(value: String) {
                mPresenter.switchPhone(areaCode, phone)
            }
        })
        dialog.show(supportFragmentManager, "switchPhone")

    }

    override fun loginSuccess() {
        // Leaves through the overridden back handling below.
        onBackPressed()
    }

    override fun identityVerifySuc() {
        // Passes this screen's intent extras on to the withdrawal screen.
        SkipManager.gotoTiXianPutActivity(mContext, intent.extras)
        finish()
    }

    override fun onBackPressed() {
        // Back first closes an open area-code panel and only then leaves the activity.
        if (mBinding?.areaLayout?.isViewVisible() == true) {
            mBinding?.areaLayout?.visibilityIf(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        mBinding?.apply {
            phoneNumEdit.removeTextChangedListener(mPhoneNumTextWatcher)
            codeEdit.removeTextChangedListener(mMsgCodeTextWatcher)
        }
        // Drops queued countdown ticks so none run against this activity after it is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
