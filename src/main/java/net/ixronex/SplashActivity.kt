/*
 * First screen of the app. A user who has already accepted the terms goes straight to
 * MainActivity; otherwise a non-cancelable NormalDialog shows the agreement text with two
 * clickable labels. Declining closes the app. Accepting saves the consent, starts the
 * consent-gated SDKs that ShaoXinApp skipped at launch, and opens MainActivity.
 */
package net.ixronex

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.dorverix.common.base.BaseActivity
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.dialog.NormalDialog
import com.dorverix.common.manager.ActivityManager
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.Util
import com.dorverix.common.view.span.NoUnderLineClickableSpan
import net.ixronex.manager.SkipManager
import net.ixronex.util.DataUtil
import net.ixronex.util.OneLoginUtil
import net.ixronex.util.VideoInitUtil
import net.ixronex.util.WechatUtil

class SplashActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        if (DataUtil.getAgreement()) {
            startActivity(Intent(mContext, MainActivity::class.java))
            finish()
        } else {
            val dialog = NormalDialog()
            // Not cancelable, so back presses and outside touches do not dismiss the dialog.
            dialog.isCancelable = false
            var bundle = Bundle()
            bundle.putString("title", "服务协议和隐私政策")
            val spanColor = ResourcesUtil.getColor(com.dorverix.common.R.color.green_text)
            val agreement = SpannableString("\"服务协议\"")
            // The range 0 to 6 covers the whole quoted label: two quote marks plus four
            // characters.
            agreement.setSpan(ForegroundColorSpan(spanColor), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Clicking the label opens the agreement page through SkipManager.gotoWebActivity.
            agreement.setSpan(
                NoUnderLineClickableSpan(spanColor){
                    SkipManager.gotoWebActivity(it.context, "服务协议", "https://www.app.example/privacy.html?open_in_browser=true")
                },
                0,
                6,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val secret = SpannableString("\"隐私政策\"")
            secret.setSpan(ForegroundColorSpan(spanColor), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            secret.setSpan(
                NoUnderLineClickableSpan(spanColor){
                    SkipManager.gotoWebActivity(it.context, "隐私政策", "https://www.app.example/privacyPolicyInfoXm.html")
                },
                0,
                6,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )


            // The text is assembled from plain parts and the two styled labels, so each label
            // keeps its own color and click span.
            var content = SpannableStringBuilder("请你务必审慎阅读、充分理解")
            content.append(agreement)
            content.append("和")
            content.append(secret)
            content.append("各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n 你可阅读《服务协议》和《隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。")
            // The styled text is stored as a CharSequence because converting it to a String would
            // drop its spans; title, confirm and cancel go in as plain strings.
            bundle.putCharSequence("content_span", content)
            bundle.putString("confirm", "同意并接受")
            bundle.putString("cancel", "暂不同意")
            dialog.arguments = bundle
            dialog.setOnCancelCallBack(object : BaseDialog.CancelCallBack {
                override fun onCancel(value: String) {
                   // Declining finishes this screen and then exits the whole app through
                   // ActivityManager.
                   finish()
                    ActivityManager.getInstance().appExit(mContext)
                }
            })
            dialog.setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
                override fun onConfirm(value: String) {
                    // Consent is saved first, so later launches skip this dialog and ShaoXinApp
                    // starts the SDKs itself. The SDKs get the application context, which outlives
                    // this activity that finishes right after.
                    DataUtil.saveAgreement()
                    //初始化自己的sdk
                    OneLoginUtil.init(Util.getApp())
                    WechatUtil.regToWx(Util.getApp())
                    VideoInitUtil.init(Util.getApp())
                    startActivity(Intent(mContext, MainActivity::class.java))
                    finish()
                }
            })
            dialog.show(supportFragmentManager, "agree")
        }
    }
}
