/*
 * Screen that lists download items held by DownloadPresenter, with pull-to-refresh and load-more
 * both calling getData, and top-level and child item clicks passed to the presenter. It implements
 * DownloadView, so the presenter calls back into it to check storage permission, start a download,
 * redraw the list and finish refresh or paging. A download runs in a non-cancelable DownDialog.
 * When that dialog confirms with the saved path, a second dialog offers to open the file through
 * an ACTION_VIEW intent whose MIME type comes from the file extension.
 */
package net.ixronex.ui.download

import android.content.Intent
import android.os.Bundle
import android.webkit.MimeTypeMap

import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.util.FileUtil

import java.io.File

import net.ixronex.R
import net.ixronex.bean.DownLoadBean
import net.ixronex.databinding.ActivityDownloadBinding
import net.ixronex.dialog.DownDialog
import net.ixronex.impl.MyPermissionInterceptor
import net.ixronex.manager.SkipManager
import net.ixronex.ui.download.adapter.DownloadFirstAdapter
import net.ixronex.ui.download.bean.ItemDownBean
import net.ixronex.util.init
import net.ixronex.util.showTwoBtnDialog
import net.ixronex.view.EmptyView

class DownloadActivity:BaseBindingActivity2<ActivityDownloadBinding,DownloadView,DownloadPresenter>(),DownloadView {
    /**
     * Built on first use, in initView, from the presenter's list.
     */
    private val adapter by lazy {
        DownloadFirstAdapter(mPresenter.list).apply {
            val emptyView=EmptyView(mContext).apply {
                setImage(1,R.drawable.ic_order_empty)
            }
            setEmptyView(emptyView)
            // The empty placeholder stays hidden until the first notifyData, so it does not show
            // before the first load returns.
            isUseEmpty = false
            loadMoreModule.setOnLoadMoreListener { mPresenter.getData(false) }
            setOnItemClickListener { _, _, position -> mPresenter.clickFirstItem(position) }
            childItemClickListener = { downbean ->
                mPresenter.clickChildItem(downbean)
            }
        }
    }
    override fun getPresenter(): DownloadPresenter {
        // The presenter is bound to this screen and given the launch intent as soon as it is
        // created.
        return DownloadPresenter().apply {
            this.bindView(this@DownloadActivity)
            //读取意图参数
            this.getParamsData(intent)
        }
    }

    override fun initView() {
        mBinding?.apply {
            recyclerView.layoutManager=LinearLayoutManager(mContext)
            recyclerView.adapter=adapter
            headerView.setOnClickListener {
                SkipManager.gotoMiniProgram(mContext)
            }
            refreshView.init(mContext) {
                mPresenter.getData(true)
            }
        }
        // The first load is a refresh, triggered without any pull gesture.
        mPresenter.getData(true)
    }


    /**
     * 检查存储权限
     */
    override fun checkSelfPermission(): Boolean {
        if (XXPermissions.isGranted(this, Permission.Group.STORAGE)){
            return true
        }
        // This starts the request and returns false at once, so the caller must not download now;
        // the result callback does nothing, so the download has to be triggered again after
        // permission is granted.
        XXPermissions.with(mContext)
            .permission(Permission.Group.STORAGE)
            .interceptor(MyPermissionInterceptor(1))
            .request { permissions, all -> }
        return false
    }

    /**
     * 开始下载
     */
    override fun startDownload(bean: ItemDownBean) {
        val dialog=DownDialog()
        val bundle=Bundle()
        // A null URL becomes empty and a null name becomes a fixed fallback name.
        bundle.putParcelable("data",DownLoadBean(bean.downUrl?:"",bean.name?:"shaoxin"))
        dialog.arguments=bundle
        dialog.isCancelable=false
        dialog.setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack{
            override fun onConfirm(value: String) {
                // Every occurrence of the shared-storage root is swapped for a readable label, but
                // only in the message: "/storage/emulated/0/Download/a.pdf" shows as
                // "文件管理/Download/a.pdf", while openFile still gets the real path.
                val tipDialog=showTwoBtnDialog("已保存至："+value.replace("/storage/emulated/0","文件管理",false)+"，是否打开文件","确定")
                tipDialog.setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack{
                    override fun onConfirm(v: String) {
                        openFile(File(value))
                    }
                })
                tipDialog.show(supportFragmentManager,"tip")
            }
        })
        dialog.show(supportFragmentManager,"down")
    }

    //打开文件
    private fun openFile(file:File){
        try {
            val intent=Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // FileUtil.getOutUri supplies the Uri handed to the viewer with the read and write
            // grants above; the type is null when the extension is unknown.
            intent.setDataAndType(FileUtil.getOutUri(mContext,file),getMimeType(file))
            startActivity(intent)
        }catch (e:Exception){
            // Any failure here, such as no app able to open the type, ends in a toast instead of a
            // crash.
            e.printStackTrace()
            ToastUtils.show("打开失败")
        }
    }

    /**
     * Returns null when the name has no extension or the system map does not know it.
     */
    private fun getMimeType(file: File):String?{
        val url = file.name
        // 通过文件名拿拓展名
        val extension = getFileExtension(url)
        // 根据拓展名区分类型
        if (null != extension) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
       return null
    }

    private fun getFileExtension(fileName: String): String? {
        // Only the part after the last dot counts: "a.tar.gz" gives "gz" and "README" gives null.
        val lastIndexOf = fileName.lastIndexOf('.')
        return if (lastIndexOf < 0) {
            null
        } else {
            fileName.substring(lastIndexOf + 1)
        }
    }

    override fun notifyData() {
        // This turns the empty placeholder on after the first result, so an empty list now shows
        // it.
        adapter.isUseEmpty = true
        adapter.notifyDataSetChanged()
    }

    /**
     * A refresh also resets load-more to end or complete.
     */
    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        if (isRefresh){
            // Only a refresh stops the pull indicator; the load-more state is set the same way in
            // both branches.
            mBinding?.refreshView?.finishRefresh()
            if (isEnd){ adapter.loadMoreModule.loadMoreEnd() }
            else{ adapter.loadMoreModule.loadMoreComplete()}
        }
        else{
            if (isEnd){ adapter.loadMoreModule.loadMoreEnd() }
            else{ adapter.loadMoreModule.loadMoreComplete()}
        }
    }
}
