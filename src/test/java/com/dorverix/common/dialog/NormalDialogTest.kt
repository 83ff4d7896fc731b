package com.dorverix.common.dialog

import android.app.Application
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.dorverix.common.R
import com.dorverix.common.util.InitUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NormalDialogTest {

    @Test
    fun showsItsArgumentsAndRunsConfirmOnTap() {
        InitUtil.appInit(RuntimeEnvironment.getApplication(), false)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val content = SpannableString("请阅读\"服务协议\"")
        content.setSpan(ForegroundColorSpan(0xFF68BC31.toInt()), 3, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        var confirmed: String? = null
        val dialog = NormalDialog().apply {
            arguments = Bundle().apply {
                putString(NormalDialog.KEY_TITLE, "服务协议和隐私政策")
                putCharSequence(NormalDialog.KEY_CONTENT_SPAN, content)
                putString(NormalDialog.KEY_CONFIRM, "同意并接受")
                putString(NormalDialog.KEY_CANCEL, "暂不同意")
            }
            setOnConfirmCallBack { confirmed = it }
        }
        dialog.show(activity.supportFragmentManager, "agreement")
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.requireView()
        assertEquals("服务协议和隐私政策", root.findViewById<TextView>(R.id.common_dialog_normal_title).text.toString())
        val shown = root.findViewById<TextView>(R.id.common_dialog_normal_content).text
        assertEquals(content.toString(), shown.toString())
        assertTrue((shown as Spanned).getSpans(0, shown.length, ForegroundColorSpan::class.java).isNotEmpty())
        assertEquals("暂不同意", root.findViewById<TextView>(R.id.common_dialog_normal_cancel).text.toString())
        val confirm = root.findViewById<TextView>(R.id.common_dialog_normal_confirm)
        assertEquals("同意并接受", confirm.text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.singleBtn).visibility)

        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", confirmed)
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
    }
}
