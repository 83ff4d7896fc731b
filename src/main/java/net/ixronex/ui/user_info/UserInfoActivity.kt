/*
 * Shows a user profile screen and lets the user edit its avatar, nickname, sex and birthday.
 * initView starts the presenter and connects each row to a picker, and each picker sends the
 * chosen value to the matching presenter setter. Profile data comes back through setData, which
 * fills the views. For the avatar, the gallery opens with request code 100, then onActivityResult
 * uploads the picked URI through CosUtil and passes the returned network path to setAvatar.
 * CosUtil is set up in initView and released in onDestroy, and mCurrentSelectSexValue links
 * setData, the sex wheel and the sex dialog buttons.
 */
package net.ixronex.ui.user_info

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.base.BaseView
import com.dorverix.common.dialog.LoadingDialog
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.WindowUtil
import net.ixronex.R
import net.ixronex.bean.UserBean
import net.ixronex.databinding.ActivityUserInfoBinding
import net.ixronex.impl.MyPermissionInterceptor
import net.ixronex.ui.user_info.dialog.BirthdayWheelDialog
import net.ixronex.ui.user_info.presenter.UserInfoPresenter
import net.ixronex.ui.user_info.presenter.UserInfoView
import net.ixronex.util.CosUpLoadListener
import net.ixronex.util.CosUtil

