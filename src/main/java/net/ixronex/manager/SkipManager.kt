/*
 * Turns navigation requests from the UI into activity launches. Most goto methods first ask
 * DoubleUtil.isSkipDoubleClick(); if it returns true the launch is dropped and only a debug
 * message is logged, otherwise an explicit Intent is built with string-keyed extras and started
 * from the given context. homeClick, jumpInToSkip and goodClick launch nothing themselves: they
 * read bean fields or a path, pick a target and call one of the guarded goto methods, so the guard
 * is applied there. The object holds no fields, so calls share no state beyond whatever DoubleUtil
 * keeps. The extra keys are plain strings that each receiving activity must read back exactly.
 */
package net.ixronex.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dorverix.common.util.DoubleUtil
import com.dorverix.common.util.LogUtil
import net.ixronex.MainActivity
import net.ixronex.bean.GoodBean
import net.ixronex.ui.detail.DetailActivity
import net.ixronex.ui.detail.GoodListActivity
import net.ixronex.ui.detail.NewGoodListActivity
import net.ixronex.ui.detail.bean.ItemTabChildBean
import net.ixronex.ui.download.DownloadActivity
import net.ixronex.ui.home.LittlePageActivity
import net.ixronex.ui.home.bean.HomeChildBean
import net.ixronex.ui.login.LoginActivity
import net.ixronex.ui.mine.CustomerServiceWeChatActivity
import net.ixronex.ui.mine.IntegralActivity
import net.ixronex.ui.mine.MsgDetailActivity
import net.ixronex.ui.mine.MsgFeedBackActivity
import net.ixronex.ui.mine.bean.ItemMsgBean
import net.ixronex.ui.mine.bean.SignInBean
import net.ixronex.ui.order.EditAddressActivity
import net.ixronex.ui.order.OrderBackMoneyActivity
import net.ixronex.ui.order.OrderConfirmActivity
import net.ixronex.ui.order.OrderDetailActivity
import net.ixronex.ui.order.OrderEndActivity
import net.ixronex.ui.order.OrderListActivity
import net.ixronex.ui.order.bean.AddressBean
import net.ixronex.ui.promotion.TiXianPutActivity
import net.ixronex.ui.video.QuestionActivity
import net.ixronex.ui.video.VideoActivity
import net.ixronex.ui.video.flow.QuestionScene
import net.ixronex.ui.web.CommonWebActivity
import net.ixronex.util.WechatUtil
import net.ixronex.util.showDebugLog

object SkipManager {

