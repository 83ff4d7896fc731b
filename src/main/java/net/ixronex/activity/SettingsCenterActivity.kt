/*
 * Settings screen that shows account details only to logged-in users and routes row clicks to
 * handlers by view id. Tapping the version row starts an update flow. checkUpdate enqueues a
 * version check and shows a one- or two-button dialog from the result. On confirm it checks or
 * requests the install-packages permission, then showDownloadDialog downloads the file and hands
 * the saved path to installApp. The pending call is kept in a field so onDestroy can cancel it.
 */
package net.ixronex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingActivity
import com.dorverix.common.config.AppConfig
import com.dorverix.common.dialog.NormalDialog
import com.dorverix.common.util.AppDataUtil
import com.dorverix.common.util.FileUtil
import com.dorverix.common.util.StringUtil
import com.dorverix.common.util.visibilityIf
import com.dorverix.http.HttpConfig
import java.io.File
import net.ixronex.R
import net.ixronex.bean.BaseBean
import net.ixronex.bean.CheckVersionBean
import net.ixronex.bean.DownLoadBean
import net.ixronex.databinding.ActivitySettingsCenterBinding
import net.ixronex.dialog.DownDialog
import net.ixronex.impl.MyPermissionInterceptor
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.util.DataUtil
import net.ixronex.util.showSingleDialog
import net.ixronex.util.showTwoBtnDialog
import retrofit2.Call

/**
 * 设置中心
 */
class SettingsCenterActivity : BaseBindingActivity<ActivitySettingsCenterBinding>(), View.OnClickListener {

    /**
     * Holds the latest version-check request; each checkUpdate call replaces it, and onDestroy
     * cancels it unless it is already cancelled.
     */
    private var call: Call<BaseBean<CheckVersionBean>>? = null

    override fun initView() {
        // Registers the activity as the listener so onClick dispatches by view id; if mBinding is
        // null, nothing is wired.
        mBinding?.apply {
            appVersionText.setOnClickListener(this@SettingsCenterActivity)
            appNotifyText.setOnClickListener(this@SettingsCenterActivity)
            mainSettingsCenterPrivacyManagementTv.setOnClickListener(this@SettingsCenterActivity)
            accountCancellationText.setOnClickListener(this@SettingsCenterActivity)
            logoutBtn.setOnClickListener(this@SettingsCenterActivity)
        }
    }

    override fun initData() {
        mBinding?.apply {
            //获取到当前App版本
            appVersionCodeText.text = AppDataUtil.getAppVersionName(this@SettingsCenterActivity)
            //是否登录,没登录只支持版本更新
            if (DataUtil.isLogin()) {
                // Logged-in users get the account cancellation row, the logout button, their id
                // and their phone; guests keep only the version row.
                val userBean = DataUtil.getUserData()
                accountCancellationText.visibilityIf(true)
                accountCancellationImg.visibilityIf(true)
                accountCancellationLine.visibilityIf(true)
                logoutBtn.visibilityIf(true)
                userCodeNumText.text = userBean.id
                userPhoneNumText.text = userBean.phone
                //debug才显示的,可快速获取到userToken值
                if (AppConfig.isDebug()) {
                    // The token is read when the id is tapped, not when the screen opens, so a
                    // token saved later is still copied.
                    userCodeNumText.setOnClickListener { StringUtil.copyStrToClipBoard(AppDataUtil.getString("userToken"), mContext) }
                }
            } else {
                // Hides the same four account views that the logged-in branch shows.
                accountCancellationText.visibilityIf(false)
                accountCancellationImg.visibilityIf(false)
                accountCancellationLine.visibilityIf(false)
                logoutBtn.visibilityIf(false)
            }
        }
    }

