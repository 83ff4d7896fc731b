/*
 * Runs a phone-code login screen. It loads an area-code list grouped by letter, then sends SMS
 * codes and submits them for one of three flows chosen by showType. It also handles WeChat login
 * and the merge and switch answers to a phone bind. Each request is kept in one of four Call
 * fields that onCleared cancels, and several methods share each field. Every successful login
 * writes the same state in this order: the login flag and token go to AppDataUtil, the user and
 * bind flag go to DataUtil, and LOGIN_STATE is posted before the view hears of it.
 */
package net.ixronex.ui.login

import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePresenter
import com.dorverix.common.util.AppDataUtil
import com.dorverix.http.HttpConfig

import com.dorverix.common.R as CommonR

import net.ixronex.R
import net.ixronex.bean.BaseBean
import net.ixronex.bean.DataBean
import net.ixronex.event.EventIds
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.login.bean.AreaBean
import net.ixronex.ui.login.bean.LoginBean
import net.ixronex.util.DataUtil
import net.ixronex.util.EventHelper

import retrofit2.Call

class LoginPresenter : BasePresenter<LoginView>() {
    /**
     * Flattened list kept for the presenter's lifetime: for each letter, a header entry
     * AreaBean(true, letter) followed by one AreaBean(false, code) per code. Once it is filled,
     * getAreaCodeList reuses it without a request.
     */
    private val areaList = mutableListOf<AreaBean>()
    /**
     * Fixed order in which letter groups are read from the server map; keys outside this array are
     * ignored.
     */
    private val latterList = arrayOf(
        "A", "B", "C", "D", "E", "F",
        "G", "H", "I", "J", "K",
        "L", "M", "N", "O",
        "P",
        "Q", "R", "S", "T",
        "U", "V", "W",
        "X", "Y",
        "Z"
    )
    /**
     * Maps each letter to the areaList index where its header sits, or where it would sit.
     * Example: A has 2 codes, B has none and C has 1, giving A→0, B→3, C→3. An empty letter
     * therefore points at the next group's header.
     */
    val latterMap = mutableMapOf<String, Int>()
    private var areaCodeCall: Call<BaseBean<Map<String, List<String>>>>? =
        null

