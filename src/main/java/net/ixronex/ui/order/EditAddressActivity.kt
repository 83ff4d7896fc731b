/*
 * Edits a delivery address. The presenter is built with this view and the launching intent, and
 * setDefaultData fills the name, phone and detail fields. The area is picked in a fragment shown
 * inside selectAreaContent. confirmFragment hands province, city and town to the presenter, and
 * setAreaData writes area text into areaEdit. Save sends the trimmed fields to the presenter, and
 * saveSuccess leaves the screen.
 */
package net.ixronex.ui.order

import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.util.hideKeyBoard
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.databinding.ActivityEditAddressBinding
import net.ixronex.ui.order.bean.AddressBean
import net.ixronex.ui.order.presenter.EditAddressPresenter
import net.ixronex.ui.order.presenter.EditAddressView
import net.ixronex.util.showFragment

class EditAddressActivity : BaseBindingActivity2<ActivityEditAddressBinding, EditAddressView, EditAddressPresenter>(), EditAddressView {

    /**
     * Lazy, so the fragment is created on the first area click, and that same instance is passed
     * to showFragment on later clicks.
     */
    private val selectAreaFragment by lazy { SelectAddressAreaFragment() }


    override fun getPresenter(): EditAddressPresenter {
        return EditAddressPresenter().apply {
            bindView(this@EditAddressActivity)
            // The intent goes to the presenter so it can read the screen's launch parameters.
            setParamData(intent)
        }
    }

    override fun initView() {
        initEvent()
    }

    private fun initEvent() {
        mBinding?.run {
            // Tapping empty background dismisses the keyboard.
            root.setOnClickListener { hideKeyBoard(it) }
            areaEdit.setOnClickListener {
                hideKeyBoard(it)

                showFragment(supportFragmentManager, selectAreaFragment,"three",R.id.selectAreaContent)
                selectAreaContent.visibilityIf(true)
            }

            // The fields are trimmed, so input that is only spaces reaches editAddress as an empty
            // string.
            saveBtn.setOnClickListener { mPresenter.editAddress(nameEdit.text.toString().trim(),phoneEdit.text.toString().trim(),detailEdit.text.toString().trim()) }
        }
    }

    override fun setDefaultData(addressBean:AddressBean) {
        mBinding?.run {
            // Null bean fields become empty text, never the word null.
            nameEdit.setText(addressBean.name ?: "")
            phoneEdit.setText(addressBean.phone ?: "")
            detailEdit.setText(addressBean.address ?: "")
        }
    }

    override fun setAreaData(string: String) {
        mBinding?.run {
            areaEdit.setText(string)
        }
    }

    override fun saveSuccess() {
        onBackPressed()
    }

    fun cancelFragment(){
        // This only hides the container; the lazy field keeps the fragment instance.
        mBinding?.apply { selectAreaContent?.visibilityIf(false) }
    }

    fun confirmFragment(provinceValue:String,cityValue:String,townValue:String){
        mPresenter.setAreaData(provinceValue,cityValue,townValue)
        mBinding?.apply { selectAreaContent?.visibilityIf(false) }
    }

}
