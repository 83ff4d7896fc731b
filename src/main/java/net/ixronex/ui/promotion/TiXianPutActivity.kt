/*
 * Runs the withdrawal-request screen: the user enters an amount, name, ID number, bank name and
 * card number and attaches at least one voucher image, and the fields are checked locally before
 * everything is passed to the presenter's tiXian. The presenter reads the launch intent first,
 * then reports results back through setAllAmountData, setMaxAmountData, setCalculatedTaxData and
 * tiXianSuc. Images picked from the gallery are uploaded through CosUtil, and the network paths it
 * returns are collected in picList, which the image adapter displays. CosUtil.init in initView and
 * CosUtil.release in onDestroy bracket every upload.
 */
package net.ixronex.ui.promotion

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.dialog.LoadingDialog
import com.dorverix.common.util.visibilityIf

import net.ixronex.R
import net.ixronex.databinding.ActivityTiPutBinding
import net.ixronex.impl.MyPermissionInterceptor
import net.ixronex.ui.mine.adapter.FeedBackImgAdapter
import net.ixronex.ui.promotion.presenter.TiXianPutPresenter
import net.ixronex.ui.promotion.presenter.TiXianPutView
import net.ixronex.util.CosUpLoadListener
import net.ixronex.util.CosUtil

/**
 * 提现申请
 */
