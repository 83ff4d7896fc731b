/*
 * Shows a title, body text and either a cancel/confirm pair or one button, filled from the
 * fragment arguments. onStart caps the window width, and initView binds the views, runs setData
 * and then attaches click handlers. Only cancel dismisses after its callback. Confirm and the
 * single button call the confirm callback and keep the dialog showing, so closing it is left to
 * that callback.
 */
package com.dorverix.common.dialog

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import com.dorverix.common.R
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.view.SuperTextView
import kotlin.math.min

class NormalDialog1 : BaseDialog() {

    private lateinit var mTitle: TextView
    private lateinit var mContent: TextView
    private lateinit var mCancel: SuperTextView
    private lateinit var mConfirm: SuperTextView
    private lateinit var mSingleBtn: SuperTextView
    /**
     * Divider between cancel and confirm, hidden with them when one button is used.
     */
    private lateinit var common_dialog_normal_line1: View


    override fun onStart() {
        isStart = true
        super.onStart()
        // With no dialog or window, the layout call below does nothing.
        val window: Window? = dialog?.window
        // Screen width less padding on each side, capped at the max width. For example, 720 - 2*24
        // = 672 px stays 672 under a 900 px cap. The height is left as it is.
        val width =
            WindowUtil.getScreenWidth() - ResourcesUtil.getDimens(R.dimen.common_normal_dialog_padding) * 2
        val maxWidth = ResourcesUtil.getDimens(R.dimen.common_normal_dialog_max_width)
        //设置弹出框宽度，不超过最大宽度
        window?.setLayout(min(width, maxWidth), window.attributes.height)
    }

    override fun getContentView(): Int {
        return R.layout.common_dialog_normal
    }

    override fun initView(view: View) {
        mTitle = view.findViewById(R.id.common_dialog_normal_title)
        mContent = view.findViewById(R.id.common_dialog_normal_content)
        mCancel = view.findViewById(R.id.common_dialog_normal_cancel)
        mConfirm = view.findViewById(R.id.common_dialog_normal_confirm)
        mSingleBtn = view.findViewById(R.id.singleBtn)
        common_dialog_normal_line1 = view.findViewById(R.id.common_dialog_normal_line1)
        // All views must be assigned first, because setData touches each lateinit field.
        setData()
        mCancel.setOnClickListener {
            onCancelCallBack?.onCancel("")
            dismiss()
        }
        mConfirm.setOnClickListener {
            // No dismiss here: the dialog remains visible after confirming.
            onConfirmCallBack?.onConfirm("")
        }
        mSingleBtn.setOnClickListener {
            onConfirmCallBack?.onConfirm("")
        }
    }

    private fun setData() {
        val data = arguments
        if (data != null) {
            val title = data.getString(KEY_TITLE)
            // KEY_TITLE wins over KEY_TITLE_SPAN, and the title view is gone when neither is
            // present.
            if (null == title) {
                val titleSpan = data.getCharSequence(KEY_TITLE_SPAN)
                if (null != titleSpan) {
                    mTitle.highlightColor = Color.TRANSPARENT
                    // Tappable spans need LinkMovementMethod, and the transparent highlight
                    // removes the tap tint.
                    mTitle.movementMethod = LinkMovementMethod.getInstance()
                    mTitle.text = titleSpan
                } else {
                    mTitle.visibility = View.GONE
                }
            } else {
                mTitle.text = title
            }

            val content = data.getString(KEY_CONTENT)
            if (null == content) {
                val contentSpan = data.getCharSequence(KEY_CONTENT_SPAN)
                if (null != contentSpan) {
                    mContent.highlightColor = Color.TRANSPARENT
                    mContent.movementMethod = LinkMovementMethod.getInstance()
                    mContent.text = contentSpan
                } else {
                    mContent.visibility = View.GONE
                }
            } else {
                mContent.text = content
            }
            // A missing key reads as 0, which is Gravity.NO_GRAVITY, so the gravity from the
            // layout stays.
            val contentGravity = data.getInt(KEY_CONTENT_GRAVITY)
            if (contentGravity != Gravity.NO_GRAVITY) {
                mContent.gravity = contentGravity
            }
            val singleBtn = data.getString(KEY_SINGLE)
            // The presence of KEY_SINGLE alone selects one-button mode and overrides the cancel
            // and confirm keys.
            if (null != singleBtn) {
                mCancel.visibility = View.GONE
                mConfirm.visibility = View.GONE
                common_dialog_normal_line1.visibility = View.GONE
                mSingleBtn.visibility = View.VISIBLE
                mSingleBtn.text = singleBtn
            } else {
                // The value is used as a View visibility and defaults to VISIBLE. Cancel and
                // confirm texts change only when supplied.
                mCancel.visibility = data.getInt(KEY_CANCEL_VISIBILITY, View.VISIBLE)
                val cancelText = data.getString(KEY_CANCEL)
                if (null != cancelText) {
                    mCancel.text = cancelText
                }

                val confirmText = data.getString(KEY_CONFIRM)
                if (null != confirmText) {
                    mConfirm.text = confirmText
                }
            }
        }
    }

    /**
     * Keys shared between callers that build the arguments and setData, which reads them.
     */
    companion object {
        const val KEY_TITLE = "title"
        const val KEY_CONTENT = "content"
        const val KEY_CONFIRM = "confirm"
        const val KEY_CANCEL = "cancel"
        const val KEY_TITLE_SPAN = "title_span"
        const val KEY_CONTENT_SPAN = "content_span"
        const val KEY_CONTENT_GRAVITY = "content_gravity"
        const val KEY_CANCEL_VISIBILITY = "cancel_show"
        const val KEY_SINGLE = "single"
    }
}
