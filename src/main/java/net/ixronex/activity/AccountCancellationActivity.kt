/*
 * Lets the user delete their account from two buttons: cancel goes back, and confirm opens a
 * two-button confirmation dialog. Only confirming in that dialog sends the delete request, which
 * runs asynchronously. On success, the stored login state is reset through DataUtil.backLogin and
 * the login screen opens. The pending request is kept in a field so that onDestroy can cancel it.
 */
package net.ixronex.activity

import com.dorverix.common.base.BaseBindingActivity
import com.dorverix.common.base.BaseDialog
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.databinding.ActivityAccountCancellationBinding
import net.ixronex.manager.SkipManager
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.util.DataUtil
import net.ixronex.util.showTwoBtnDialog
import retrofit2.Call

/**
 * 注销账号
 *
 */
class AccountCancellationActivity : BaseBindingActivity<ActivityAccountCancellationBinding>() {
    /**
     * Holds the latest delete request so a request still in flight when the screen closes can be
     * cancelled in onDestroy.
     */
    private var call: Call<BaseBean<Boolean>>? = null
    override fun initView() {
        mBinding?.run {
            mineSettingsCenterAccountCancellationConfirmTv.setOnClickListener { showDialog() }
            mineSettingsCenterAccountCancellationCancelTv.setOnClickListener { onBackPressed() }
        }
    }

    private fun showDialog() {
        val normalDialog = showTwoBtnDialog("确定注销账号吗", "确定")
        normalDialog.setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
            override fun onConfirm(value: String) {
                deleteUser()
            }
        })
        normalDialog.show(supportFragmentManager, "deleteUser")

    }

    private fun deleteUser() {
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).deleteUser()
        call?.enqueue(object : MyCallBack<Boolean>(true) {
            override fun onSuccess(data: Boolean?) {
                // Local login state is reset before navigating, so the login screen starts logged
                // out.
                DataUtil.backLogin()
                SkipManager.gotoLoginActivity(this@AccountCancellationActivity.mContext)

            }

            override fun onError(code: Int, msg: String) {

            }
        })
    }

    override fun onDestroy() {
        call?.run {
            // Cancel is skipped when the call is already cancelled; if no request was ever sent,
            // the field is null and nothing happens.
            if (!isCanceled) {
                cancel()
            }
        }

        super.onDestroy()
    }
}
