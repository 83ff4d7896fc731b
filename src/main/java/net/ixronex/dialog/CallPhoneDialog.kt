/*
 * Shows a cancel/confirm dialog whose confirm button asks for the CALL_PHONE permission through
 * XXPermissions with MyPermissionInterceptor(2), then opens the system dialer with a fixed number
 * filled in.
 */
package net.ixronex.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.Window
import com.hjq.permissions.XXPermissions
import com.dorverix.common.R
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.WindowUtil
import net.ixronex.impl.MyPermissionInterceptor

/**
 * 拨打电话弹窗
 */
class CallPhoneDialog : BaseDialog() {

    override fun onStart() {
        setStart(true)
        super.onStart()
        val window: Window? = dialog?.window
        // The width is the screen width minus the standard padding on both sides, capped at the
        // max dimen; for example, 1080 minus 2×40 is 1000, which becomes 900 if the max is 900.
        val width = WindowUtil.getScreenWidth() -
                ResourcesUtil.getDimens(R.dimen.common_normal_dialog_padding) * 2
        val max = ResourcesUtil.getDimens(R.dimen.common_normal_dialog_max_width)
        window?.setLayout(
            width.coerceAtMost(max),
            window.attributes.height
        )
    }

    override fun getContentView(): Int = R.layout.common_call_phone_dialog

    override fun initView(view: View) {
        view.findViewById<View>(R.id.call_phone_cancel_tv).setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.call_phone_confirm_tv).setOnClickListener {
            // A finishing activity is skipped so no permission request starts on a window that is
            // going away.
            activity?.takeIf { !it.isFinishing }?.also { activity ->
                XXPermissions.with(activity)
                    .permission("android.permission.CALL_PHONE")
                    .interceptor(MyPermissionInterceptor(2))
                    .request { _, _ ->
                        startToPhone()
                    }
            }
        }
    }

    private fun startToPhone() {
        activity?.takeIf { !it.isFinishing }?.also { activity ->
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:4000000000")
                activity.startActivity(this)
                dismiss()
            }
        }
    }
}
