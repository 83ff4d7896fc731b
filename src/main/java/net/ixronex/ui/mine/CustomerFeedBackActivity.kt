/*
 * Collects a feedback form with a type choice, a contact phone, a description and up to three
 * uploaded pictures, and hands it to the presenter as a map. Pictures live in picList, which is
 * shared with FeedBackImgAdapter; an empty-string entry marks the slot that starts a new pick.
 * Tapping that slot goes through a storage permission check to the system image picker. The
 * returned Uri is uploaded by CosUtil, and its URL replaces the slot. CosUtil is set up in
 * initView and released in onDestroy. The presenter drives the screen back through setBtnEnable
 * and clearShowData.
 */
package net.ixronex.ui.mine

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.dialog.LoadingDialog
import com.dorverix.common.util.DoubleUtil
import com.dorverix.common.util.ResourcesUtil

import net.ixronex.R
import net.ixronex.databinding.ActivityCustomerFeedbackBinding
import net.ixronex.impl.MyPermissionInterceptor
import net.ixronex.ui.mine.adapter.FeedBackImgAdapter
import net.ixronex.ui.mine.presenter.CustomerFeedBackPresenter
import net.ixronex.ui.mine.presenter.CustomerFeedBackView
import net.ixronex.util.CosUpLoadListener
import net.ixronex.util.CosUtil
import net.ixronex.util.DataUtil

class CustomerFeedBackActivity : BaseBindingActivity2<ActivityCustomerFeedbackBinding,CustomerFeedBackView,CustomerFeedBackPresenter>(), CustomerFeedBackView{
    /**
     * The activity is bound as the view before being returned, so presenter callbacks such as
     * setBtnEnable and clearShowData reach this screen.
     */
    override fun getPresenter(): CustomerFeedBackPresenter {
        val presenter = CustomerFeedBackPresenter()
        presenter.bindView(this)
        return presenter
    }

