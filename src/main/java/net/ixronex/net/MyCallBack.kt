/*
 * Wraps a Retrofit BaseBean callback so callers implement only onSuccess and onError, while the
 * loading dialog, the error toast and the login check are handled here. When showLoading is set,
 * the dialog opens at construction over the current BaseActivity, if there is one. Every response
 * path ends in onMySuccess or onMyError, which dismiss the dialog, call the hook and then onEnd.
 */
package net.ixronex.net

import com.hjq.toast.ToastUtils
import com.dorverix.common.dialog.LoadingDialog
import com.dorverix.common.manager.ActivityManager
import com.dorverix.common.util.LogUtil
import com.dorverix.http.HttpUtil
import net.ixronex.bean.BaseBean
import net.ixronex.util.DataUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 后端返回码 通不过不返回数据
 * @property showLoading Boolean
 * @property showToast Boolean
 */
abstract class MyCallBack<T>(
    showLoading: Boolean = false,
    showToast: Boolean = true,
    isShowLoading: Boolean = showLoading,
    isShowToast: Boolean = showToast,
    isLoading: Boolean = isShowLoading,
    showLoadView: Boolean = isLoading,
    isAutoHandleState: Boolean = showLoadView,
    isShowErrorTip: Boolean = isShowToast
) : Callback<BaseBean<T & Any>> {

    // The named forms callers pass set one of these two flags: loading dialog, error toast.
    // T may be nullable (MyCallBack<X?>); the calls it handles are Call<BaseBean<X>> either way.
    val showLoading: Boolean = isAutoHandleState
    /**
     * Each alias defaults to the one before it, so the last alias a caller passes decides the
     * flag: MyCallBack(isLoading = true) makes showLoadView, isAutoHandleState and so showLoading
     * true, while showToast keeps its default of true.
     */
    val showToast: Boolean = isShowErrorTip

    var dialog: LoadingDialog? = null

    init {
        if (this.showLoading) {
            ActivityManager.getInstance().currentBaseActivity?.let {
                dialog = LoadingDialog(it)
                dialog?.show()
            }
        }
    }

    override fun onResponse(call: Call<BaseBean<T & Any>>, response: Response<BaseBean<T & Any>>) {
        if (response.isSuccessful) {
            val bean: BaseBean<T & Any>? = response.body()
            if (bean != null) {
                // Only code 200 reaches onMySuccess, and data is passed on even when it is null.
                @Suppress("KotlinConstantConditions") if (bean.code == 200) {
                    onMySuccess(bean.data)
                } else {
                    //判断 是否登录状态登录
                    if (bean.code == 409) {
                        // For 409, backLogin runs only while DataUtil reports a login, and
                        // onMyError still follows with the backend's code and msg.
                        if (DataUtil.isLogin()) {
                            DataUtil.backLogin()
                        }
                    }
                    onMyError(bean.code, bean.msg)
                }
            } else {
                onMyError(-2, "数据返回结果为null")
            }
        } else {
            onMyError(response.code(), HttpUtil.getStrToNetCode(response.code()))
        }
    }

    override fun onFailure(call: Call<BaseBean<T & Any>>, t: Throwable) {
        LogUtil.e(t, "okhttp")
        onMyError(-1, HttpUtil.getStrToThrowable(t = t))
    }

    /**
     * The dialog is closed before onSuccess, and onEnd runs last here and on the error path, so it
     * suits cleanup shared by both outcomes.
     */
    open fun onMySuccess(data: T?) {
        if (showLoading) {
            //关闭加载框
            dialog?.dismiss()
        }
        onSuccess(data)
        onEnd()
    }

    open fun onMyError(code: Int, msg: String) {
        if (showLoading) {
            //关闭加载框
            dialog?.dismiss()
        }
        if (showToast) {
            //显示Toast错误提示
            ToastUtils.show(msg)
        }
        LogUtil.e("myCallBack", code.toString() + " : " + msg)
        onError(code, msg)
        onEnd()
    }

    /**
     * 结束
     */
    open fun onEnd() {}

    /**
     * 成功
     * @param data T
     */
    abstract fun onSuccess(data: T?)

    /**
     * 失败
     * @param code Int
     * @param msg String
     */
    abstract fun onError(code: Int, msg: String)
}
