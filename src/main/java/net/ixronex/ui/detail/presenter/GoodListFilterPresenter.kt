/*
 * Reads tab and index-key lists from the launching Intent, sorts tab children into style, motif
 * and celebrity lists, and builds an alphabetically grouped flat contact list for the view.
 * setParamData has to run before getData, because getData reads indexKeyList on a background
 * coroutine. Grouping then runs on the main thread and ends in view.notifyData. getTabChildList
 * fetches extra motif children into motifTextMore, and onCleared cancels the pending request and
 * the contact job.
 */
package net.ixronex.ui.detail.presenter

import android.content.Intent

import com.dorverix.common.base.BasePresenter
import com.dorverix.common.util.LogUtil
import com.dorverix.http.HttpConfig

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.ixronex.bean.BaseBean
import net.ixronex.bean.CategorizePerusalBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.detail.adapter.ContactItem
import net.ixronex.ui.detail.bean.IndexKeyBean
import net.ixronex.ui.detail.bean.ItemTabChildBean
import net.ixronex.ui.detail.bean.TabBean
import net.ixronex.util.Contact

import retrofit2.Call

class GoodListFilterPresenter:BasePresenter<GoodListFilterView>(){
    var categorizePerusalBean: CategorizePerusalBean?=null
    var id=""
    /**
     * Holds a header row (type 1, carrying a letter) followed by that letter's contact rows (type
     * 2), and is rebuilt on every updateContactGroups call.
     */
    val flatData = mutableListOf<ContactItem>()
    var allContacts =  mutableListOf<Contact>()
    private lateinit var groupedContacts: Map<String, List<Contact>>
    /**
     * Maps each letter to the index of its header row in flatData. With two A contacts and one B
     * contact, A maps to 0 and B maps to 3.
     */
    val letterPositionMap = mutableMapOf<String, Int>()
    var literaryStyleList =  mutableListOf<ItemTabChildBean>()
    var motifTextList =  mutableListOf<ItemTabChildBean>()
    var motifTextMore =  mutableListOf<ItemTabChildBean>()
    var celebrityList =  mutableListOf<ItemTabChildBean>()
    var indexKeyList =  mutableListOf<IndexKeyBean>()
    var tabList =  mutableListOf<TabBean>()

    /**
     * The JvmName keeps this function from clashing on the JVM with the getFlatData accessor the
     * property already generates; the same applies to the getters below.
     */
    @JvmName("flatDataOf")
    fun getFlatData() = flatData

    @JvmName("literaryStyleListOf")
    fun getLiteraryStyleList() = literaryStyleList

    @JvmName("motifTextListOf")
    fun getMotifTextList() = motifTextList

    @JvmName("motifTextMoreOf")
    fun getMotifTextMore() = motifTextMore

    @JvmName("celebrityListOf")
    fun getCelebrityList() = celebrityList