class TiXianPutActivity : BaseBindingActivity2<ActivityTiPutBinding, TiXianPutView, TiXianPutPresenter>(), TiXianPutView,
    View.OnClickListener {
    /**
     * Holds the network paths returned by uploads, not local URIs; it is the same list instance
     * the adapter renders, so every change must be followed by notifyDataSetChanged.
     */
    private val picList = ArrayList<String>()
    private val feedBackImgAdapter = FeedBackImgAdapter(picList)

    override fun getPresenter(): TiXianPutPresenter {
        // The presenter is bound to this activity before it is returned, so its callbacks can
        // reach the set…Data methods.
        return TiXianPutPresenter().also { it.bindView(this) }
    }

    override fun initView() {
        // Uploads in onActivityResult depend on this init having run.
        CosUtil.init()
        // Intent parameters go to the presenter before any listener is attached, so later
        // presenter calls see them.
        mPresenter.getParamsData(intent)
        mBinding?.let { binding ->
            //反馈图列表
            binding.picRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            binding.picRecyclerView.adapter = feedBackImgAdapter
            feedBackImgAdapter.addChildClickViewIds(R.id.closeImg)
            feedBackImgAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.closeImg) {
                    // The adapter position indexes picList directly because both share one list;
                    // removing position 1 from [a, b, c] leaves [a, c].
                    picList.removeAt(position)
                    feedBackImgAdapter.notifyDataSetChanged()
                    // Hides the strip once the last image is removed.
                    binding.picRecyclerView.visibilityIf(picList.isNotEmpty())
                }
            }
        }

        initEvent()
    }

    private fun initEvent() {
        mBinding?.let { binding ->
            //全部提现按钮
            binding.allTiBtn.setOnClickListener(this)
            //上传按钮
            binding.upBtn.setOnClickListener(this)
            //立即提现按钮
            binding.nowTiBtn.setOnClickListener(this)
            //输入金额后，监听文本改变获取预计金额
            binding.moneyEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Every change sends the full current text to the presenter for a tax estimate,
                // including changes made by setText in the all-amount button and in
                // setMaxAmountData.
                override fun onTextChanged(content: CharSequence?, start: Int, before: Int, count: Int) {
                    content?.let {
                        mPresenter.getCalculatedTax(content.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.allTiBtn -> {//全部
                mBinding?.let { binding ->
                    val s = mPresenter.getAllAmount()
                    // This setText fires the text watcher, so the tax estimate refreshes; the
                    // cursor is then moved to the end of the inserted amount.
                    binding.moneyEdit.setText(s)
                    //设置选择
                    binding.moneyEdit.setSelection(s.length)
                }
            }

            R.id.nowTiBtn -> {//立即提现
                mBinding?.let { binding ->
                    //提现金额
                    val amount = binding.moneyEdit.text.toString().trim()
                    if (amount.isEmpty()) {
                        ToastUtils.show("提现金额不能为空");
                        return
                    }
                    // Text that does not parse, such as "abc", becomes 0 and is rejected by the
                    // same check; "0.5" is rejected and "1" passes.
                    if ((amount.toFloatOrNull()?: 0f)< 1f) {
                        ToastUtils.show("提现金额最少1元");
                        return
                    }
                    //真实姓名
                    val realName = binding.nameEdit.text.toString().trim()
                    if (realName.isEmpty()) {
                        ToastUtils.show("姓名不能为空");
                        return
                    }

                    //身份证
                    val personNo = binding.personCodeEdit.text.toString().trim()
                    if (personNo.isEmpty()) {
                        ToastUtils.show("身份证不能为空");
                        return
                    }

                    //银行名字
                    val bankName = binding.bankNameEdit.text.toString().trim()
                    if (bankName.isEmpty()) {
                        ToastUtils.show("银行名字不能为空");
                        return
                    }

                    //银行卡号
                    val bankCard = binding.bankCodeEdit.text.toString().trim()
                    if (bankCard.isEmpty()) {
                        ToastUtils.show("银行卡号不能为空");
                        return
                    }

                    //凭证图片
                    if (picList.isEmpty()) {
                        ToastUtils.show("凭证不能为空");
                        return
                    }

                    // Runs only after every field check above has passed, since each failure shows
                    // its toast and returns; the amount goes on as the trimmed string, not the
                    // parsed number, along with the live picList.
                    mPresenter.tiXian(amount, realName, personNo, bankName, bankCard, picList)
                }
            }

            R.id.upBtn -> { //上传照片
                // With storage already granted the picker opens at once under request code 100,
                // the code onActivityResult matches.
                if (XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
                    val openAlbumIntent = Intent(Intent.ACTION_PICK, null)
                    openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    startActivityForResult(openAlbumIntent, 100)
                } else {
                    // Otherwise the storage group is requested through the interceptor, and the
                    // picker is launched from the request callback.
                    XXPermissions.with(mContext)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(MyPermissionInterceptor(1))
                        .request { permissions, allGranted ->
                            val openAlbumIntent = Intent(Intent.ACTION_PICK, null)
                            openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                            startActivityForResult(openAlbumIntent, 100)
                        }
                }
            }
        }
    }

    override fun setAllAmountData(money: String) {
        mBinding?.let { binding ->
            binding.canTiMoneyTipText.setText("可提现账户金额 ¥${money}")
        }
    }

    /**
     * Called by the presenter with the amount the input should show.
     */
    override fun setMaxAmountData(money: String) {
        mBinding?.let { binding ->
            //如果原始金额和获取到的金额不相等这设置最大金额
            if (binding.moneyEdit.text.toString() != money) {
                binding.moneyEdit.setText(money)
                binding.moneyEdit.setSelection(money.length)
            }
        }
    }

    override fun setCalculatedTaxData(money: String) {
        mBinding?.let { binding ->
            binding.shuiTipText.setText("本次提现预计税后金额 ¥ ${money}")
        }
    }

    /**
     * Confirms submission and leaves the screen.
     */
    override fun tiXianSuc() {
        ToastUtils.show("提交成功")
        onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful gallery pick under code 100 that carries data is handled; cancelled or
        // empty results are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            //上传选中的图片
            data.data?.let { uri ->
                try {
                    // The loading dialog stays up until one of the two upload callbacks dismisses
                    // it.
                    val dialog = LoadingDialog(mContext)
                    dialog.show()

                    CosUtil.upLoadPic(uri, object : CosUpLoadListener {
                        override fun onSuccess(netPath: String) {
                            //上传成功，获取到了网络图片地址
                            mBinding?.picRecyclerView?.post {
                                picList.add(netPath)
                                feedBackImgAdapter.notifyDataSetChanged()
                                mBinding?.picRecyclerView?.visibilityIf(true)
                                dialog.dismiss()
                            }
                        }

                        override fun onError() {
                            //上传失败
                            mBinding?.picRecyclerView?.post {
                                ToastUtils.show("上传图片失败，请重新再试")
                                dialog.dismiss()
                            }
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Reads the DATA column of the first row the content resolver returns for the URI, closing the
     * cursor before returning; gives null when the query yields no cursor.
     */
    private fun getRealPathFromURI(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(uri, projection, null, null, null)
        cursor?.let {
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            val path = cursor.getString(columnIndex)
            cursor.close()
            return path
        }
        return null
    }

    override fun onDestroy() {
        // Releases the upload helper before the base class tears the activity down.
        CosUtil.release()
        super.onDestroy()
    }
}
