/*
 * Loads the data for a goods or course list screen and pushes each result to a NewGoodListView
 * through the view supplied by BasePresenter. When setIntent finds a tab child in the intent, it
 * switches to tab mode: it starts a tag search and hands the view a category descriptor. getData
 * always requests the tab tree; outside tab mode it also requests the purchase status and the
 * course list, which it splits into purchased and unpurchased sections in result. getTabList fills
 * tabList and indexKeyList, then chains getTabChildList and a letter grouping, and each step
 * records where the selected tag (tabId) sits, so setIntent must set tabId before those responses
 * arrive. Every request is an asynchronous Retrofit call kept in a field so onCleared can cancel
 * it.
 */
package net.ixronex.ui.detail.presenter

import android.content.Intent

import com.dorverix.common.base.BasePresenter
import com.dorverix.common.util.LogUtil
import com.dorverix.http.HttpConfig

import net.ixronex.bean.BaseBean
import net.ixronex.bean.CategorizePerusalBean
import net.ixronex.bean.GoodBean
import net.ixronex.bean.PageListData
import net.ixronex.bean.PurchaseItem
import net.ixronex.bean.TapListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.detail.adapter.ContactItem
import net.ixronex.ui.detail.bean.IndexKeyBean
import net.ixronex.ui.detail.bean.IsBuyBean
import net.ixronex.ui.detail.bean.ItemTabChildBean
import net.ixronex.ui.detail.bean.SelectResultBean
import net.ixronex.ui.detail.bean.TabBean
import net.ixronex.util.Contact

import retrofit2.Call

class NewGoodListPresenter : BasePresenter<NewGoodListView>() {
    private var call: Call<BaseBean<PageListData<GoodBean>>>? = null
    private var buyCall: Call<BaseBean<IsBuyBean>>? = null
    private var contentCall: Call<BaseBean<PageListData<GoodBean>>>? = null
    private var selectResultCall: Call<BaseBean<List<SelectResultBean>>>? = null
    private var tabListCall: Call<BaseBean<TapListData<TabBean, IndexKeyBean>>>? = null
    /**
     * These two are typed Call<*> because they are only used for cancellation in onCleared.
     */
    private var childTabCall: Call<*>? = null
    private var courseListCall: Call<*>? = null
    /**
     * Reset to 1 on a refresh and incremented on load-more in getData.
     */
    private var pageNo = 1
    /**
     * Holds the latest course list from getData, and is cleared on every successful response.
     */
    val list = mutableListOf<GoodBean>()
    /**
     * Flat sectioned list of CategoryTitle and NewGoodBean entries built from list; getData
     * appends to it.
     */
    val result = mutableListOf<PurchaseItem>()
    /**
     * Passed unchanged to getIsBuy in getBuy, and it stays empty unless assigned from outside.
     */
    var id = ""
    /**
     * Replaced as a whole only when a tag search returns a non-empty list.
     */
    val contentList = mutableListOf<SelectResultBean>()
    /**
     * Renames the JVM getter, because the property's default getter getTabList() would clash with
     * the method getTabList() below.
     */
    @get:JvmName("getTabList_2")
    val tabList = mutableListOf<TabBean>()
    val indexKeyList = mutableListOf<IndexKeyBean>()
    /**
     * keyWord is the default search text for getSelectResult, and search updates both keyWord and
     * idList.
     */
    var keyWord = ""
    var idList: List<String>? = null
    private var contentPageNo=1
    /**
     * -1 means no tag is selected, and every position search compares child ids against this
     * value.
     */
    var tabId=-1
    /**
     * Set only by setIntent, and while it is true getData fetches the tabs and nothing else.
     */
    var isTapOpen=false
    /**
     * Each of these is the selected tag's index within one tab's children and stays -1 until a
     * match is found. contactPosition counts positions in the grouped flat list, headers included.
     */
    var literaryStylePosition=-1
    var motifTextPosition=-1
    var motifTextMorePosition=-1
    var celebrityPosition=-1
    var contactPosition=-1
    /**
     * If the intent has no "itemTabChildBean" extra, nothing here runs and the presenter stays out
     * of tab mode.
     */
    fun setIntent(intent: Intent) {
        val itemTabChildBean =
            intent.getParcelableExtra<ItemTabChildBean>("itemTabChildBean")
        itemTabChildBean?.let { child ->
            val idList: MutableList<String> = mutableListOf()
            idList.add(child.id.toString())
            isTapOpen=true
            tabId=child.id
            LogUtil.d(
                "TAG",
                "itemTabChildBean" + child.id
            )
            // The search only enqueues a request, so the category descriptor below reaches the
            // view before any search result does.
            search("", idList)
            var literaryStyle: String? = ""
            var ids1 = ""
            var ids2 = ""
            var ids3 = ""
            var motifText: String? = ""
            var celebrity: String? = ""
            // parentId 1, 2 or 3 picks which single slot gets the child's name and id. Example:
            // parentId 2, id 57 gives motifText = name and ids = ["57"]. Any other parentId leaves
            // every slot empty, so catalogueTagIdList ends up empty.
            if (child.parentId == 1) {
                literaryStyle = child.name
                motifText=""
                celebrity=""
                ids1=child.id.toString()
                ids2=""
                ids3=""

            } else if (child.parentId == 2) {
                literaryStyle = ""
                motifText = child.name
                celebrity=""
                ids1=""
                ids2=child.id.toString()
                ids3=""

            } else if (child.parentId == 3) {
                literaryStyle = ""
                motifText = ""
                celebrity=child.name
                ids1=""
                ids2=""
                ids3=child.id.toString()

            }
            val categorizePerusal = CategorizePerusalBean()
            categorizePerusal.literaryStyle = literaryStyle
            categorizePerusal.motifText = motifText
            categorizePerusal.celebrity = celebrity
            val ids: MutableList<String> = mutableListOf()
            // Empty ids are skipped, so the list holds at most one id.
            if (ids1.isNotEmpty()){
                ids.add(ids1)
            }
            if (ids2.isNotEmpty()){
                ids.add(ids2)
            }
            if (ids3.isNotEmpty()){
                ids.add(ids3)
            }



            categorizePerusal.catalogueTagIdList = ids



            view.setTabData(categorizePerusal)
        }


    }

