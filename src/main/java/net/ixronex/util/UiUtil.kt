/*
 * Top-level UI helpers: debug messages, login-dialog routing, refresh-layout setup, fragment
 * switching, text styling and spans, bubble-shaped tip backgrounds, dialog factories and checks
 * for whether a dialog or notification can be shown. Each function stands alone and keeps no
 * shared state. Several plain functions have an extension twin that just forwards to them, so they
 * can be called either way.
 */
package net.ixronex.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import com.google.android.material.shape.TriangleEdgeTreatment
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseActivity
import com.dorverix.common.config.AppConfig
import com.dorverix.common.dialog.NormalDialog
import com.dorverix.common.dialog.NormalDialog1
import com.dorverix.common.util.LogUtil
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.Util
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.view.span.CenterImageSpan
import com.dorverix.common.view.span.NoUnderLineClickableSpan
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import net.ixronex.R
import net.ixronex.dialog.SelectLoginDialog
import net.ixronex.manager.SkipManager

/**
 * In debug builds the message pops up as a toast; otherwise it only goes to the log, so release
 * users never see it.
 */
fun showDebugLog(string: String) {
    if (AppConfig.isDebug()) ToastUtils.show(string)
    else LogUtil.d(string)
}

/**
 * Without the JvmName, this extension and the plain function would both compile to a static method
 * taking one String and clash on the JVM.
 */
@JvmName("showDebugLogOf")
fun String.showDebugLog() = showDebugLog(this)

/**
 * When the one-login SDK is usable, its activity is tried first, and SelectLoginDialog is only the
 * fallback in onFail; otherwise the dialog opens straight away.
 */
fun showLoginDialog(activity: BaseActivity) {
    if (OneLoginUtil.sdkAvailable) {
        OneLoginUtil.showOneLoginActivity(activity,
            Util.getApp(), object : OneLoginCallBack {
                override fun onFail() {
                    //选择登录/注册
                    SelectLoginDialog().show(activity.supportFragmentManager, "login")
                }
            })
    } else {
        // A debug note appears if sdkIsInit is already true while sdkAvailable is still false; the
        // dialog opens either way.
        if (OneLoginUtil.sdkIsInit) showDebugLog("一键登录还在初始化中...")
        //选择登录/注册
        SelectLoginDialog().show(activity.supportFragmentManager, "login")
    }
}

@JvmName("showLoginDialogOf")
fun BaseActivity.showLoginDialog() = showLoginDialog(this)

/**
 * The refresh header follows the finger one to one and hides its progress ring behind a white
 * background. Because header translation is off, the list stays in place while the header draws
 * over it.
 */
fun SmartRefreshLayout.init(context: Context, listener: OnRefreshListener) {
    val header = MaterialHeader(context)
    header.setProgressBackgroundColorSchemeResource(R.color.white)
    header.setColorSchemeResources(com.dorverix.common.R.color.green_text)
    setRefreshHeader(header)
    setDragRate(1f)
    setEnableHeaderTranslationContent(false)
    setOnRefreshListener(listener)
}

/**
 * Hides every fragment the manager holds, then adds or shows the requested one, all in a single
 * transaction.
 */