    // 获取 地区区号列表
    fun getAreaCodeList() {
        // Cache hit: shows the kept list with no request; latterMap still holds its values from
        // the first load.
        if (areaList.isNotEmpty()) {
            view.showAreaCodeList(areaList)
            return
        }
        areaCodeCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getAreaCodeList()
        areaCodeCall?.enqueue(object :
            MyCallBack<Map<String, List<String>>>(isShowLoading = true) {
            override fun onSuccess(data: Map<String, List<String>>?) {
                // A null body shows the empty-reply toast and leaves the list empty, so the next
                // call asks again.
                data?.let { map ->
                    latterList.forEach letter@{ letter ->
                        val list = map[letter]
                        // Recorded before the empty check, so letters without codes still get an
                        // entry.
                        latterMap[letter] = areaList.size
                        if (list.isNullOrEmpty()) return@letter
                        areaList.add(AreaBean(true, letter))
                        list.forEach {
                            areaList.add(AreaBean(false, it))
                        }
                    }
                    view.showAreaCodeList(areaList)
                } ?: ToastUtils.show(R.string.net_back_null_tip)
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    // 发送 验证码
    fun sendTypeSms(showType: String?, areaCode: String, phone: String) {
        // Only an empty phone is rejected; any other value is sent as typed.
        if (phone.isEmpty()) {
            ToastUtils.show(CommonR.string.common_phone_num_is_wrong_str)
            return
        }
        //去除区号中的“+”号
        val areaNumber = areaCode
            .replace("+", "")
            .replace("丨", "")
        // areaNumber drops every "+" and "丨", so "+86" becomes "86". showType "1" routes to the
        // bind-phone code, "2" to the identity code, and null or any other value to the plain
        // login code.
        when (showType) {
            "1" -> changeSendSms(areaNumber, phone)
            "2" -> identitySendSms(areaNumber, phone)
            else -> sendSms(areaNumber, phone)
        }
    }

    // 提交 登陆
    fun submitForType(showType: String?, areaCode: String, phone: String, sms: String) {
        // Only the code is checked here, not the phone; the routing below must match sendTypeSms
        // so the code is submitted to the flow that sent it.
        if (sms.isEmpty()) {
            ToastUtils.show("请输入验证码")
            return
        }
        //去除区号中的“+”号
        val areaNumber = areaCode
            .replace("+", "")
            .replace("丨", "")
        when (showType) {
            "1" -> changeBindPhone(areaNumber, phone, sms)
            "2" -> identityVerify(areaNumber, phone, sms)
            else -> login(areaNumber, phone, sms)
        }
    }

    /**
     * Shared by sendSms, changeSendSms, identitySendSms and identityVerify, so it holds whichever
     * of them started last.
     */
    private var sendSmsCall: Call<BaseBean<DataBean>>? = null

    // 发送 验证码
    private fun sendSms(areaCode: String, phone: String) {
        val map = mutableMapOf<String, String>()
        map["areaCode"] = areaCode
        map["phone"] = phone
        // The body is the two-key map; on success the reply content is not read, only
        // startDownSmsBtn is called.
        sendSmsCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).sendSMS(map)
        sendSmsCall?.enqueue(object : MyCallBack<DataBean>(isShowLoading = true) {
            override fun onSuccess(data: DataBean?) {
                view.startDownSmsBtn()
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    /**
     * Shared by login, weChatLogin, mergePhone and switchPhone.
     */
    private var loginCall: Call<BaseBean<LoginBean>>? = null

    // 提交 登陆
    private fun login(areaCode: String, phone: String, sms: String) {
        val map = mutableMapOf<String, String>()
        map["areaCode"] = areaCode
        map["phone"] = phone
        map["smsCode"] = sms
        loginCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).smsLogin(map)
        loginCall?.enqueue(object : MyCallBack<LoginBean>(isShowLoading = true) {
            override fun onSuccess(data: LoginBean?) {
                data?.let { loginData ->
                    if (loginData.token.isNullOrEmpty() || loginData.eduUserVo == null) {
                        ToastUtils.show(R.string.net_back_null_tip)
                        return
                    }
                    // State is written before the event and the view call, so anything reacting to
                    // either already finds the new token and user stored.
                    AppDataUtil.putBool("isLogin", true)
                    AppDataUtil.putString("userToken", loginData.token)
                    // The !! cannot fail, because the guard above returned on a null eduUserVo.
                    DataUtil.saveUserData(loginData.eduUserVo!!)
                    DataUtil.setBindPhone(loginData.phoneIsBind)
                    EventHelper.post(EventIds.LOGIN_STATE)
                    view.loginSuccess()
                } ?: ToastUtils.show(R.string.net_back_null_tip)
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    // 微信登陆
    fun weChatLogin(code: String) {
        // Exchanges a WeChat code for a login using the same guard and saved state as SMS login.
        val map = mutableMapOf<String, String>()
        map["code"] = code
        loginCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).weChatLogin(map)
        loginCall?.enqueue(object : MyCallBack<LoginBean>(isShowLoading = true) {
            override fun onSuccess(data: LoginBean?) {
                data?.let { loginData ->
                    if (loginData.token.isNullOrEmpty() || loginData.eduUserVo == null) {
                        ToastUtils.show(R.string.net_back_null_tip)
                        return
                    }
                    AppDataUtil.putBool("isLogin", true)
                    AppDataUtil.putString("userToken", loginData.token)
                    DataUtil.saveUserData(loginData.eduUserVo!!)
                    DataUtil.setBindPhone(loginData.phoneIsBind)
                    EventHelper.post(EventIds.LOGIN_STATE)
                    // Login state is already saved here even when no phone is bound; the view then
                    // gets the bind dialog instead of loginSuccess.
                    if (loginData.phoneIsBind){
                        //已经绑定手机号
                        view.loginSuccess()
                    }else{
                        //未绑定手机号
                        view.showBindPhoneDialog()
                    }
                } ?: ToastUtils.show(R.string.net_back_null_tip)
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    // 绑定手机号 发送验证码
    private fun changeSendSms(areaCode: String, phone: String) {
        val map = mutableMapOf<String, String>()
        map["areaCode"] = areaCode
        map["phone"] = phone
        // Same request shape as sendSms, but sent to the bind endpoint.
        sendSmsCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).sendBindSMS(map)
        sendSmsCall?.enqueue(object : MyCallBack<DataBean>(isShowLoading = true) {
            override fun onSuccess(data: DataBean?) {
                view.startDownSmsBtn()
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    private var bindPhoneCall: Call<BaseBean<LoginBean>>? = null

    // 绑定手机号
    private fun changeBindPhone(areaCode: String, phone: String, sms: String) {
        // The reply's type outranks its token. "mergeUser" and "switchPhoneLogin" open dialogs
        // that carry this areaCode and phone, the two arguments mergePhone and switchPhone take.
        // Any other non-empty type shows the empty-reply toast.
        val map = mutableMapOf<String, String>()
        map["areaCode"] = areaCode
        map["phone"] = phone
        map["smsCode"] = sms
        bindPhoneCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).bindPhone(map)
        bindPhoneCall?.enqueue(object : MyCallBack<LoginBean>(isShowLoading = true) {
            override fun onSuccess(data: LoginBean?) {
                // Plain local names for the captured arguments handed to the dialogs.
                val a = areaCode
                val p = phone
                data?.let {
                    when {
                        !it.type.isNullOrEmpty() -> {
                            when (it.type) {
                                "mergeUser" -> view.showMergePhoneDialog(a, p)
                                "switchPhoneLogin" -> view.showSwitchPhoneDialog(a, p)
                                else -> ToastUtils.show(R.string.net_back_null_tip)
                            }
                        }

                        // With no type, a token plus eduUserVo means the bind also logged the user
                        // in, so the same state as login is saved after the success toast.
                        !it.token.isNullOrEmpty()&& it.eduUserVo!=null -> {
                            ToastUtils.show("绑定成功")
                            AppDataUtil.putBool("isLogin", true)
                            AppDataUtil.putString("userToken", it.token)
                            DataUtil.saveUserData(it.eduUserVo!!)
                            DataUtil.setBindPhone(it.phoneIsBind)
                            EventHelper.post(EventIds.LOGIN_STATE)
                            view.loginSuccess()
                        }

                        else -> {
                            ToastUtils.show(R.string.net_back_null_tip)
                        }
                    }
                } ?: ToastUtils.show(R.string.net_back_null_tip)
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    // 合并 账号
    fun mergePhone(areaCode: String, phone: String) {
        // Sends only area code and phone, with no SMS code; the success path is identical to
        // login.
        val map = mutableMapOf<String, String>()
        map["areaCode"] = areaCode
        map["phone"] = phone
        loginCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).mergePhone(map)
        loginCall?.enqueue(object : MyCallBack<LoginBean>(isShowLoading = true) {
            override fun onSuccess(data: LoginBean?) {
                data?.let { loginData ->
                    if (loginData.token.isNullOrEmpty() || loginData.eduUserVo == null) {
                        ToastUtils.show(R.string.net_back_null_tip)
                        return
                    }
                    AppDataUtil.putBool("isLogin", true)
                    AppDataUtil.putString("userToken", loginData.token)
                    DataUtil.saveUserData(loginData.eduUserVo!!)
                    DataUtil.setBindPhone(loginData.phoneIsBind)
                    EventHelper.post(EventIds.LOGIN_STATE)
                    view.loginSuccess()
                } ?: ToastUtils.show(R.string.net_back_null_tip)
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    // 切换 账号
    fun switchPhone(areaCode: String, phone: String) {
        // Also sends only area code and phone; the success path is identical to login.
        val map = mutableMapOf<String, String>()
        map["areaCode"] = areaCode
        map["phone"] = phone
        loginCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).switchPhone(map)
        loginCall?.enqueue(object : MyCallBack<LoginBean>(isShowLoading = true) {
            override fun onSuccess(data: LoginBean?) {
                data?.let { loginData ->
                    if (loginData.token.isNullOrEmpty() || loginData.eduUserVo == null) {
                        ToastUtils.show(R.string.net_back_null_tip)
                        return
                    }
                    AppDataUtil.putBool("isLogin", true)
                    AppDataUtil.putString("userToken", loginData.token)
                    DataUtil.saveUserData(loginData.eduUserVo!!)
                    DataUtil.setBindPhone(loginData.phoneIsBind)
                    EventHelper.post(EventIds.LOGIN_STATE)
                    view.loginSuccess()
                } ?: ToastUtils.show(R.string.net_back_null_tip)
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    // 发送 验证码
    private fun identitySendSms(areaCode: String, phone: String) {
        val map = mutableMapOf<String, String>()
        map["areaCode"] = areaCode
        map["phone"] = phone
        // Uses the identity endpoint; success only starts the same button callback as the other
        // send methods.
        sendSmsCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).identitySendSms(map)
        sendSmsCall?.enqueue(object : MyCallBack<DataBean>(isShowLoading = true) {
            override fun onSuccess(data: DataBean?) {
                view.startDownSmsBtn()
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    // 提交身份验证
    private fun identityVerify(areaCode: String, phone: String, sms: String) {
        // Reuses sendSmsCall and the DataBean reply. Success only calls identityVerifySuc; no
        // login state is stored.
        val map = mutableMapOf<String, String>()
        map["areaCode"] = areaCode
        map["phone"] = phone
        map["smsCode"] = sms
        sendSmsCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).identityVerify(map)
        sendSmsCall?.enqueue(object : MyCallBack<DataBean>(isShowLoading = true) {
            override fun onSuccess(data: DataBean?) {
                view.identityVerifySuc()
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    /**
     * Cancels only the request each field currently holds; the isCanceled check skips calls that
     * were already cancelled.
     */
    override fun onCleared() {
        areaCodeCall?.apply {
            if (!isCanceled) cancel()
        }
        sendSmsCall?.apply {
            if (!isCanceled) cancel()
        }
        bindPhoneCall?.apply {
            if (!isCanceled) cancel()
        }
        loginCall?.apply {
            if (!isCanceled) cancel()
        }
    }
}