    /**
     * The list starts with only the empty add slot. The adapter holds this same list, so every
     * change here must be followed by notifyDataSetChanged.
     */
    private val picList = mutableListOf("")
    private val feedBackImgAdapter = FeedBackImgAdapter(picList)
    override fun initView() {
        // Uploads in onActivityResult depend on this init having run; the matching release is in
        // onDestroy.
        CosUtil.init()
        mBinding?.apply {
            // first character of each label is marked red
            val qaTypeSpan = SpannableString(getString(R.string.feedback_qa_type_str))
            qaTypeSpan.setSpan(ForegroundColorSpan(ResourcesUtil.getColor(com.dorverix.common.R.color.red_text)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            qaTypesText.text = qaTypeSpan
            val contactSpan = SpannableString(getString(R.string.feedback_contact_str))
            contactSpan.setSpan(ForegroundColorSpan(ResourcesUtil.getColor(com.dorverix.common.R.color.red_text)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            contactText.text = contactSpan
            customerFeedbackContactEt.setText(DataUtil.userData.phone ?: "")
            val descSpan = SpannableString(getString(R.string.feedback_desc_str))
            descSpan.setSpan(ForegroundColorSpan(ResourcesUtil.getColor(com.dorverix.common.R.color.red_text)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            descText.text = descSpan
            val cs = getString(R.string.main_feedback_phone_num_str)
            val timeSpan = SpannableString(getString(R.string.main_feedback_time_str) + cs)
            val length = timeSpan.length
            // The black span covers only the appended phone text. For example, with a 12-character
            // time text and an 11-character number, length is 23 and the span runs from 12 to 23.
            timeSpan.setSpan(ForegroundColorSpan(ResourcesUtil.getColor(com.dorverix.common.R.color.black_text)), length - cs.length, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            customerFeedbackTimeTv.text = timeSpan
            picRecycler.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
            picRecycler.adapter = feedBackImgAdapter
        }
        mPresenter.getData()
        initEvent()
    }

    private fun initEvent(){
        mBinding?.apply {
            submitBtn.setOnClickListener {
                // Rapid repeated taps are dropped so the same feedback is not submitted twice.
                if (DoubleUtil.isDoubleClick()){
                    return@setOnClickListener
                }
                submitFeedBack()
            }
        }

        feedBackImgAdapter.addChildClickViewIds(R.id.closeImg,R.id.imgView)
        feedBackImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.closeImg){
                // Closing a picture removes it and restores the add slot if it was gone. For
                // example, three URLs with no slot become two URLs plus "".
                picList.removeAt(position)
                if (!picList.contains("")){
                    picList.add("")
                }
                feedBackImgAdapter.notifyDataSetChanged()
            }else
                if (picList[position] == "" && mBinding?.submitBtn?.isEnabled == true){
                    openGallery()
                }
        }
    }

    private fun submitFeedBack(){
        mBinding?.apply {
            var type = ""
            // Each radio button maps to a type code from "1" to "4". With nothing checked, type
            // stays empty and the first check below rejects the form.
            when(customerFeedbackQaTypesRg.checkedRadioButtonId){
                R.id.customer_feedback_qa_type_login_and_bind_rb ->{
                    type = "1"
                }
                R.id.customer_feedback_qa_type_media_rb->{
                    type = "2"
                }
                R.id.customer_feedback_qa_type_buy_rb->{
                    type = "3"
                }
                R.id.customer_feedback_qa_type_other_rb->{
                    type = "4"
                }
            }
            val phone = customerFeedbackContactEt.text.toString().trim()
            val desc = customerFeedbackDescEt.text.toString().trim()
            val pics = arrayListOf<String>()
            // The empty slot is skipped so that only uploaded URLs are sent.
            for (p in picList){
                if (p != ""){
                    pics.add(p)
                }
            }

            // The checks run in the order type, phone, description. The first one that fails shows
            // a toast and returns before the presenter is called.
            if (type.isEmpty()){
                ToastUtils.show("请选择意见类型")
                return
            }

            if (phone.isEmpty()){
                ToastUtils.show(com.dorverix.common.R.string.common_phone_num_is_wrong_str)
                return
            }

            if (desc.isEmpty()){
                ToastUtils.show("请输入具体的信息")
                return
            }

            // opinionPhoto holds a list, which may be empty; the other values are strings.
            val data = mapOf(
                Pair("type", type),
                Pair("opinionContent", desc),
                Pair("userPhone",phone),
                Pair("opinionPhoto",pics)

            )
            mPresenter.submit(data)
        }
    }

    override fun setBtnEnable(enable: Boolean) {
        mBinding?.submitBtn?.isEnabled = enable
    }

    /**
     * Resets the type choice, the description and the pictures back to a lone add slot. The
     * contact phone is left as entered.
     */
    override fun clearShowData() {
        mBinding?.apply {
            customerFeedbackQaTypesRg.clearCheck()
            customerFeedbackDescEt.setText("")
            picList.clear()
            picList.add("")
            feedBackImgAdapter.notifyDataSetChanged()
        }
    }

    private fun openGallery(){
        // When storage is already granted, the picker opens directly. Otherwise the request goes
        // through MyPermissionInterceptor and the picker starts from its callback. Request code
        // 100 is matched in onActivityResult.
        if (XXPermissions.isGranted(this,Permission.Group.STORAGE)){
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*")
            startActivityForResult(intent, 100)
        }else{
            XXPermissions.with(mContext)
                .permission(Permission.Group.STORAGE)
                .interceptor(MyPermissionInterceptor(1))
                .request { permissions, allGranted ->
                    val intent = Intent(Intent.ACTION_PICK, null)
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*")
                    startActivityForResult(intent, 100)
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick that carries a Uri starts an upload, and a loading dialog stays
        // up until a callback or an exception dismisses it.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK){
            data?.data?.also {
                var loadingDialog = LoadingDialog(mContext)
                try {
                    loadingDialog.show()
                    CosUtil.upLoadPic(it,object : CosUpLoadListener{
                        override fun onSuccess(netPath: String) {
                            // post queues the list change onto the main thread, where the adapter
                            // is updated. Trace: [""] becomes ["a", ""]. After the third upload it
                            // is ["a","b","c"] with no slot, so no further picks can start from
                            // the list.
                            mBinding?.picRecycler?.post {
                                picList.remove("")
                                picList.add(netPath)
                                if (picList.size < 3){
                                    picList.add("")
                                }

                                feedBackImgAdapter.notifyDataSetChanged()
                                loadingDialog.dismiss()
                            }
                        }

                        override fun onError() {
                            mBinding?.picRecycler?.post {
                                ToastUtils.show("上传图片失败，请重新再试")
                                loadingDialog.dismiss()
                            }
                        }

                    })
                }catch (e:Exception){
                    // If upLoadPic throws before any callback runs, the dialog is dismissed here
                    // instead.
                    e.printStackTrace()
                    loadingDialog.dismiss()
                    ToastUtils.show("上传图片失败，请重新再试")
                }

            }
        }
    }

    /**
     * Reads the DATA column of the query's first row. Returns null when the query yields no
     * cursor.
     */
    private fun getRealPathFromURI(uri: Uri): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = contentResolver.query(uri, proj, null, null, null)
        if (cursor != null) {
            val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            val path: String? = cursor.getString(column_index)
            cursor.close()
            return path
        }
        return null
    }

    override fun onDestroy() {
        // Releases CosUtil before the superclass teardown, pairing with the init in initView.
        CosUtil.release()
        super.onDestroy()
    }
}
