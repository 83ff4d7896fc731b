/*
 * Holds the menu entries for the personal page and updates them from server answers. mineThreeList
 * gains a promotion entry (id 5) once the user is reported as bound, and the view is told whether
 * to show it. mineTwoList keeps its local entries and appends server entries whose ids are not
 * already present. clickSign posts a scene built from the current user id and hands the result to
 * the view. No call is stored, so onCleared has nothing to cancel.
 */
package net.ixronex.ui.mine.presenter

import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.R
import net.ixronex.bean.DataBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.mine.bean.MineThreeLayoutBean
import net.ixronex.ui.mine.bean.MineTwoLayoutBean
import net.ixronex.ui.mine.bean.SignInBean
import net.ixronex.util.DataUtil

class MinePresenter : BasePresenter<MineView>() {

    override fun onCleared() {

    }
    /**
     * Built lazily with local entries at ids 10000 and 10001. getWhiteList keeps any entry with id
     * 10000 or more as local.
     */
    val mineTwoList: MutableList<MineTwoLayoutBean> by lazy {
        arrayListOf<MineTwoLayoutBean>().apply {
            add(MineTwoLayoutBean(10000, "兑换码", 1,null,null,R.drawable.ic_mine_exchange_code1, 1,"mine_page_exchange"))
            add(MineTwoLayoutBean(10001, "订单", 1,null,null,R.drawable.ic_mine_order_tab, 1,"mine_page_order"))
        }
    }

    val mineThreeList: MutableList<MineThreeLayoutBean> by lazy {
        arrayListOf<MineThreeLayoutBean>().apply {
            add(MineThreeLayoutBean(1, "设置", 1,null,R.drawable.ic_mine_settings_center1, true))
            add(MineThreeLayoutBean(2, "帮助", 1,null,R.drawable.ic_mine_help_center1, true))
            add(MineThreeLayoutBean(3, "联系客服", 1,null,R.drawable.ic_mine_contact_customer_service1, true))
            add(MineThreeLayoutBean(4, "意见反馈", 1,null,R.drawable.ic_mine_feedback1, true))
        }
    }

    fun getData(){
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).isExtensionAgent().enqueue(object : MyCallBack<DataBean>(false, false){
            override fun onSuccess(data: DataBean?) {
                val list = arrayListOf<MineThreeLayoutBean>()
                if (data != null && data.isBoundUser == 1) {
                    // The id check stops repeated getData calls from adding a second promotion
                    // entry.
                    if (mineThreeList.none { it.id == 5 }){
                        mineThreeList.add(MineThreeLayoutBean(5, "推广合作", 1,null,R.drawable.ic_mine_push1, true))
                    }
                    list.addAll(mineThreeList)

                } else {
                    list.addAll(mineThreeList)
                }
                // Copying out and back in leaves mineThreeList with the same entries in the same
                // order.
                mineThreeList.clear()
                mineThreeList.addAll(list)
                // The view gets the same bound test that decided the promotion entry.
                view.showPushView(data != null && data.isBoundUser == 1)
            }

            override fun onError(code: Int, msg: String) {

            }

        })
    }

    fun addMineTwoLayoutBean(){
        MineTwoLayoutBean(10000, "兑换码", 1,null,null,R.drawable.ic_mine_exchange_code1, 1,null).also {
            mineTwoList.add(it)
        }
    }

    fun removeMineTwoLayoutBean(){
        MineTwoLayoutBean(10000, "兑换码", 1,null,null,R.drawable.ic_mine_exchange_code1, 1,null).also {
            mineTwoList.remove(it)
        }
    }

    fun clickSign(){
        mutableMapOf<String, String>().apply {
            // The scene carries the current user's id from DataUtil.userData.
            put("scene", "icode=${DataUtil.userData.id}")
            put("page", "pages/home/courseDetail/courseDetail")
        }.run {
            HttpConfig.getHttpImpl(HttpRequestUrl::class.java).signIn(this).enqueue(object : MyCallBack<SignInBean>(true){
                override fun onSuccess(data: SignInBean?) {
                    // A null body shows the net_back_null_tip toast instead of reaching the view.
                    data?.let {
                        view.skipSign(data)
                    } ?: ToastUtils.show(R.string.net_back_null_tip)
                }

                override fun onError(code: Int, msg: String) {

                }
            })
        }

    }

    fun getWhiteList() {
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getWhiteList().enqueue(object : MyCallBack<List<MineTwoLayoutBean>>(){
            override fun onSuccess(data: List<MineTwoLayoutBean>?) {
                data?.let { next ->
                    val mutableList = mineTwoList.filter {
                        it.id!! >= 10000
                    }
                    mineTwoList.clear()
                    val beans = next.filter { bean -> !mutableList.map { it.id }.toSet().contains(bean.id) }
                    mineTwoList.addAll(mutableList)
                    mineTwoList.addAll(beans)
                }
                // Also sent when data is null, in which case mineTwoList is unchanged.
                view.showWhiteList(true)
            }

            override fun onError(code: Int, msg: String) {
                // A failed request reports false and leaves mineTwoList as it was.
                view.showWhiteList(false)
            }

        })
    }
}
