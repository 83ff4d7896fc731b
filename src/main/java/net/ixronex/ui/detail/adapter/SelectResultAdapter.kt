/*
 * Shows search results as cards, each with a title and a nested list of catalogue entries driven
 * by a SelectResultChildAdapter stored on the ContentHolder. For results with isPaginate equal to
 * 1, a toggle flips the child adapter's isShowAll. Expanding also calls getItemMore, which
 * requests child entries for the result's id using the filters set through setParameterCondition.
 * The response is written into the list object the row showed when the request started. Taps on a
 * child entry or on the card go to SkipManager.goodClick.
 */
package net.ixronex.ui.detail.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorverix.common.base.ContentHolder
import com.dorverix.http.HttpConfig

import net.ixronex.R
import net.ixronex.manager.SkipManager
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.detail.bean.CatalogueChildBean
import net.ixronex.ui.detail.bean.SelectResultBean

/**
 * 搜索结果适配器
 */
class SelectResultAdapter(
    list: MutableList<SelectResultBean>,
) : BaseQuickAdapter<SelectResultBean, ContentHolder<SelectResultChildAdapter>>(R.layout.item_search_content, list),
    LoadMoreModule {

    //参数需要
    var mIdList: List<String>? = null
    /**
     * This holds the catalogue list of whichever row was bound last. getItemMore clears and
     * refills the list of the row that was expanded when its response arrives.
     */
    var itemList: MutableList<CatalogueChildBean> = mutableListOf()
    /**
     * This is the search title sent with mIdList to getChildCatalogueListByTag; it stays empty
     * until setParameterCondition sets it.
     */
    var mTitle = ""

    /**
     * The !! throws when a result has no catalogueList. The child adapter receives that list
     * object itself, which getItemMore later edits in place.
     */
    override fun convert(holder: ContentHolder<SelectResultChildAdapter>, item: SelectResultBean) {
        holder.setText(R.id.contentTitle,item.title)
        itemList = item.catalogueList!!

        //内层适配器
        if (holder.adapter != null) {
            // A recycled holder reuses its child adapter; a new one is created only on the
            // holder's first bind. It is collapsed for another row.
            if (holder.adapter?.data !== itemList) holder.adapter?.isShowAll = false
            // The check above compares references, so rebinding the same result keeps it expanded,
            // while a different result starts collapsed.
            holder.adapter?.setNewInstance(itemList)
        }else{
            // On a holder's first bind, the child adapter is created and attached to the nested
            // RecyclerView once.
            holder.adapter = SelectResultChildAdapter(itemList)
            holder.recyclerView.adapter =  holder.adapter
        }

        //isPaginate - 1 分页
        if(item.isPaginate == 1){
            // setVisible is needed because a recycled card may have been hidden by setGone for a
            // non-paginated result.
            holder.setVisible(R.id.contentMoreLayout,true)
            val moreLayout = holder.getView<View>(R.id.contentMoreLayout)
            val arrowImg = holder.getView<ImageView>(R.id.arrowImg)

            //初始状态设置
            if (holder.adapter!!.isShowAll) {
                arrowImg.rotation = 180f
                holder.setText(R.id.contentMoreText,"收起")
            } else {
                arrowImg.rotation = 0f
                holder.setText(R.id.contentMoreText,"查看更多")
            }

            // The listener is replaced on every bind and reads holder.adapter at tap time; only
            // expanding sends a request, while collapsing just redraws with isShowAll false.
            moreLayout.setOnClickListener {
                holder.adapter?.let {
                    if (it.isShowAll) {
                        // 收起列表
                        it.isShowAll = false
                        holder.setText(R.id.contentMoreText,"查看更多")
                        arrowImg.animate()
                            .setDuration(300)
                            .rotation(0f)
                            .start()
                        //刷新列表对象数据
                        it.notifyDataSetChanged()
                    } else {
                        // 展开列表
                        it.isShowAll = true
                        holder.setText(R.id.contentMoreText,"收起")
                        arrowImg.animate()
                            .setDuration(300)
                            .rotation(180f)
                            .start()
                        //刷新列表对象数据
                        it.notifyDataSetChanged()
                        // The request uses item.id, captured when this card was bound.
                        getItemMore(item.id,holder)
                    }
                }
            }
        }else{
            holder.setGone(R.id.contentMoreLayout,true)
        }

        //子项点击
        holder.adapter?.let {
            // position indexes the child adapter's current data, which getItemMore may have
            // refilled; the tap passes that entry's parentId and id along with the result's id and
            // title.
            it.setOnItemClickListener { _, _, position ->
                Log.i("TAG","OnItemClickListener 课程id--${holder.adapter!!.data[position].id}--${holder.adapter!!.data[position]?.parentId}")
                SkipManager.goodClick(context,item.id.toString(),false,item.title,holder.adapter!!.data[position].parentId,holder.adapter!!.data[position].id)

            }
        }
        //条目点击
        holder.itemView.setOnClickListener {
            // A tap on the card itself carries only the result's id and title, with no child
            // entry.
            SkipManager.goodClick(context,item.id.toString(),false,item.title)
        }
    }


    /**
     * 查看更多请求数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getItemMore(id: Int, holder: ContentHolder<SelectResultChildAdapter>){
        // This is captured before the request, so the response fills the list this row showed at
        // tap time, even if the holder is rebound before it returns.
        val rowList = holder.adapter?.data
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getChildCatalogueListByTag(mIdList,mTitle,id)
            .enqueue(object : MyCallBack<MutableList<CatalogueChildBean>>() {

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(data: MutableList<CatalogueChildBean>?) {
                    // Any success, even one with null data, empties the list first, and non-null
                    // data then refills the same object in place.
                    rowList?.clear()
                    data?.let {
                        rowList?.addAll(it)
                        rowList?.forEach {
                            Log.i("TAG","getChildCatalogueListByTag-${it.title}")
                        }
                        //把数据再次刷入列表
                        // A holder rebound meanwhile shows another row and is left alone.
                        if (holder.adapter?.data !== rowList) return@let
                        holder.recyclerView.adapter?.notifyDataSetChanged()
                    }
                }

                // On failure the card returns to its collapsed look: isShowAll is false, the label
                // reads 查看更多, the arrow sits at 0° and the child list is redrawn.
                override fun onError(code: Int, msg: String) {
                    Log.i("TAG","getChildCatalogueListByTag error $code-$msg")
                    holder.adapter?.isShowAll = false
                    holder.setText(R.id.contentMoreText,"查看更多")
                    holder.getView<ImageView>(R.id.arrowImg).rotation = 0f
                    holder.adapter?.notifyDataSetChanged()
                }
            })
    }

    /**
     * 设置更多的参数刷新
     */
    fun setParameterCondition(title: String = "" , idList: List<String>? =null){
        // This must run before a 查看更多 tap for the request to carry these filters; called with no
        // arguments, it resets to an empty title and a null id list.
        mTitle = title
        mIdList = idList ?: null
    }


}
