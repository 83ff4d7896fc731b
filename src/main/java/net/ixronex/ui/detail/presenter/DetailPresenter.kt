/*
 * Reads the item id and optional parentId/itemId targets from the launching Intent, then fetches
 * the item's details. It tells the view which content page to show and whether to show a pay
 * button with prices. setIntent must run before getData. getShareData requires a logged-in user
 * and opens a share dialog from the server's share data.
 */
package net.ixronex.ui.detail.presenter

import android.content.Intent
import android.util.Log
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePresenter
import com.dorverix.common.manager.ActivityManager
import com.dorverix.http.HttpConfig
import net.ixronex.R
import net.ixronex.bean.BaseBean
import net.ixronex.bean.GoodBean
import net.ixronex.bean.ShareBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.util.DataUtil
import net.ixronex.util.showLoginDialog
import retrofit2.Call

class DetailPresenter : BasePresenter<DetailView>() {
    var id = ""
    var parentId = 0
    var itemId = 0
    /**
     * Null until the first successful detail response.
     */
    var goodBean: GoodBean? = null
    private var call: Call<BaseBean<GoodBean>>? = null
    fun setIntent(intent: Intent) {
        // Missing extras fall back to an empty id and zero targets.
        id = intent.getStringExtra("id") ?: ""
        parentId = intent.getIntExtra("parentId", 0)
        itemId = intent.getIntExtra("itemId", 0)
    }

    fun getData() {
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getDetail(id)
        call?.enqueue(object : MyCallBack<GoodBean>() {
            override fun onSuccess(data: GoodBean?) {
                data?.let {
                    goodBean = it
                    view.setGoodBean(it)
                    // Prices are passed through as returned, and either may be null.
                    if (it.isShowPayBtn()) {
                        view.showPayBtn(it.getPrice(), it.getOriginalPrice())
                    }
                    Log.i("TAG", "DetailPresenter parentId${parentId}")
                    // A launch aimed at an entry, through parentId or itemId, always opens page 1.
                    // Otherwise page 0 is shown for unpaid items (isPay not 1) and page 1 for paid
                    // ones.
                    if (parentId != 0) {
                        view.showContent(1)
                    } else {
                        if (itemId != 0) {
                            view.showContent(1)
                        } else {
                            view.showContent(if (it.isPay() != 1) 0 else 1)
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    /**
     * Only the detail request is tracked here, and it is cancelled only if it is not already
     * cancelled.
     */
    override fun onCleared() {
        call?.run {
            if (isCanceled) {
                null
            } else {
                this
            }
        }?.cancel()
    }

    fun getShareData() {
        // Guests get the login dialog instead of a share request.
        if (!DataUtil.isLogin()) {
            ActivityManager.instance.currentBaseActivity?.run {
                showLoginDialog()
            }
        } else {
            val id = DataUtil.getUserData().getId()
            HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getShareData(this@DetailPresenter.id,"","icode=$id").enqueue(object : MyCallBack<ShareBean>(true) {
                override fun onSuccess(data: ShareBean?) {
                    data?.getLocalShare()?.run {
                        this
                    }?.run {
                        view.showShareDialog(this)
                    }?:kotlin.run { ToastUtils.show(R.string.net_back_null_tip) }
                }
                override fun onError(code: Int, msg: String) {
                }
            })
        }
    }
}
