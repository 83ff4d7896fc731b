/*
 * Hooks the XXPermissions request flow to show an explanatory tip during a permission request and
 * a settings prompt after a permanent denial. requestPermissions shows a PermissionTipDialog,
 * keeps it in permissionDialog and then runs the default request. A grant or a plain denial
 * dismisses that tip. A permanent denial instead shows a NormalDialog whose dismissal closes the
 * tip and whose confirm button opens the permission settings page for the denied permissions.
 */
package net.ixronex.impl

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.dialog.NormalDialog

import net.ixronex.dialog.PermissionTipDialog
import net.ixronex.util.isCanShowDialog

class MyPermissionInterceptor( val type:Int):IPermissionInterceptor {

    /**
     * Latest shown tip; it is null until one is shown, so hiding before that does nothing.
     */
    private var permissionDialog: PermissionTipDialog? = null

    /**
     * Shows nothing when activity is null, fails isCanShowDialog or is not a FragmentActivity,
     * because the dialog needs supportFragmentManager; permissionDialog then keeps its previous
     * value.
     */
    private fun showPermissionDialog(activity: Activity?){
        var act: Activity? = null
        activity?.let {
            if (it.isCanShowDialog()){
                act = it
            }
            var check = act
            if (check!=null){
                if (check is FragmentActivity){
                    val dialog = PermissionTipDialog()
                    val bundle = Bundle()
                    // The constructor's type reaches the dialog only through this argument.
                    bundle.putInt("type",type)
                    dialog.arguments = bundle
                    dialog.show(check.supportFragmentManager, "permission")
                    permissionDialog = dialog
                }
            }
        }
    }
    private fun hidePermissionDialog(){
        if (permissionDialog!=null){
            permissionDialog!!.dismiss()
        }
    }

    override fun requestPermissions(
        activity: Activity?,
        callback: OnPermissionCallback?,
        allPermissions: MutableList<String>?
    ) {
        showPermissionDialog(activity)
        // The tip is shown first so it is already up while the default request runs.
        super.requestPermissions(activity, callback, allPermissions)
    }

    override fun grantedPermissions(
        activity: Activity?,
        allPermissions: MutableList<String>?,
        grantedPermissions: MutableList<String>?,
        all: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Closes the tip whatever all is, including on a partial grant.
        hidePermissionDialog()
        super.grantedPermissions(activity, allPermissions, grantedPermissions, all, callback)
    }

    override fun deniedPermissions(
        activity: Activity?,
        allPermissions: MutableList<String>?,
        deniedPermissions: MutableList<String>?,
        never: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Only a permanent denial offers the settings prompt; a plain denial closes the tip and
        // takes the default handling.
        if (never){
            showNeverPermissionDialog(deniedPermissions,activity)
        } else {
            hidePermissionDialog()
        }
        // Default denial handling runs in both branches.
        super.deniedPermissions(activity, allPermissions, deniedPermissions, never, callback)
    }

    /**
     * Uses the same guards as showPermissionDialog; if they fail, no prompt appears and the tip
     * stays open.
     */
    private fun showNeverPermissionDialog(permissions: MutableList<String>?,activity: Activity?){
        var act: Activity? = null
        activity?.let {
            if (it.isCanShowDialog()){
                act = it
            }
            var check = act
            if (check!=null){
                if (check is FragmentActivity){
                    val dialog = NormalDialog()
                    val bundle = Bundle()
                    // The labels and body text reach NormalDialog through these argument keys.
                    bundle.putString("title","提示")
                    bundle.putString("content","当前应用缺少必要权限。请点击\"设置﹣权限管理\"打开所需权限，重新进入该应用生效。点击取消按钮，即可返回")
                    bundle.putString("cancel","取消")
                    bundle.putString("confirm","确定")
                    dialog.arguments = bundle
                    // On a permanent denial the tip dialog stays up; it is closed only when this
                    // prompt is dismissed.
                    dialog.setDismissCallBack(object :BaseDialog.DismissCallBack{
                        override fun onDismiss() {
                            hidePermissionDialog()
                        }
                    })
                    dialog.setOnConfirmCallBack(object :
                        BaseDialog.ConfirmCallBack {
                        // value is unused; confirming opens the settings page for the denied
                        // permissions.
                        override fun onConfirm(value: String) {
                            XXPermissions.startPermissionActivity(activity, permissions)
                        }
                    })
                    dialog.show(check.supportFragmentManager, null)
                }
            }
        }
    }
}
