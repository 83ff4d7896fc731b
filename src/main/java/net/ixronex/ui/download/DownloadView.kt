/*
 * Presenter callbacks beyond list loading: checking storage permission and starting an item's
 * download.
 */
package net.ixronex.ui.download

import com.dorverix.common.base.BaseListView

import net.ixronex.ui.download.bean.ItemDownBean

interface DownloadView:BaseListView {
    /**
     * 检查存储权限
     */
    fun checkSelfPermission():Boolean

    /**
     * 开始下载
     */
    fun startDownload(bean: ItemDownBean)
}