    /**
     * Runs the given action only when DoubleUtil reports the click is not a repeat; otherwise it
     * just logs, the same check the goto methods below write out inline.
     */
    private fun isDouble(doing: () -> Unit) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            doing()
        }
    }

    /**
     * selectPage is passed through unchanged as an Int extra for MainActivity to read.
     */
    fun gotoMainActivity(context: Context, selectPage: Int) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("selectPage", selectPage)
            context.startActivity(intent)
        }
    }

    fun gotoLoginActivity(context: Context) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * Reuses LoginActivity and tells it which mode to show through the String extra "showType" set
     * to "1".
     */
    fun gotoChangePhoneActivity(context: Context) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("showType", "1")
            context.startActivity(intent)
        }
    }

    /**
     * Same LoginActivity as above, but with showType "2" and the caller's allAmount string passed
     * along with it.
     */
    fun gotoIdentityActivity(context: Context,allAmount:String) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("showType", "2")
            intent.putExtra("allAmount", allAmount)
            context.startActivity(intent)
        }
    }

    /**
     * 首页模块item点击
     */
    fun homeClick(context: Context, homeChildBean: HomeChildBean) {
        // A missing or empty jumpPath means the item points at a course. curriculumIsAlbum 1 opens
        // the list screen and 2 opens the detail screen; any other value does nothing. A null
        // curriculumId is sent on as "".
        if(homeChildBean.jumpPath.isNullOrEmpty()){
            if (homeChildBean.curriculumIsAlbum == 1){
                gotoGoodListActivity(
                    context,
                    homeChildBean.curriculumId ?: "",
                    homeChildBean.curriculumTitle
                )
            }else if (homeChildBean.curriculumIsAlbum == 2){
                // 跳转 详情
                gotoDetailActivity(context,homeChildBean.curriculumId?:"")
            }
        }else{
            //类型：1应用内小程序；2外部h5；3跳转外部小程序
            if (homeChildBean.jumpType == 1) {
                // jumpType 1 treats jumpPath as an in-app route and hands it to jumpInToSkip,
                // which parses it.
                jumpInToSkip(context, homeChildBean.jumpPath ?: "", homeChildBean.curriculumTitle)
            } else if (homeChildBean.jumpType == 2) {
                // jumpType 2 opens jumpPath as a URL in the in-app browser, with the course title
                // (or "") as the page title.
                gotoWebActivity(context, homeChildBean.curriculumTitle ?: "", homeChildBean.jumpPath ?: "")
            } else if (homeChildBean.jumpType == 3) {
                // jumpType 3 goes straight to WechatUtil with no double-click check. Any jumpType
                // other than 1, 2 or 3 is ignored.
                WechatUtil.launchMiniProgram(homeChildBean.jumpPath)
            }
        }

    }


    /**
     * Matches the path against three route prefixes and sends the "id" query parameter to the
     * matching screen, or "" if there is none. For example,
     * "/pages/home/courseList/courseList?id=7" opens the list for id "7". A path that matches no
     * prefix launches nothing and gives no feedback.
     */
    fun jumpInToSkip(context: Context, jumpPath: String, title: String? = null) {
        val uri = Uri.parse(jumpPath)
        val id = uri.getQueryParameter("id") ?: ""
        when{
            // The prefixes are checked in order and the first match wins. Query strings after the
            // prefix do not affect the match.
            jumpPath.startsWith("/pages/home/courseDetail/courseDetail") ->{
                gotoDetailActivity(context, id)
            }
            jumpPath.startsWith("/pages/home/courseList/courseList") ->{
                gotoGoodListActivity(context, id, title)
            }
            jumpPath.startsWith("/pages/home/littlePage/littlePage") ->{
                // gotoLittlePageActivity needs a non-null title, so a missing one becomes "".
                gotoLittlePageActivity(context, id, title?:"")
            }
        }
    }

    /**
     * @param parentId 如果含有父id，则parentId为父id
     */
    fun goodClick(context: Context, id: String, isAlbum: Boolean, title: String? = "",parentId:Int?=0,itemId:Int?=0) {
        // An album with parentId 0 opens the list screen. Every other case opens the detail
        // screen, including an album whose parentId is null, because null == 0 is false. For
        // example, isAlbum true with parentId 5 opens detail with parentId 5 and the given itemId.
        LogUtil.d("TAG","goodClick $isAlbum---$parentId")
        if (isAlbum) {
            if (parentId==0){
                gotoGoodListActivity(context, id, title)
            }else{
                // There is no GoodBean here, so null is passed and the detail screen receives only
                // id, parentId and itemId.
                gotoDetailActivity(context, id,null, parentId,itemId)
            }
        } else {
            gotoDetailActivity(context, id,null, parentId,itemId)
        }
    }

    /**
     * Both id and title go to LittlePageActivity as String extras.
     */
    fun gotoLittlePageActivity(context: Context, id: String, title: String) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, LittlePageActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    /**
     * The target depends on an exact string match: id "3" opens NewGoodListActivity and any other
     * id opens GoodListActivity. Both get the same "id" and "title" extras, so "03" or " 3" falls
     * through to GoodListActivity.
     */
    fun gotoGoodListActivity(context: Context, id: String, title: String? = "") {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            if (id == "3"){
                val intent = Intent(context, NewGoodListActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("title", title)
                context.startActivity(intent)
            }else{
                val intent = Intent(context, GoodListActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("title", title)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Unlike gotoGoodListActivity, no "id" extra is set. The screen gets the whole
     * ItemTabChildBean under "itemTabChildBean" together with the title.
     */
    fun gotoNewGoodListActivity(context: Context, title: String? = "",data: ItemTabChildBean) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, NewGoodListActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("itemTabChildBean", data)
            context.startActivity(intent)
        }
    }

    /**
     * parentId and itemId are always added, 0 by default. "goodBean" is added only when non-null,
     * so the receiver must handle that key being absent.
     */
    fun gotoDetailActivity(context: Context, id: String,goodBean: GoodBean? = null, parentId:Int?=0,itemId:Int?=0) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("parentId", parentId)
            intent.putExtra("itemId", itemId)
            if (goodBean!=null){
                intent.putExtra("goodBean", goodBean)
            }
            context.startActivity(intent)
        }
    }

    /**
     * parentId defaults to null and is still added under "parentId". curriculumId and
     * curriculumCatalogueId are required strings.
     */
    fun gotoVideoActivity(context: Context, curriculumId: String, curriculumCatalogueId: String,parentId:String?=null) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra("curriculumId", curriculumId)
            intent.putExtra("curriculumCatalogueId", curriculumCatalogueId)
            intent.putExtra("parentId", parentId)
            context.startActivity(intent)
        }
    }
    /**
     * The intent comes from QuestionActivity.createIntent, so that activity decides how the scene
     * is packed into extras.
     */
    fun gotoQuestionActivity(context: Context, scene: QuestionScene) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            context.startActivity(QuestionActivity.createIntent(context, scene))
        }
    }

    /**
     * Only the id is passed to DownloadActivity.
     */
    fun gotoDownloadActivity(context: Context, id: String) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, DownloadActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Launches through the WechatUtil overload that takes a Context, unlike homeClick, which
     * passes a path. The string argument is not read here.
     */
    fun gotoMiniProgram(context: Context, string: String = "") {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            WechatUtil.launchMiniProgram(context)
        }
    }


    /**
     * There is no double-click guard here, so repeated taps each start the activity.
     * customerService defaults to "".
     */
    fun gotoCustomerServiceActivity(context: Context, string: String = "") {
        val intent = Intent(context, CustomerServiceWeChatActivity::class.java)
        intent.putExtra("customerService", string)
        context.startActivity(intent)
    }


    /**
     * Only the course id goes to the confirm screen, under "curriculumId".
     */
    fun gotoOrderConfirmActivity(context: Context, curriculumId: String) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, OrderConfirmActivity::class.java)
            intent.putExtra("curriculumId", curriculumId)
            context.startActivity(intent)
        }
    }

    /**
     * addressBean may be null and is passed as-is under "address", so the edit screen has to
     * handle both the new-address case and the existing-address case.
     */
    fun gotoEditAddressActivity(context: Context, addressBean: AddressBean?) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, EditAddressActivity::class.java)
            intent.putExtra("address",addressBean)
            context.startActivity(intent)
        }
    }

    /**
     * selectPage defaults to 0 when the caller gives none.
     */
    fun gotoOrderListActivity(context: Context, selectPage: Int = 0) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, OrderListActivity::class.java)
            intent.putExtra("selectPage",selectPage)
            context.startActivity(intent)
        }
    }

    /**
     * Passes only the order id to OrderDetailActivity under "id".
     */
    fun gotoOrderDetailActivity(context: Context, id: String) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
    /**
     * All five values are always added. The three nullable strings may arrive as null, and
     * isFromOrderDetail tells OrderEndActivity where it was opened from.
     */
    fun  gotoOrderEndActivity(context: Context, state: Int,orderId:String?,orderNo:String?,customerService:String?,isFromOrderDetail:Boolean) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, OrderEndActivity::class.java)
            intent.putExtra("state", state)
            intent.putExtra("orderId", orderId)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("customerService", customerService)
            intent.putExtra("isFromOrderDetail", isFromOrderDetail)
            context.startActivity(intent)
        }
    }

    /**
     * Passes only the order id to OrderBackMoneyActivity under "id".
     */
    fun gotoOrderBackMoneyActivity(context: Context, id: String) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, OrderBackMoneyActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * The whole message bean goes to MsgDetailActivity under "data".
     */
    fun gotoMsgDetailActivity(context: Context, bean: ItemMsgBean) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, MsgDetailActivity::class.java)
            intent.putExtra("data", bean)
            context.startActivity(intent)
        }
    }

    /**
     * Passes only the id to MsgFeedBackActivity under "id".
     */
    fun gotoMsgFeedBackActivity(context: Context, id: String) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, MsgFeedBackActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * The whole sign-in bean goes to IntegralActivity under "data".
     */
    fun gotoIntegralActivity(context: Context, data: SignInBean) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, IntegralActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    /**
     * When the bundle is non-null, all of its keys are copied into the intent's extras. A null
     * bundle starts the screen with no extras.
     */
    fun gotoTiXianPutActivity(context: Context, data: Bundle?) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, TiXianPutActivity::class.java)
            data?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }

    /**
     * 跳转应用内浏览器
     */
    fun gotoWebActivity(context: Context, title: String, url: String) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra("common_web_title_extra", title)
            intent.putExtra("common_web_url_extras", url)
            context.startActivity(intent)
        }
    }
    /**
     * There is no double-click guard here. This is an implicit ACTION_VIEW intent, so the system
     * picks the app. Any exception from parsing or starting it, such as no app being able to
     * handle the URI, is caught and printed instead of propagating to the caller.
     */
    fun gotoOutWebActivity(context: Context,url: String){
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
