/*
 * Hosts a full-width dialog: subclasses supply a layout id and bind its views in initView, which
 * runs before the view is returned. The window width is set to the screen width in onStart unless
 * the start flag is set. The show and dismiss methods fall back to paths that allow state loss, so
 * calls made after state is saved do not crash. Confirm, cancel and dismiss listeners are stored
 * on the instance, and only the dismiss listener is invoked here, from onDismiss.
 */
package com.dorverix.common.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dorverix.common.R
import com.dorverix.common.util.WindowUtil

/**
 * 基础弹框
 */
abstract class BaseDialog : DialogFragment() {
    /**
     * JvmField exposes each callback to Java as a plain field, so no setter is generated and the
     * explicit set functions below do not clash with one.
     */
    @JvmField
    var onCancelCallBack: CancelCallBack? = null
    @JvmField
    var onConfirmCallBack: ConfirmCallBack? = null
    @JvmField
    var dismissCallBack: DismissCallBack? = null
    var isStart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the theme from getStyle, which subclasses can override, together with no title
        // bar; it must run in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, getStyle());
    }

    open fun getStyle(): Int = R.style.CommonBaseDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(getContentView(), container, false)
        initView(view)
        return view
    }

    abstract fun getContentView(): Int

    abstract fun initView(view: View)


    override fun onStart() {
        super.onStart()

        // When the flag is true, the default window width is kept; in either case the height stays
        // at the window's current height.
        if (!isStart) {
            val dialogWindow: Window? = dialog?.window
            dialogWindow?.setLayout(
                WindowUtil.getScreenWidth(),
                dialogWindow.attributes.height
            )
        }
    }


    fun interface ConfirmCallBack {
        fun onConfirm(value: String)
    }

    fun interface CancelCallBack {
        fun onCancel(value: String)
    }

    fun interface DismissCallBack {
        fun onDismiss()
    }

    fun setOnConfirmCallBack(callBack: ConfirmCallBack?) {
        onConfirmCallBack = callBack
    }

    fun setOnCancelCallBack(callBack: CancelCallBack?) {
        onCancelCallBack = callBack
    }

    fun setDismissCallBack(callBack: DismissCallBack?) {
        dismissCallBack = callBack
    }

    /**
     * Renamed on the JVM because the isStart property already generates a setStart setter with the
     * same signature.
     */
    @JvmName("setStartFlag")
    fun setStart(start: Boolean) {
        isStart = start
    }


    protected fun showDialog(dialogFragment: DialogFragment, tag: String) {
        // Child dialogs go through this dialog's child fragment manager and are shown only while
        // this dialog is visible; otherwise the call is dropped.
        if (isVisible()) {
            dialogFragment.show(childFragmentManager, tag)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the normal show throws, the fragment is added in a transaction committed allowing
            // state loss; a second failure is only printed.
            try {
                val ft: FragmentTransaction = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun dismiss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener fires before the framework's own dismissal handling.
        dismissCallBack?.onDismiss()
        super.onDismiss(dialog)
    }
}
