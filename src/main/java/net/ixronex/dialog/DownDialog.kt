/*
 * Downloads the file described by the "data" DownLoadBean argument into the app's private
 * Downloads directory while a fixed 150dp square dialog is shown. On success the saved path goes
 * to onConfirmCallBack. The file name is built from the bean name plus the URL's last
 * dot-separated part. It is checked to stay inside that directory before any request is made, and
 * a failed check or a failed download shows a toast and closes the dialog.
 */
package net.ixronex.dialog

import android.os.Environment
import android.view.Window
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.util.FileUtil
import com.dorverix.common.util.LogUtil
import com.dorverix.common.util.WindowUtil
import com.dorverix.http.HttpConfig
import java.io.File
import net.ixronex.bean.DownLoadBean
import net.ixronex.databinding.DialogDownBinding
import net.ixronex.net.DownloadCallBack
import net.ixronex.net.HttpRequestUrl

class DownDialog : BaseBindingDialog<DialogDownBinding>() {
    override fun onStart() {
        setStart(true)
        super.onStart()
        val window: Window? = dialog?.window
        val width = WindowUtil.dp(150)
        window?.setLayout(
            width,
            width
        )
    }

    override fun initView() {
        mBinding?.apply {
            val data = arguments?.getParcelable<DownLoadBean>("data")
            val directory = FileUtil.getPrivateFile(requireContext(), false, Environment.DIRECTORY_DOWNLOADS)
            // This is the text after the last dot; for example, "a/b.pdf" gives "pdf".
            val suffix = data?.downUrl?.split(".")?.last()
            val targetFile = File(directory, "${data?.name}.$suffix")
            // Taking the canonical parent of a child path gives the directory in the same resolved
            // form as targetFile's canonical path, so the prefix check compares like with like.
            val baseDir = File(directory, "x").canonicalFile.parentFile
            // A name such as "../x" resolves outside the directory and is rejected before anything
            // is downloaded.
            if (baseDir == null ||
                !targetFile.canonicalPath.startsWith(baseDir.path + File.separator)
            ) {
                LogUtil.d("down error:invalid file name")
                ToastUtils.show("下载失败")
                dismiss()
                return@apply
            }
            HttpConfig.getHttpImpl(HttpRequestUrl::class.java).downloadUrl(data?.downUrl ?: "")
                // 下载到指定文件
                .enqueue(object : DownloadCallBack(targetFile, itemProgress) {
                    override fun onSuccess(filePath: String) {
                        // If no onConfirmCallBack is set, the path is dropped and the dialog
                        // simply closes.
                        onConfirmCallBack?.onConfirm(filePath)
                        dismiss()
                    }

                    override fun onError(code: Int, msg: String) {
                        LogUtil.d("down error:${msg}")
                        ToastUtils.show("下载失败")
                        dismiss()
                    }
                })
        }
    }
}
