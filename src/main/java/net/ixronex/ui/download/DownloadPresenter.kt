package net.ixronex.ui.download

import android.content.Intent

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig

import net.ixronex.bean.BaseBean
import net.ixronex.bean.PageListData
import net.ixronex.net.BackCallBack
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.download.bean.ItemDownBean

import retrofit2.Call

/**
 * 已下载列表页面的Presenter：一级列表分页加载，二级列表在第一次展开时加载
 */
class DownloadPresenter : BasePresenter<DownloadView>() {
    private var curriculumId = ""
    private var pageNo = 1
    private var isLoadData = false
    private var listCall: Call<BaseBean<PageListData<ItemDownBean>>>? = null
    private var childCall: Call<BaseBean<PageListData<ItemDownBean>>>? = null

    /**
     * 一级列表
     */
    val list = mutableListOf<ItemDownBean>()

    //读取课程id
    fun getParamsData(intent: Intent) {
        curriculumId = intent.getStringExtra("id").orEmpty()
    }

    fun getData(isRefresh: Boolean) {
        // One page request at a time; onEnd clears the flag.
        if (isLoadData) return
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        isLoadData = true
        listCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getDownList(pageNo, curriculumId).also {
                it.enqueue(object : MyCallBack<PageListData<ItemDownBean>>() {
                    override fun onSuccess(data: PageListData<ItemDownBean>?) {
                        var isEnd = false
                        data?.let {
                            if (isRefresh) {
                                list.clear()
                            }
                            if (pageNo >= it.pageTotal) {
                                isEnd = true
                            }
                            it.list?.let { l -> list.addAll(l) }
                        }
                        view.notifyData()
                        view.finishGetList(isRefresh, isEnd)
                    }

                    override fun onError(code: Int, msg: String) {
                        // A failed page is asked for again by the next load-more.
                        if (!isRefresh) {
                            pageNo--
                        }
                        view.finishGetList(isRefresh, false)
                    }

                    override fun onEnd() {
                        isLoadData = false
                    }
                })
            }
    }

    /**
     * A folder row opens or closes its children; any other row is downloaded.
     */
    fun clickFirstItem(position: Int) {
        val bean = list.getOrNull(position) ?: return
        if (bean.hasSubordinates != 1) {
            clickChildItem(bean)
            return
        }
        if (bean.isLocalShow) {
            bean.isLocalShow = false
            view.notifyData()
        } else if (bean.localChildList != null) {
            bean.isLocalShow = true
            view.notifyData()
        } else {
            getChildList(bean)
        }
    }

    //下载
    fun clickChildItem(bean: ItemDownBean) {
        if (!view.checkSelfPermission()) return
        view.startDownload(bean)
        addDownNum(bean)
    }

    /**
     * 获取二级列表，成功后展开
     */
    private fun getChildList(bean: ItemDownBean) {
        if (childCall != null) return
        childCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getDownChildList(curriculumId, bean.id.orEmpty()).also {
                it.enqueue(object : MyCallBack<PageListData<ItemDownBean>>() {
                    override fun onSuccess(data: PageListData<ItemDownBean>?) {
                        bean.localChildList = data?.list ?: mutableListOf()
                        bean.isLocalShow = true
                        view.notifyData()
                    }

                    override fun onError(code: Int, msg: String) {
                    }

                    override fun onEnd() {
                        childCall = null
                    }
                })
            }
    }

    /**
     * 记录下载次数，结果不处理
     */
    private fun addDownNum(bean: ItemDownBean) {
        val params = mapOf(
            "curriculumDownId" to bean.id.orEmpty(),
            "curriculumId" to (bean.curriculumId ?: curriculumId),
        )
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).addDownNum(params).enqueue(BackCallBack())
    }

    override fun onCleared() {
        listCall?.run {
            if (!isCanceled) {
                cancel()
            }
        }
        childCall?.run {
            if (!isCanceled) {
                cancel()
            }
        }
    }
}
