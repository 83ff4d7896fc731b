/*
 * Logs the outcome of a cast stop action to both the video log and debug output, including the
 * failure message. Neither callback changes any state.
 */
package net.ixronex.ui.video

import com.android.cling.control.ServiceActionCallback

import net.ixronex.util.AddLogUtil
import net.ixronex.util.showDebugLog

/**
 *    描述: cling停止回调
 */
class ClingStopCallback : ServiceActionCallback<Unit> {
    override fun onSuccess(data: Unit) {
        AddLogUtil.addVideoLog("投影 - 重试加stop操作", "stop成功")
        showDebugLog("stop success")
    }

    override fun onFailure(errorMsg: String) {
        AddLogUtil.addVideoLog("投影 - 重试加stop操作", "stop失败:$errorMsg")
        showDebugLog("stop fail")
    }

}