    private fun checkUpdate() {
        // The call is stored before it is enqueued so onDestroy can still cancel it while it is in
        // flight.
        val httpImpl = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
        call = httpImpl.checkAppVersion()
        // A null data value skips the whole dialog flow.
        call?.enqueue(object : MyCallBack<CheckVersionBean?>(true) {
            override fun onSuccess(data: CheckVersionBean?) {
                data?.apply {
                    // When isForcedUpdating equals 1, the dialog has a single button and cannot be
                    // cancelled; any other value gives a two-button dialog. A null content shows
                    // as an empty string.
                    val normalDialog: NormalDialog = if (isForcedUpdating == 1) {
                        showSingleDialog(content ?: "", "立即更新", data.title).apply {
                            //点击空白处不取消
                            isCancelable = false
                        }
                    } else {
                        //两个按钮的
                        showTwoBtnDialog(content ?: "", "立即更新", data.title)
                    }
                    // Confirming checks REQUEST_INSTALL_PACKAGES first and requests it through
                    // XXPermissions with MyPermissionInterceptor if it is missing. The request
                    // callback ignores both of its arguments, so whenever it fires the download
                    // dialog opens.
                    normalDialog.setOnConfirmCallBack {
                        // A null or empty fileUrl falls through to the error toast instead of
                        // starting a download.
                        fileUrl?.takeIf { it.isNotEmpty() }?.let { downUrl ->
                            //权限判断
                            if (XXPermissions.isGranted(this@SettingsCenterActivity, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                                //已经有了就执行
                                showDownloadDialog(downUrl)
                            } else {

                                //没有的话请求
                                XXPermissions.with(this@SettingsCenterActivity).permission("android.permission.REQUEST_INSTALL_PACKAGES").interceptor(
                                    MyPermissionInterceptor(3)
                                ).request { _, _ ->
                                    showDownloadDialog(downUrl)
                                }
                            }
                        } ?: run {
                            //没更新地址
                            ToastUtils.show("下载地址出错")
                        }
                    }
                    normalDialog.show(supportFragmentManager, "checkVersion")
                }
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    /**
     * Passes a DownLoadBean with the URL and the fixed file name app.apk as the parcelable
     * argument under key data. The dialog cannot be cancelled, and its confirm callback hands the
     * downloaded file path to installApp.
     */
    internal fun showDownloadDialog(downUrl: String) {
        val downDialog =DownDialog()
        val bundle = Bundle()
        val downLoadBean = DownLoadBean(downUrl, "app.apk")
        bundle.putParcelable("data", downLoadBean)
        downDialog.setArguments(bundle)
        downDialog.isCancelable = false
        downDialog.setOnConfirmCallBack { filePath ->
            //安装APP
            installApp(filePath)
        }
        downDialog.show(supportFragmentManager, "down")
    }

    /**
     * 安装apk
     */
    private fun installApp(filePath: String) {
        val file = File(filePath)
        // The URI comes from FileUtil.getOutUri. FLAG_GRANT_READ_URI_PERMISSION lets the installer
        // app that receives the intent read it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(FileUtil.getOutUri(mContext, file), "application/vnd.android.package-archive")
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        // When v is null, v?.id is null and no branch matches.
        when (v?.id) {
            R.id.appVersionText -> {
                //app 版本
                checkUpdate()
            }
            R.id.appNotifyText -> {
                //app 通知 10086 返回标记
                XXPermissions.startPermissionActivity(this, listOf("android.permission.NOTIFICATION_SERVICE"), 10086)
            }
            // The snake_case id here is the same view that initView binds as
            // mainSettingsCenterPrivacyManagementTv.
            R.id.main_settings_center_privacy_management_tv -> {
                //隐私管理
                startActivity(Intent(this, PrivacyManagementActivity::class.java))
            }
            R.id.accountCancellationText -> {
                //账户注销
                startActivity(Intent(this, AccountCancellationActivity::class.java))
            }
            R.id.logoutBtn -> {
                // 退出账号
                DataUtil.backLogin()
                // The screen is closed right after backLogin, so the account views are not
                // refreshed here.
                onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        //取消尚未取消的版本检查请求
        (if (call?.isCanceled == true) null else call)?.cancel()
        super.onDestroy()
    }
}
