package net.ixronex.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import net.ixronex.event.EventIds
import net.ixronex.event.EventObj
import net.ixronex.util.WechatUtil
import org.greenrobot.eventbus.EventBus

/**
 * WeChat calls this screen back with the pay result. It goes to the order screens as event 10006
 * with "payEnd" = WeChat's errCode (0 paid, -1 failed, -2 cancelled), then the screen closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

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
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val params = Bundle()
            params.putInt("payEnd", resp.errCode)
            EventBus.getDefault().post(EventObj(EventIds.WE_CHAT_PAY_PARAM, params))
        }
        finish()
    }
}