    /**
     * 获取选择结果列表
     */
    fun getSelectResult(
        str: String = keyWord,
        catalogueTagIdList: List<String>? = null
    ){
        LogUtil.d("TAG","getSelectResult-catalogueTagIdList$catalogueTagIdList")
        // A null list means no tag filter and the request still runs. An empty list means nothing
        // is selected: the view is told to refresh and no request is made.
        if (catalogueTagIdList!=null&&catalogueTagIdList.isEmpty()){
            view.notifyData(false)
            return
        }
        // Each call overwrites selectResultCall, so onCleared cancels only the most recent search.
        selectResultCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getCatalogueListByTag(catalogueTagIdList,str)
        selectResultCall?.enqueue(object :MyCallBack<List<SelectResultBean>>(){
            override fun onSuccess(data: List<SelectResultBean>?) {
                data?.let {
                    // contentList is cleared only when new data is non-empty. An empty response, a
                    // null response or an error keeps the old contents and shows the no-data view.
                    if (it.isNotEmpty()){
                        contentList.clear()
                        it.forEach {

                            LogUtil.d("TAG","getCatalogueListByTag${it.title}")
                        }
                        contentList.addAll(it)
                        view.notifyContentData(false)
                    }else{
                        view.showNoDataView()
                    }

                }?:run {
                    view.showNoDataView()
                }
            }

            override fun onError(code: Int, msg: String) {
                view.showNoDataView()
            }

        })
    }

    /**
     * 获取分类标签及索引列表
     */
    fun getTabList() {
        tabListCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getTabList()
        tabListCall?.let {
            it.enqueue(object :
                MyCallBack<TapListData<TabBean, IndexKeyBean>>() {
                override fun onSuccess(data: TapListData<TabBean, IndexKeyBean>?) {
                    if (data!=null) {
                        data.list?.let {
                            // Appends to tabList instead of replacing it.
                            tabList.addAll(it)
                            tabList.forEachIndexed() { index,item ->

                                LogUtil.d("TAG", "list bean ->" + item.name)
                                item.childList?.forEachIndexed { index2, childBean ->


                                    when(index){
                                        0->{
                                            if (childBean.id==tabId){
                                                literaryStylePosition=index2
                                            }
                                        }
                                        1->{
                                            if (childBean.id==tabId){
                                                motifTextPosition=index2
                                            }
                                        }
                                        2->{
                                            if (childBean.id==tabId){
                                                celebrityPosition=index2
                                            }
                                        }
                                    }

                                    if (childBean.id==tabId){
                                        LogUtil.d("TAG", "child数组下标 ->" + index +"-"+ index2)
                                    }
                                    LogUtil.d("TAG", "tabListChild bean ->" + childBean.name)
                                }
                            }
                        }
                        // The second tab's children are fetched again. That response overwrites
                        // tabList[1].childList and recomputes motifTextPosition with the 12-item
                        // split.
                        tabList.getOrNull(1)?.let { getTabChildList(it.id) }
                        val allContacts = mutableListOf<Contact>()
                        data.indexKeyList?.let { indexKeyList1 ->
                            indexKeyList.addAll(indexKeyList1)

                            indexKeyList.forEachIndexed { index, indexKeyBean ->
                                LogUtil.d("TAG", "indexKeyList bean ->" + indexKeyBean.indexKey)
                                indexKeyBean.indexKeyChildList?.forEachIndexed { index2, indexKeyChildBean ->
                                    LogUtil.d("TAG", "indexKeyChild bean ->" + indexKeyChildBean.indexKey+"-"+indexKeyChildBean.id+"+"+indexKeyChildBean.name)
                                    if (indexKeyChildBean.id==tabId){
                                        LogUtil.d("TAG", "indexKeyChild数组下标 ->" + index +"-"+ index2)
                                    }
                                    allContacts.add(
                                        Contact(indexKeyChildBean.id,indexKeyChildBean.name!!,indexKeyChildBean.indexKey!!,indexKeyChildBean.indexKey!!)
                                    )
                                }
                            }

                        }


                        // Runs even when indexKeyList is null; the grouped list is then empty and
                        // contactPosition is left unchanged.
                        contactGroupsSplice(allContacts)

                    }
                }

                // Errors are ignored, so tabList and the positions keep whatever they already
                // held.
                override fun onError(code: Int, msg: String) {}
            })

        }
    }

