/*
 * A loading dialog with the CommonLoadingDialog style and content from the bound layout. Tapping
 * outside does not dismiss it, and the back key keeps the Dialog default.
 */
package com.dorverix.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.dorverix.common.R
import com.dorverix.common.databinding.CommonDialogLoadingBinding

/**
 * 加载中弹框
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.CommonLoadingDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CommonDialogLoadingBinding.inflate(layoutInflater).root)
        setCanceledOnTouchOutside(false)
    }
}
