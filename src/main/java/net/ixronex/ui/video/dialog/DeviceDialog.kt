/*
 * Bottom-anchored dialog listing ClingDevice entries; picking one hands it to the select listener
 * and closes the dialog. Data given by setAdapterData before initView is only stored and later
 * passed to the new adapter; after initView it also replaces the adapter's list.
 */
package net.ixronex.ui.video.dialog

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.cling.entity.ClingDevice
import com.dorverix.common.base.BaseBindingDialog
import net.ixronex.databinding.DialogDeviceBinding

class DeviceDialog : BaseBindingDialog<DialogDeviceBinding>() {
    private var mList: MutableList<ClingDevice>? = null
    private var adapter: DeviceAdapter? = null
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        val dialog = this
        mBinding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            adapter = DeviceAdapter(mList).apply {
                setOnItemClickListener { _, _, position ->
                    if (mList != null) {
                        if (mList!!.size > position) {
                            onSelectListener?.invoke(mList!![position])
                            dialog.dismiss()
                        } else {
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            recyclerView.adapter = adapter
            cancelBtn.setOnClickListener {
                // Cancel reports an empty string to the cancel callback before closing.
                dialog.onCancelCallBack?.onCancel("")
                dialog.dismiss()
            }
        }
    }

    fun setAdapterData(list: MutableList<ClingDevice>) {
        mList = list
        adapter?.apply {
            setNewInstance(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Stays null until set; a selection without a listener still dismisses the dialog.
     */
    private var onSelectListener: ((ClingDevice) -> Unit)? = null
    fun setOnSelectListener(listener: ((ClingDevice) -> Unit)) {
        onSelectListener = listener
    }
}