    /*
    * 根据tabid获取子tab列表
    * */
    fun getTabChildList(id: Int) {
        // The call is stored before enqueue so onCleared can cancel it while it is in flight.
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getChildTabList(id)
            .also { childTabCall = it }
            .enqueue(object : MyCallBack<List<ItemTabChildBean>>() {
                override fun onSuccess(data: List<ItemTabChildBean>?) {
                    val childBeanList = mutableListOf<ItemTabChildBean>()
                    data?.let {
                        childBeanList.addAll(it)
                        // Only index 1 is assigned. With fewer than two tabs the fetched children
                        // are not stored anywhere.
                        for (i in 0..(tabList.size - 1)) {
                            if (i == 1) {
                                tabList[i].childList = childBeanList
                            }
                        }
                    }
                    // Children at index 0 to 11 set motifTextPosition to their index, and later
                    // ones set motifTextMorePosition to index - 12. Example: a match at index 14
                    // gives motifTextMorePosition = 2. Null data leaves the loop empty and both
                    // values unchanged.
                    var index = 0
                    for (next in childBeanList) {
                        if (index<12){
                            if (next.id==tabId){
                                motifTextPosition=index
                            }
                            index++
                        }else{
                            if (next.id==tabId){
                                motifTextMorePosition=index-12
                            }
                            index++
                        }

                    }
                }

                override fun onError(code: Int, msg: String) {}
            })
    }

    /**
     * Builds a flat list of header items (type 1) and contact items (type 2), ordered by key.
     * Example: groups B=[b1] and A=[a1,a2] become [A, a1, a2, B, b1]; if b1's id equals tabId,
     * contactPosition = 4.
     */
    fun contactGroupsSplice(allContacts: MutableList<Contact>){

        // 构建通讯录分组列表
        val groupedContacts: Map<String, List<Contact>> = groupContactsByLetter(allContacts)
        // sorted() uses natural String order, which is case-sensitive and compares character
        // codes.
        val sortedKeys: List<String> = groupedContacts.keys.sorted()

        val flatList: MutableList<ContactItem> = ArrayList()
        for (key in sortedKeys) {
            flatList.add(ContactItem(type = 1, letter = key))  // 分组标题
            val contacts = groupedContacts[key]
            if (contacts != null) {
                for (contact in contacts) {
                    flatList.add(ContactItem(type = 2, contact = contact))  // 联系人
                }
            }
        }

        // Only entries built with a contact are checked. If several contacts match tabId, the last
        // index wins.
        flatList.forEachIndexed { index, contactItem ->
             contactItem.contact?.let {
                 if (it.id==tabId){
                    contactPosition=index
                }
            }
        }
    }

    fun groupContactsByLetter(contacts: List<Contact>): Map<String, List<Contact>> {
        // LinkedHashMap keeps keys in first-seen order. Within each group, contacts stay in input
        // order, and keys are matched as exact strings.
        val groupedContacts: MutableMap<String, MutableList<Contact>> =
            LinkedHashMap<String, MutableList<Contact>>()
        for (contact in contacts) {
            val firstLetter = contact.firstLetter
            if (!groupedContacts.containsKey(firstLetter)) {
                groupedContacts.put(firstLetter, ArrayList<Contact>())
            }
            groupedContacts.get(firstLetter)?.add(contact)
        }
        return groupedContacts
    }