fun showFragment(manager: FragmentManager, fragment: Fragment, tag: String, containerViewId: Int) {
    //先执行挂起的事务
    manager.executePendingTransactions()
    val transaction = manager.beginTransaction()
    //隐藏所有fragment
    val fragments = manager.fragments
    if (fragments.isNotEmpty()) {
        for (f in fragments) {
            transaction.hide(f)
        }
    }
    // The fragment is added only the first time; after that, show undoes the hide queued just
    // above in the same transaction.
    if (manager.findFragmentByTag(tag) == null && !fragment.isAdded) {
        transaction.add(containerViewId, fragment, tag)
    } else {
        transaction.show(fragment)
    }
    try {
        // Allowing state loss lets this commit after onSaveInstanceState; any other exception is
        // printed rather than thrown.
        transaction.commitAllowingStateLoss()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun setTextBold(textView: TextView, isBold: Boolean) {
    // Fake bold only thickens the drawn strokes through the paint, so the typeface and the text
    // metrics stay as they are.
    textView.paint.isFakeBoldText = isBold
}

@JvmName("setTextBoldOf")
fun TextView.setTextBold(isBold: Boolean) = setTextBold(this, isBold)

fun setTextDownLine(textView: TextView) {
    // The flags are assigned, not OR-ed, so only underline stays set; a later setTextCenterLine
    // replaces it instead of adding to it.
    textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
}

@JvmName("setTextDownLineOf")
fun TextView.setTextDownLine() = setTextDownLine(this)

fun setTextCenterLine(textView: TextView) {
    textView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
}

@JvmName("setTextCenterLineOf")
fun TextView.setTextCenterLine() = setTextCenterLine(this)

/**
 * Builds the agreement line: lead-in text, two coloured links that each open a web page, then a
 * second line of text.
 */
fun setAgreementText(textView: TextView) {
    val agreementColor = ResourcesUtil.getColor("#5C832C")
    val agreementStr = "《示例应用用户服务》、"
    val agreementStr1 = "《隐私政策》"
    val agreementSpan = SpannableString(agreementStr)
    // Colour and click handler span each fragment's whole length, so any tap on a title opens its
    // page.
    agreementSpan.setSpan(ForegroundColorSpan(agreementColor),
        0, agreementStr.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    agreementSpan.setSpan(NoUnderLineClickableSpan(agreementColor) {
        SkipManager.gotoWebActivity(textView.context,
            ResourcesUtil.getString(com.dorverix.common.R.string.common_user_service_title_str),
            "https://app.example/privacy.html?open_in_browser=true")
    }, 0, agreementStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    val protocolSpan = SpannableString(agreementStr1)
    protocolSpan.setSpan(ForegroundColorSpan(agreementColor),
        0, agreementStr1.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    protocolSpan.setSpan(NoUnderLineClickableSpan(agreementColor) {
        SkipManager.gotoWebActivity(textView.context,
            ResourcesUtil.getString(com.dorverix.common.R.string.common_privacy_policy_title_str),
            "https://app.example/privacyPolicyInfoXm.html")
    }, 0, agreementStr1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    val builder = SpannableStringBuilder("已阅读并同意")
    builder.append(agreementSpan)
    builder.append(protocolSpan)
    builder.append("\n并授权示例应用使用您的本机号码")
    // A transparent highlight removes the tint that appears when a link is tapped, and
    // LinkMovementMethod is what passes taps to the clickable spans.
    textView.highlightColor = Color.TRANSPARENT
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.text = builder
}

/**
 * Four spaces are appended and the image span covers only the last one, giving three spaces of gap
 * before a 44×16 dp image. If the drawable is null, the text comes back with the plain spaces.
 */
fun setTextEndImage(context: Context, string: String, resInt: Int): SpannableString {
    val drawable = ResourcesUtil.getDrawable(context, resInt)
    val spanStr = SpannableString("$string    ")
    drawable?.let {
        drawable.setBounds(0, 0, WindowUtil.dp(44), WindowUtil.dp(16))
        val span = CenterImageSpan(drawable)
        spanStr.setSpan(span, spanStr.length - 1, spanStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return spanStr
}

/**
 * Rounded 8 dp rectangle with a 6 dp triangle rising out of its top edge, tinted and given a 2 dp
 * shadow.
 */
fun getTipBackground(bgColor: Int = Color.WHITE, leftMargin: Float = WindowUtil.dp(22f)):
        MaterialShapeDrawable {
    val model = ShapeAppearanceModel.builder().setAllCorners(
        CornerFamily.ROUNDED,
        WindowUtil.dp(8f)
    ).setTopEdge(object :
        TriangleEdgeTreatment(WindowUtil.dp(6f), false) {
        override fun getEdgePath(
            length: Float,
            center: Float,
            interpolation: Float,
            shapePath: ShapePath
        ) {
            // The supplied center is ignored, so the arrow sits leftMargin back from the end of
            // the top edge. For example, with a 300 px edge and a 66 px margin, its tip lands at
            // 234 px along the path.
            super.getEdgePath(length, length - leftMargin, interpolation, shapePath)
        }
    }).build()
    val shapeDrawable = MaterialShapeDrawable(model)
    shapeDrawable.setTint(bgColor)
    shapeDrawable.elevation = WindowUtil.dp(2f)
    shapeDrawable.setShadowColor(Color.parseColor("#4D646566"))
    return shapeDrawable
}

/**
 * Builds the same shape, arrow placement, tint and shadow as getTipBackground.
 */
fun getAITipBackground(bgColor: Int = Color.WHITE, leftMargin: Float = WindowUtil.dp(22f)):
        MaterialShapeDrawable {
    val model = ShapeAppearanceModel.builder().setAllCorners(
        CornerFamily.ROUNDED,
        WindowUtil.dp(8f)
    ).setTopEdge(object :
        TriangleEdgeTreatment(WindowUtil.dp(6f), false) {
        override fun getEdgePath(
            length: Float,
            center: Float,
            interpolation: Float,
            shapePath: ShapePath
        ) {
            super.getEdgePath(length, length - leftMargin, interpolation, shapePath)
        }
    }).build()
    val shapeDrawable = MaterialShapeDrawable(model)
    shapeDrawable.setTint(bgColor)
    shapeDrawable.elevation = WindowUtil.dp(2f)
    shapeDrawable.setShadowColor(Color.parseColor("#4D646566"))
    return shapeDrawable
}

/**
 * Nothing is shown here: the dialog only gets its text in an arguments bundle, and the caller must
 * show it. A null title is stored as null.
 */
fun showSingleDialog(content: String, single: String, title: String? = null): NormalDialog {
    val normalDialog = NormalDialog()
    val bundle = Bundle()
    bundle.putString("title", title)
    bundle.putString("content", content)
    bundle.putString("single", single)
    normalDialog.arguments = bundle
    return normalDialog
}

/**
 * Same as showSingleDialog, but the button text goes under "confirm" instead of "single".
 */
fun showTwoBtnDialog(content: String, confirm: String, title: String? = null): NormalDialog {
    val normalDialog = NormalDialog()
    val bundle = Bundle()
    bundle.putString("title", title)
    bundle.putString("content", content)
    bundle.putString("confirm", confirm)
    normalDialog.arguments = bundle
    return normalDialog
}

/**
 * Same arguments as showTwoBtnDialog, but it builds a NormalDialog1.
 */
fun showTwoBtnDialog1(content: String, confirm: String, title: String? = null): NormalDialog1 {
    val normalDialog = NormalDialog1()
    val bundle = Bundle()
    bundle.putString("title", title)
    bundle.putString("content", content)
    bundle.putString("confirm", confirm)
    normalDialog.arguments = bundle
    return normalDialog
}

fun isCanShowDialog(activity: Activity?): Boolean {
    // A null activity yields false, as does one that is finishing or already destroyed.
    return activity != null && !activity.isFinishing && !activity.isDestroyed
}

@JvmName("isCanShowDialogOf")
fun Activity?.isCanShowDialog(): Boolean = isCanShowDialog(this)

fun checkNotifyPermission(context: Context): Boolean {
    // Reports the app-wide notification switch only, not the state of any single channel.
    return NotificationManagerCompat.from(context).areNotificationsEnabled()
}
