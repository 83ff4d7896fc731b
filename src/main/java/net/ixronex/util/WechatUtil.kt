package net.ixronex.util

import android.content.Context
import android.graphics.Bitmap
import com.dorverix.common.util.Util
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import net.ixronex.ui.order.bean.OrderPayMapBean
import java.io.ByteArrayOutputStream

/**
 * WeChat Open SDK: login, pay, share and mini program. The answers come back through
 * net.ixronex.wxapi.WXEntryActivity (login, event 10005) and WXPayEntryActivity (pay, event 10006).
 */
object WechatUtil {

    /** The app's id on the WeChat open platform. */
    const val APP_ID = "wx0000000000000000"

    /** Original id of the app's mini program. */
    private const val MINI_PROGRAM_ID = "gh_000000000000"

    private const val THUMB_SIZE = 120

    private var api: IWXAPI? = null

    fun regToWx(context: Context) {
        val wxApi = WXAPIFactory.createWXAPI(context.applicationContext, APP_ID, true)
        wxApi.registerApp(APP_ID)
        api = wxApi
    }

    /**
     * The API when WeChat is installed; otherwise a toast says so and null is returned.
     */
    private fun installedApi(context: Context = Util.getApp()): IWXAPI? {
        if (api == null) regToWx(context)
        val wxApi = api
        if (wxApi == null || !wxApi.isWXAppInstalled) {
            ToastUtils.show("您还未安装微信客户端")
            return null
        }
        return wxApi
    }

    fun weChatLogin(context: Context) {
        val wxApi = installedApi(context) ?: return
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        wxApi.sendReq(req)
    }

    fun openPay(payBean: OrderPayMapBean) {
        val wxApi = installedApi() ?: return
        val req = PayReq()
        req.appId = payBean.appid
        req.partnerId = payBean.partnerid
        req.prepayId = payBean.prepayid
        req.nonceStr = payBean.noncestr
        req.timeStamp = payBean.timestamp
        req.packageValue = "Sign=WXPay"
        req.sign = payBean.sign
        wxApi.sendReq(req)
    }

    /** 分享图片给好友 */
    fun sharePic(bitmap: Bitmap) {
        shareImage(bitmap, SendMessageToWX.Req.WXSceneSession)
    }

    /** 分享图片到朋友圈 */
    fun shareFriendPic(bitmap: Bitmap) {
        shareImage(bitmap, SendMessageToWX.Req.WXSceneTimeline)
    }

    fun shareText(text: String) {
        val wxApi = installedApi() ?: return
        val msg = WXMediaMessage(WXTextObject(text))
        msg.description = text
        val req = SendMessageToWX.Req()
        req.transaction = "text" + System.currentTimeMillis()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxApi.sendReq(req)
    }

    private fun shareImage(bitmap: Bitmap, scene: Int) {
        val wxApi = installedApi() ?: return
        val msg = WXMediaMessage(WXImageObject(bitmap))
        val thumbHeight = (THUMB_SIZE * bitmap.height / bitmap.width.coerceAtLeast(1)).coerceAtLeast(1)
        val thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, thumbHeight, true)
        val out = ByteArrayOutputStream()
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out)
        msg.thumbData = out.toByteArray()
        val req = SendMessageToWX.Req()
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        req.scene = scene
        wxApi.sendReq(req)
    }

    /**
     * Opens the mini program at the given page; null or empty opens its home page.
     */
    fun launchMiniProgram(path: String?) {
        val wxApi = installedApi() ?: return
        val req = WXLaunchMiniProgram.Req()
        req.userName = MINI_PROGRAM_ID
        req.path = path?.takeIf { it.isNotEmpty() }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        wxApi.sendReq(req)
    }

    /**
     * Opens the mini program's home page (the service teacher), registering with the given
     * context first if that has not happened yet.
     */
    fun launchMiniProgram(context: Context) {
        if (api == null) regToWx(context)
        launchMiniProgram(null as String?)
    }
}