class UserInfoActivity : BaseBindingActivity2<ActivityUserInfoBinding, UserInfoView, UserInfoPresenter>(),
    UserInfoView {
    private fun openGallery() {
        // When storage access is already granted, the picker opens at once; otherwise
        // XXPermissions asks for it first through the custom interceptor.
        if (XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
            // 跳转到相册选取图片
            val pickIntent = Intent(Intent.ACTION_PICK, null)
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            // Both branches use request code 100, which is the only code onActivityResult acts on.
            startActivityForResult(pickIntent, 100)
        } else {
            XXPermissions.with(mContext).permission(Permission.Group.STORAGE)
                .interceptor(MyPermissionInterceptor(1))
                .request { permissions, all ->
                    // 跳转到相册选取图片
                    val pickIntent = Intent(Intent.ACTION_PICK, null)
                    pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    startActivityForResult(pickIntent, 100)
                }
        }
    }

    /**
     * Read from resources on first use, without locking. The entries fill the wheel and are also
     * matched against the displayed sex text.
     */
    private val mSexDataList by lazy(LazyThreadSafetyMode.NONE) {
        resources.getStringArray(R.array.user_info_sex_content_array).asList()
    }

    override fun getPresenter(): UserInfoPresenter {
        // The presenter is bound to this activity before it is returned, so its view callbacks,
        // such as setData, reach this class.
        return UserInfoPresenter().also { it.bindView(this) }
    }

    override fun initView() {
        // Set up before any upload can start, and paired with CosUtil.release in onDestroy.
        CosUtil.init()

        mPresenter.start()

        mBinding?.run {
            userInfoAvatarTitleTv.setOnClickListener {
                openGallery()
            }
            // Tapping either the nickname title or its value opens the same dialog, and the typed
            // text, even if empty, goes straight to setName.
            userInfoNickNameTitleTv.setOnClickListener {
                InputNicknameDialog{
                    mPresenter.setName(it)
                }.show(supportFragmentManager, "nick_name_dialog")
            }
            userInfoNickNameValueTv.setOnClickListener {
                InputNicknameDialog{
                    mPresenter.setName(it)
                }.show(supportFragmentManager, "nick_name_dialog")
            }
            userInfoSexTitleTv.setOnClickListener {
                showSexDialog()
            }
            userInfoBirthdayTitleTv.setOnClickListener {
                showBirthdayDialog()
            }
        }

    }
    override fun setData(userBean: UserBean) {
        mBinding?.run {
            GlideManager.loadCircleImage(mContext, userInfoAvatarIv, userBean.avatar)
            userInfoNickNameValueTv.text = userBean.nickname
            // Stores the current label, so confirming the sex dialog without scrolling sends this
            // value and cancelling restores it.
            mCurrentSelectSexValue = userBean.getSexStr()
            userInfoSexValueTv.text = userBean.getSexStr()
            userInfoBirthdayValueTv.text = userBean.birthday
            // An age of "25" is shown as "25岁", while a null or empty age clears the field.
            if (userBean.age?.isNotEmpty() == true) {
                userInfoYearsOldValueTv.text = userBean.age + "岁"
            } else {
                userInfoYearsOldValueTv.text = ""
            }
        }
    }

    private fun showBirthdayDialog() {
        // Splitting "1995-7-3" on "-" opens the wheel at 1995, 7, 3. Parts that are missing or not
        // numbers fall back to 2000, 1 and 1, so an empty field opens at 2000-1-1. The callback
        // rebuilds the date without zero padding, giving e.g. "1995-7-3".
        val list = mBinding?.userInfoBirthdayValueTv?.text.toString().split("-")
        BirthdayWheelDialog(
            this,
            { year, month, day -> mPresenter.setBirthday(year.toString() + "-" + month + "-" + day) },
            list.getOrNull(0)?.toIntOrNull() ?: 2000,
            list.getOrNull(1)?.toIntOrNull() ?: 1,
            list.getOrNull(2)?.toIntOrNull() ?: 1,
        ).show()
    }

    private var mCurrentSelectSexValue: String? = null

    private fun showSexDialog() {
        val dialog = Dialog(this, com.dorverix.common.R.style.CommonBottomSlideDialog)
        dialog.setContentView(R.layout.sex_wheel_view_layout)
        // Snapshot taken before the dialog opens. Any cancel, including the cancel button, puts it
        // back, so a value scrolled to but not confirmed is dropped.
        val openSexValue = mCurrentSelectSexValue
        dialog.setOnCancelListener { mCurrentSelectSexValue = openSexValue }
        dialog.findViewById<TextView>(R.id.sex_wheel_view_cancel_tv).setOnClickListener {
            dialog.cancel()
        }
        dialog.findViewById<TextView>(R.id.sex_wheel_view_confirm_tv).setOnClickListener {
            // Sends the last label scrolled to or loaded by setData, and "0" if neither has set
            // one.
            mPresenter.setSex(mCurrentSelectSexValue ?: "0")
            dialog.dismiss()
        }
        val wheelView = dialog.findViewById<WheelView>(R.id.sex_wheel_view_wv)
        wheelView.data = mSexDataList
        val indexOf = mSexDataList.indexOf(mBinding?.userInfoSexValueTv?.text.toString())
        // Preselects the displayed sex, and falls back to position 1 when that text is not in the
        // list.
        wheelView.setDefaultPosition(if (indexOf == -1) 1 else indexOf)
        wheelView.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView, offset: Int) {
            }

            override fun onWheelScrollStateChanged(view: WheelView, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView) {
            }

            override fun onWheelSelected(view: WheelView, position: Int) {
                // Reads the item from the wheel instead of indexing with position; the cast holds
                // because the wheel data is the string list.
                mCurrentSelectSexValue = wheelView.currentItem as String
            }

        })
        // The attributes are changed in place before show, so the dialog sits at the bottom at
        // full width.
        val window = dialog.window
        window?.attributes?.let {
            it.gravity = Gravity.BOTTOM//让Dialog显示在布局底部
            it.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // An upload starts only for a successful pick that carries a URI; a cancelled pick or
            // a missing URI does nothing.
            100 -> if (resultCode == RESULT_OK) {
                if (data != null) {
                    data.data?.let { uri ->
                        val dialog = LoadingDialog(mContext)
                        dialog.show()
                        // Both callbacks post through the avatar view, so the dialog is dismissed
                        // and the presenter called on the UI thread, whatever thread the upload
                        // reports from.
                        CosUtil.upLoadPic(uri, object :CosUpLoadListener{
                            override fun onSuccess(netPath: String) {
                                mBinding?.userInfoAvatarIv?.post {
                                    dialog.dismiss()
                                    mPresenter.setAvatar(netPath)
                                }
                            }

                            override fun onError() {
                                mBinding?.userInfoAvatarIv?.post {
                                    ToastUtils.show("上传图片失败，请重新再试")
                                    dialog.dismiss()
                                }
                            }

                        })

                    }
                }
            }
        }
    }

    /**
     * Queries the DATA column for the URI and returns that value from the first row; when the
     * query returns no cursor, the result is null.
     */
    private fun getRealPathFromURI(uri: Uri): String? {
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(uri, filePathColumn, null, null, null)
        if (cursor != null) {
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            val path = cursor.getString(columnIndex)
            cursor.close()
            return path
        }
        return null
    }

    // 在适当的生命周期中调用 `CosUtil.release()` 来释放资源
    override fun onDestroy() {
        // Released before super.onDestroy, while the activity is still live.
        CosUtil.release()
        super.onDestroy()
    }

    // A dialog that the system restores gets the empty callback, as restored dialogs lose theirs.
    class InputNicknameDialog(private val cb: (s: String) -> Unit = {}) : BaseDialog() {


        override fun getContentView(): Int {
            return R.layout.input_nick_name_dialog
        }

        override fun initView(view: View) {
            view.findViewById<TextView>(R.id.input_nick_cancel_tv).setOnClickListener {
                this.dismiss()
            }
            view.findViewById<TextView>(R.id.input_nick_confirm_tv).setOnClickListener {
                // The dialog is dismissed first, then the text is read from the view passed to
                // initView and handed to the callback.
                this.dismiss()
                val s = view.findViewById<EditText>(R.id.input_nick_name_content_et).text.toString()
                cb.invoke(s)
            }
        }

        override fun onStart() {
            setStart(true)
            super.onStart()
            // 窗口宽度设为屏幕宽度的 2/3，高度保持不变
            val window = dialog?.window
            // The multiplication happens before the integer division, so a 1080-pixel screen gives
            // 720 and a 1081-pixel screen also gives 720.
            window?.setLayout(WindowUtil.getScreenWidth() * 2 / 3, window.attributes.height)
        }
    }

}