    fun setParamData(intent: Intent){
        // Both extras must be present as ArrayLists, because the non-null casts throw if an extra
        // is missing.
        tabList = intent.getSerializableExtra("tabList") as ArrayList<TabBean>
        indexKeyList = intent.getSerializableExtra("indexKeyList") as ArrayList<IndexKeyBean>
        categorizePerusalBean = intent.getParcelableExtra("CategorizePerusalBean")
        LogUtil.d("TAG","categorizePerusalBean"+categorizePerusalBean)
        // An empty tab list leaves the three child lists untouched.
        if(tabList.size==0){
            return
        }
        tabList.getOrNull(1)?.id
        // Tab id 1 feeds literaryStyleList, id 2 is split between the motif lists, id 3 feeds
        // celebrityList, and other ids are ignored. The lists are appended to, never cleared.
        tabList?.forEach {
            if(it.id==1){
                if(it.childList!=null){
                    literaryStyleList.addAll(it.childList!!)
                }
            }

            if(it.id==2) {
                if(it.childList!=null){
                    // Indices 0 to 11 go to motifTextList and the rest to motifTextMore, so 15
                    // children split into 12 and 3.
                    it.childList?.forEachIndexed { index, itemTabChildBean ->
                        if(index < 12){
                            motifTextList.add(itemTabChildBean)
                        }else{
                            motifTextMore.add(itemTabChildBean)
                        }

                    }
                }
            }

            if(it.id==3){
                if(it.childList!=null){
                    celebrityList.addAll(it.childList!!)
                }
            }
        }
    }
    private var tabChildListCall: Call<BaseBean<List<ItemTabChildBean>>>?=null
    /**
     * Only children whose index is past the last motifTextList position are appended. With 12
     * motifs shown, indices 12 and up are added. The view is not notified, and errors are ignored.
     */
    fun getTabChildList(id:Int){
        tabChildListCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getChildTabList(id)
        tabChildListCall?.enqueue(object : MyCallBack<List<ItemTabChildBean>>(){
            override fun onSuccess(data: List<ItemTabChildBean>?) {
                data?.forEachIndexed { index, itemTabChildBean ->
                    if(index > motifTextList.size-1){
                        motifTextMore.add(itemTabChildBean)
                    }
                }
            }

            override fun onError(code: Int, msg: String) {

            }

        })
    }




    private var dataJob: Job? = null
    fun getData(){
        flatData.clear()
        // Contacts are built on the IO dispatcher and grouped on the main thread, so getData
        // returns before grouping finishes.
        dataJob = CoroutineScope(Dispatchers.IO).launch  {
            val contacts = mutableListOf<Contact>()
            // 由索引数据生成联系人
            indexKeyList.forEach {
                it.indexKeyChildList?.forEach {
                    // The index key is passed as both the third and the fourth argument. A null
                    // name or indexKey makes the !! throw inside the coroutine.
                    contacts.add(Contact(it.id,it.name!!,it.indexKey!!,it.indexKey!!))
                }
            }
            withContext(Dispatchers.Main) {
                // allContacts is appended to rather than replaced, so each getData call adds the
                // contacts again.
                allContacts.addAll(contacts)
                // 初始分组
                updateContactGroups()
            }

        }
    }
    fun updateContactGroups() {
        // groupedContacts is lateinit, and this is its only assignment, so it must not be read
        // before the first grouping.
        groupedContacts = groupContactsByLetter(allContacts)

        flatData.clear()
        letterPositionMap.clear()

        // 按字母顺序添加联系人
        groupedContacts.keys.sorted().forEach { letter ->
            flatData.add(ContactItem(1, letter = letter))
            letterPositionMap[letter] = flatData.size - 1
            groupedContacts[letter]?.forEach { contact ->
                flatData.add(ContactItem(2, contact = contact))
            }
        }

        // isLoadMoreEnable is always false for this list.
        view.notifyData(false, groupedContacts)

    }
    /**
     * mutableMapOf keeps letters in first-seen order and contacts in input order within each
     * letter; alphabetical ordering happens only in updateContactGroups.
     */
    fun groupContactsByLetter(contacts: List<Contact>): Map<String, List<Contact>> {
        val groupedMap = mutableMapOf<String, MutableList<Contact>>()
        contacts.forEach { contact ->
            val firstLetter = contact.firstLetter
            if (!groupedMap.containsKey(firstLetter)) {
                groupedMap[firstLetter] = mutableListOf()
            }
            groupedMap[firstLetter]?.add(contact)
        }
        return groupedMap
    }
    override fun onCleared() {
        tabChildListCall?.cancel()
        dataJob?.cancel()
    }
    //判断第二个标签是否分页显示更多
    fun isShowMotifTextMore():Boolean{
        if(tabList.size==0){
            return false
        }
        // Only the second tab is checked. An isPaginate of 1 gives true, while any other value or
        // a missing second tab gives false.
        if(tabList.getOrNull(1)?.isPaginate == 1){
            return true
        }else{
            return false
        }
    }


}