    /**
     * Stores the keyword and ids before searching. Later getSelectResult calls default only str to
     * keyWord; their id list defaults to null, not idList.
     */
    fun search(
        str: String = "",
        idList:List<String>?=null
    ) {
        keyWord=str
        this.idList=idList
        getSelectResult(str,idList)

    }

    fun getData(isRefresh: Boolean) {
        // The tab request goes out on every call, tab mode included, before the early return.
        getTabList()
        if (isTapOpen){
            return
        }
        // A refresh resets pageNo and requests purchase status. Load-more only increments pageNo,
        // and the course request takes no arguments either way.
        if (isRefresh) {
            pageNo = 1
            getBuy()
        } else {
            pageNo++
        }
        val childListCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getCurriculumChildListNew()
        courseListCall = childListCall
        childListCall?.let {
            it.enqueue(object : MyCallBack<List<GoodBean>>() {
                override fun onSuccess(data: List<GoodBean>?) {
                    // Cleared on every successful response, including an empty one.
                    list.clear()
                    if (!data.isNullOrEmpty()) {
                        list.addAll(data)
                        // isPay == 1 marks purchased, and any other value goes to the unpurchased
                        // section, so each item lands in exactly one section. Example: isPay
                        // [1,0,1] appends a title, two items, a title and one item.
                        val buyList = list.filter { it.isPay == 1 }
                        if (buyList.isNotEmpty()) {
                            // A section title is added only when that section has items.
                            result.add(PurchaseItem.CategoryTitle("已购买"))
                            buyList.forEach {
                                result.add(
                                    PurchaseItem.NewGoodBean(
                                        it.id,
                                        it.photo,
                                        it.title,
                                        it.subtitle,
                                        it.chapter,
                                        it.catalogueNum,
                                        it.playbackVolume,
                                        it.labelList,
                                        it.briefIntroduction,
                                        it.type,
                                        it.sellType,
                                        it.vipType,
                                        it.price,
                                        it.originalPrice,
                                        it.isCustomerService,
                                        it.customerService,
                                        it.isAlbum,
                                        it.isIntegralDeduction,
                                        it.isShippingAddress,
                                        it.isPay,
                                        it.isShowBuy,
                                        it.curriculumPaySwitch,
                                        it.childList,
                                        it.curriculumName
                                    )
                                )
                            }
                        }
                        val noBuyList = list.filter { it.isPay != 1 }
                        if (noBuyList.isNotEmpty()) {
                            result.add(PurchaseItem.CategoryTitle("未购买"))
                            noBuyList.forEach {
                                result.add(
                                    PurchaseItem.NewGoodBean(
                                        it.id,
                                        it.photo,
                                        it.title,
                                        it.subtitle,
                                        it.chapter,
                                        it.catalogueNum,
                                        it.playbackVolume,
                                        it.labelList,
                                        it.briefIntroduction,
                                        it.type,
                                        it.sellType,
                                        it.vipType,
                                        it.price,
                                        it.originalPrice,
                                        it.isCustomerService,
                                        it.customerService,
                                        it.isAlbum,
                                        it.isIntegralDeduction,
                                        it.isShippingAddress,
                                        it.isPay,
                                        it.isShowBuy,
                                        it.curriculumPaySwitch,
                                        it.childList,
                                        it.curriculumName
                                    )
                                )
                            }
                        }
                        view.notifyData(false)
                    } else {
                        LogUtil.d("TAG", "list is null")
                        view.showNoDataView()
                    }
                }

                // An error refreshes the view but does not show the no-data view, unlike an empty
                // response.
                override fun onError(code: Int, msg: String) {
                    view.notifyData(false)
                }
            })
        }
    }

    private fun getBuy() {
        buyCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getIsBuy(id)
        buyCall?.let {
            it.enqueue(object : MyCallBack<IsBuyBean>() {
                override fun onSuccess(data: IsBuyBean?) {
                    data?.let {
                        // The pay button is shown only when isShowPay is true; otherwise the view
                        // is not told anything.
                        if (it.isShowPay) {
                            view.showPayBtn(it.price, it.originalPrice)
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {}
            })
        }
    }

    override fun onCleared() {
        // Pending requests are cancelled here, and only if not already cancelled.
        call?.let {
            if (!it.isCanceled) {
                it.cancel()
            }
        }
        // A call field that was never assigned is null and is skipped.
        buyCall?.let { it1 -> if (!it1.isCanceled) it1.cancel() }
        tabListCall?.let { it1 -> if (!it1.isCanceled) it1.cancel() }
        childTabCall?.let { it1 -> if (!it1.isCanceled) it1.cancel() }
        selectResultCall?.let { it1 -> if (!it1.isCanceled) it1.cancel() }
        courseListCall?.let { it1 -> if (!it1.isCanceled) it1.cancel() }
    }
}
