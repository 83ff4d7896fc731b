package net.ixronex.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import net.ixronex.event.EventIds
import net.ixronex.event.EventObj
import net.ixronex.util.WechatUtil
import org.greenrobot.eventbus.EventBus

/**
 * WeChat calls this screen back with the login answer. The auth code goes to LoginActivity as
 * event 10005 ("code"; missing when the user refused or cancelled), then the screen closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WechatUtil.APP_ID, true)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            val params = Bundle()
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) params.putString("code", resp.code)
            EventBus.getDefault().post(EventObj(EventIds.WE_CHAT_LOGIN_PARAM, params))
        }
        finish()
    }
}
