/*
 * Shows a filter screen with three single-choice groups (literary style, motif with an optional
 * "more" grid, and celebrity with an alphabetically grouped "more" grid) and returns the choice to
 * the caller. The presenter supplies every list; initView builds the grids and their listeners,
 * then asks the presenter to load data, which comes back through notifyData to fill the letter
 * index bar and restore an earlier selection. Each adapter keeps its own selected position, where
 * -1 means nothing is chosen, and each motif or celebrity pick clears the partner grid. The
 * complete button packs names, positions and ids into a parcelable bean and finishes with a
 * result. The index bar jumps to a letter group by scrolling the outer scroll view past the summed
 * heights of the sections above the grouped grid.
 */
package net.ixronex.ui.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.util.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.ixronex.bean.CategorizePerusalBean
import net.ixronex.databinding.ActivityGoodListFliterBinding
import net.ixronex.ui.detail.adapter.CelebrityAdapter
import net.ixronex.ui.detail.adapter.ContactAdapter
import net.ixronex.ui.detail.adapter.LiteraryStyleTextAdapter
import net.ixronex.ui.detail.adapter.MotifTextAdapter
import net.ixronex.ui.detail.adapter.MotifTextMoreAdapter
import net.ixronex.ui.detail.presenter.GoodListFilterPresenter
import net.ixronex.ui.detail.presenter.GoodListFilterView
import net.ixronex.util.Contact
import net.ixronex.view.IndexBar

class GoodListFilterActivity : BaseBindingActivity2<ActivityGoodListFliterBinding, GoodListFilterView, GoodListFilterPresenter>(),
    GoodListFilterView {

    private lateinit var mTextCelebrity: TextView         //名人
    private lateinit var mIndexBar: IndexBar
    private lateinit var mTextLiteraryStyle: TextView     //文学体裁
    private lateinit var mTextMotif: TextView               //主题
    private lateinit var mConstraintMotif: ConstraintLayout
    private lateinit var mNestedScrollView: NestedScrollView
    private lateinit var mTextComplete: TextView   //弹框完成文本
    private lateinit var mTextReset: TextView      //重置条件
    private lateinit var mRecyclerViewMotif: RecyclerView
    private lateinit var mRecyclerViewMotifMore: RecyclerView  //主题更多
    private lateinit var mRecyclerViewCelebrity: RecyclerView   //名人
    private lateinit var mRecyclerViewCelebrityMore: RecyclerView   //名人更多
    private lateinit var mLetterToast: TextView
    private lateinit var mRecyclerViewLiteraryStyle: RecyclerView
    private lateinit var mLiteralStyleTextAdapter: LiteraryStyleTextAdapter   //文学体裁
    private lateinit var motifTextAdapter: MotifTextAdapter     //主题
    private lateinit var motifTextMoreAdapter: MotifTextMoreAdapter //主题更多
    private lateinit var celebrityAdapter: CelebrityAdapter  //名人
    private lateinit var contactAdapter: ContactAdapter //更多名人
    /**
     * Only clearConditionData assigns this, to zero; setConditionView counts selections straight
     * from the adapters instead of reading this field.
     */
    private var  selectConditionNumber:Int = 0   //选择条件的个数



    /**
     * Binds the view before copying the "id" extra (an empty string when absent) and the rest of
     * the launching intent's parameters, so the presenter holds both view and arguments before
     * initView calls getData.
     */
    override fun getPresenter(): GoodListFilterPresenter {
        val presenter = GoodListFilterPresenter()
        presenter.bindView(this)
        presenter.id = intent.getStringExtra("id") ?: ""
        presenter.setParamData(intent)
        return presenter
    }

    override fun initView() {

        getMBinding()?.let { binding ->

            binding.titleView.setTitle("筛选")
            //文学体裁
            mRecyclerViewLiteraryStyle = binding.recyclerViewLiteraryStyle.apply {
                layoutManager = GridLayoutManager(context, 4)
                // The style listener only recounts; unlike the motif and celebrity listeners it
                // does not call setSelectedPosition itself.
                mLiteralStyleTextAdapter = LiteraryStyleTextAdapter(getMPresenter().getLiteraryStyleList(),object : LiteraryStyleTextAdapter.OnSelectListener {
                    override fun onItemSelected(adapterTag: String, position: Int) {
                        setConditionView()
                    }

                })
                adapter = mLiteralStyleTextAdapter
            }

            //主题内容
            mRecyclerViewMotif = binding.recyclerViewMotif.apply {
                layoutManager =
                    GridLayoutManager(this.context, 4) //设置4列，会自动换行
                motifTextAdapter = MotifTextAdapter(getMPresenter().getMotifTextList(),object : MotifTextAdapter.OnSelectListener{
                    override fun onItemSelected(adapterTag: String, position: Int) {
                        // Motif selection spans two grids but holds one value: picking here sets
                        // the "more" grid to -1, and the "more" listener does the reverse, so at
                        // most one of them is ever non-negative after a tap.
                        motifTextAdapter.setSelectedPosition(position)
                        motifTextMoreAdapter.setSelectedPosition(-1)
                        onMotifSelectionChanged(position)
                    }
                })
                adapter = motifTextAdapter
            }

            //主题更多内容
            mRecyclerViewMotifMore = binding.recyclerViewMotifMore.apply {
                layoutManager =
                    GridLayoutManager(this.context, 4) //设置4列，会自动换行
                motifTextMoreAdapter = MotifTextMoreAdapter(getMPresenter().getMotifTextMore(),object : MotifTextMoreAdapter.OnSelectListener{
                    override fun onItemSelected(adapterTag: String, position: Int) {
                        motifTextMoreAdapter.setSelectedPosition(position)
                        motifTextAdapter.setSelectedPosition(-1)
                        onMotifSelectionChanged(position)
                    }

                })
                adapter = motifTextMoreAdapter
            }

            //展开收起
            binding.textExpand1.setOnClickListener {
                // Toggles the extra motif grid and swaps the label between the collapse and expand
                // wording; calculateTotalHeight treats the grid as zero height while it is GONE.
                mRecyclerViewMotifMore.apply { //控制listView的显示与隐藏
                    visibility = if (visibility == View.GONE) {
                        binding.textExpand1.text = "折叠"
                        View.VISIBLE
                    } else {
                        binding.textExpand1.text = "展开"
                        View.GONE
                    }
                }
            }



            //名人
            mRecyclerViewCelebrity = binding.recyclerViewCelebrity.apply {
                layoutManager =
                    GridLayoutManager(this.context, 4) //设置4列，会自动换行
                celebrityAdapter = CelebrityAdapter(getMPresenter().getCelebrityList(),object: CelebrityAdapter.OnSelectListener{
                    override fun onItemSelected(adapterTag: String, position: Int) {
                        // Same mutual clearing as the motif pair: a celebrity pick resets the
                        // grouped contact grid to -1.
                        celebrityAdapter.setSelectedPosition(position)
                        contactAdapter.setSelectedPosition(-1)
                        onCelebritySelectionChanged(position)
                    }

                })
                adapter = celebrityAdapter
            }

            //名人更多
            mRecyclerViewCelebrityMore = binding.recyclerViewCelebrityMore.apply {
                // Nested scrolling is off, so scrolling is left to the enclosing NestedScrollView,
                // which localToItem scrolls directly.
                isNestedScrollingEnabled = false
                layoutManager =
                    GridLayoutManager(
                        getMContext(), 4
                    ).apply {
                        // The flat list mixes group headings (type 1) with contacts (type 0); a
                        // heading spans all four columns and so starts a fresh row, while contacts
                        // fill up to four per row, e.g. heading A, three A contacts, heading B
                        // takes rows 1, 2 and 3.
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // 如果是分组标题，占满四列；否则占一列
                                return when (getMPresenter().getFlatData(
                                )[position].type) {
                                    1 -> 4 // 标题项
                                    0 -> 1 // 联系人项
                                    else -> 1
                                }
                            }
                        }
                    }
                // The adapter and the span lookup both index getFlatData, so a selected position
                // here counts heading rows too.
                contactAdapter = ContactAdapter(getMPresenter().getFlatData(),object: ContactAdapter.OnSelectListener{
                    override fun onItemSelected(adapterTag: String, position: Int) {
                        contactAdapter.setSelectedPosition(position)
                        celebrityAdapter.setSelectedPosition(-1)
                        onCelebritySelectionChanged(position)
                    }
                })
                adapter = contactAdapter
            }

            // 滚动监听（暂无处理）
            binding.nestedScrollView.setOnScrollChangeListener(
                View.OnScrollChangeListener { _, _, _, _, _ -> })

            //赋值
            mTextLiteraryStyle = binding.textLiteraryStyle
            mTextMotif = binding.textMotif
            mConstraintMotif = binding.constraintMotif
            mTextCelebrity = binding.textCelebrity
            mLetterToast = binding.letterToast
            mIndexBar = binding.indexBar
            mNestedScrollView = binding.nestedScrollView

            // The expand label and arrow appear only when the presenter reports extra motifs to
            // show.
            binding.textExpand1.visibility = if (getMPresenter().isShowMotifTextMore()) View.VISIBLE else View.GONE
            binding.imageArrow1.visibility = if (getMPresenter().isShowMotifTextMore()) View.VISIBLE else View.GONE

            mTextReset = binding.textReset
            binding.textReset.setOnClickListener {
                clearConditionData()
            }

            mTextComplete = binding.textComplete
            // Starts at zero selections; notifyData may raise it once a previous selection is
            // restored.
            binding.textComplete.text = "完成(已选$selectConditionNumber)"
            // On tap, reads every adapter's selected position, turns each into a name and id (an
            // empty string when -1), stores names and raw positions in the bean for later
            // restoring, then finishes with the bean in a bundle.
            binding.textComplete.setOnClickListener {
                val  intent = Intent()
                var bundle =  Bundle()
                var mCategorizePerusalBean = CategorizePerusalBean()
                //文学体裁
                var literaryStyle:String? = if (mLiteralStyleTextAdapter.getMSelectedPosition() == -1) "" else  getMPresenter().getLiteraryStyleList()[mLiteralStyleTextAdapter.getMSelectedPosition()].name
                var literaryStyleId:String = if (mLiteralStyleTextAdapter.getMSelectedPosition() == -1) "" else  getMPresenter().getLiteraryStyleList()[mLiteralStyleTextAdapter.getMSelectedPosition()].id.toString()

                mCategorizePerusalBean.literaryStyle = literaryStyle
                mCategorizePerusalBean.literaryStylePosition = mLiteralStyleTextAdapter.getMSelectedPosition()  //文学体裁

                //主题
                var motifText:String? =""
                var motifTextId:String=""
                // The main motif grid wins if it has a selection; the "more" grid is read only
                // when the main one is -1.
                if (motifTextAdapter.getMSelectedPosition() == -1){
                    if (motifTextMoreAdapter.getMSelectedPosition() == -1){
                        motifText =""
                        motifTextId = ""
                    }else{
                        motifText = getMPresenter().getMotifTextMore()[motifTextMoreAdapter.getMSelectedPosition()].name
                        motifTextId = getMPresenter().getMotifTextMore()[motifTextMoreAdapter.getMSelectedPosition()].id.toString()
                    }
                }else{
                    motifText = getMPresenter().getMotifTextList()[motifTextAdapter.getMSelectedPosition()].name
                    motifTextId = getMPresenter().getMotifTextList()[motifTextAdapter.getMSelectedPosition()].id.toString()
                }
                mCategorizePerusalBean.motifText = motifText
                // Both motif positions are stored, not just the winning one, so a later screen can
                // restore which grid held the pick.
                mCategorizePerusalBean.motifTextPosition = motifTextAdapter.getMSelectedPosition()   //主题
                mCategorizePerusalBean.motifTextMorePosition = motifTextMoreAdapter.getMSelectedPosition()  //主题更多

                //人物
                var celebrity:String? =""
                var celebrityId:String =""
                if (celebrityAdapter.getMSelectedPosition() ==-1 ){
                    if (contactAdapter.getMSelectedPosition()==-1){
                        celebrity =""
                        celebrityId =""
                    }else{
                        // The contact position indexes the flat list, so the name and id come from
                        // that entry's contact rather than from a separate contact list.
                        celebrity = getMPresenter().getFlatData()[contactAdapter.getMSelectedPosition()].contact?.name
                        celebrityId = getMPresenter().getFlatData()[contactAdapter.getMSelectedPosition()].contact?.id!!.toString()
                    }
                }else{
                    celebrity = getMPresenter().getCelebrityList()[celebrityAdapter.getMSelectedPosition()].name
                    celebrityId = getMPresenter().getCelebrityList()[celebrityAdapter.getMSelectedPosition()].id.toString()
                }

                mCategorizePerusalBean.celebrityPosition =celebrityAdapter.getMSelectedPosition()  //名人
                mCategorizePerusalBean.contactPosition = contactAdapter.getMSelectedPosition() //更多名人
                mCategorizePerusalBean.celebrity =celebrity
                // Ids are collected in the order style, motif, celebrity, skipping empty ones;
                // e.g. style id 3 and contact id 12 with no motif give ["3", "12"].
                var idList:ArrayList<String> = arrayListOf()
                if (literaryStyleId.isNotEmpty()){
                    idList.add(literaryStyleId)
                }
                if (motifTextId.isNotEmpty()){
                    idList.add(motifTextId)
                }
                if (celebrityId.isNotEmpty()){
                    idList.add(celebrityId)
                }
                mCategorizePerusalBean.catalogueTagIdList = idList
                bundle.putParcelable("CategorizePerusalBean",mCategorizePerusalBean)
                intent.putExtra("goodListFilter",bundle)
                // -1 is the platform's Activity.RESULT_OK, which the caller checks before reading
                // the "goodListFilter" bundle.
                setResult(-1,intent)
                finish()
            }
        }
        // Loading starts only after every adapter and mIndexBar is assigned, because notifyData
        // writes to all of them.
        getMPresenter().getData()
    }

    fun updateIndexBarSelection(scrollY: Int):Int {
        var topMostPosition = -1
        //这一步保证能在RecyclerView加载完子布局后再获取，保证转换后能正确定位可见item
        mRecyclerViewCelebrityMore.post(Runnable {
            // 此时布局已完成，可获取正确的可见项信息
            val count: Int = mRecyclerViewCelebrityMore.getChildCount()
            if (count == 0) return@Runnable
            //比较并保存可见item中在屏幕上最上方的item脚标（距离屏幕顶部的距离最小）
            var minTop: Int = Int.MAX_VALUE
            // Keeps the child whose top edge on screen is smallest, i.e. the highest visible row,
            // and records its adapter position; e.g. children at 410, 350 and 520 pixels yield the
            // second child's position.
            for (i in 0 until count) {
                val view = mRecyclerViewCelebrityMore.getChildAt(i)
                view?.apply {
                    // 获取子VIEW距离屏幕左上角的X和Y值
                    val location = IntArray(2)
                    getLocationOnScreen(location)
                    val screenTop = location[1]
                    LogUtil.d("TAG", "screenTop$screenTop")
                    //保存脚标最小的第一个可见项
                    if (screenTop < minTop) {
                        minTop = screenTop
                        LogUtil.d("TAG", "minScreenTop$minTop")
                        //取的此时最上方item的绝对脚标
                        topMostPosition = mRecyclerViewCelebrityMore.getChildAdapterPosition(this)
                    }
                }

            }
            LogUtil.d("TAG", "topMostPosition$topMostPosition")

        })
        return topMostPosition
    }





    /**
     * Counts groups that have a selection and writes the total onto the complete button; e.g. a
     * style, a "more" motif and a contact give 3.
     */
    fun setConditionView(){
        var selectTag = 0
        if (mLiteralStyleTextAdapter.getMSelectedPosition() != -1){
            selectTag +=1
        }
        if (motifTextAdapter.getMSelectedPosition() != -1){
            selectTag +=1
        }
        if (motifTextMoreAdapter.getMSelectedPosition() != -1){
            selectTag +=1
        }
        // Celebrity and contact are checked in an if/else, so together they add at most one.
        if (celebrityAdapter.getMSelectedPosition() != -1){
            selectTag +=1
        }else{
            if (contactAdapter.getMSelectedPosition() != -1){
                selectTag +=1
            }
        }
        mTextComplete.text = "完成(已选$selectTag)"
    }

    // 重置条件
    fun clearConditionData(){
        // Clears all five adapters to -1 and resets the button label to zero selections.
        mLiteralStyleTextAdapter.setSelectedPosition(-1)
        motifTextAdapter.setSelectedPosition(-1)
        motifTextMoreAdapter.setSelectedPosition(-1)
        celebrityAdapter.setSelectedPosition(-1)
        contactAdapter.setSelectedPosition(-1)
        selectConditionNumber  =0
        mTextComplete.text = "完成(已选$selectConditionNumber)"
    }

    private fun moveContactsBetweenGroups(fromLetter: String, toLetter: String) {
        if (fromLetter == toLetter) return // 同组内移动无需处理


        CoroutineScope(Dispatchers.IO).launch {
        }
    }


    /**
     * Shows the letter at once, then a Main-dispatcher coroutine hides it after 200 ms, so each
     * tap on the bar flashes the letter briefly.
     */
    private fun showLetterToast(letter: String) {
        // 更新字母提示
        mLetterToast.apply {
            text = letter
            visibility = View.VISIBLE
        }

        CoroutineScope(Dispatchers.Main).launch {

            // 200毫秒后隐藏
           delay(200)
            mLetterToast.visibility = View.GONE
        }
    }


    /**
     * Called by the presenter with contacts grouped by first letter; the map's key order becomes
     * the index bar's letter order.
     */
    override fun notifyData(isLoadMoreEnable: Boolean, groupedContacts: Map<String, List<Contact>>) {
        contactAdapter?.let { adapter ->
            // 1. 生成字母列表的必要步骤
            val letters = groupedContacts.keys.map { it.toString() }
            // Letters go to the bar before its listeners are attached below, so the bar has
            // letters to report when it fires.
            mIndexBar.setLetters(letters.toMutableList()) // 确保先设置字母列表

            //回显在调用
            getMPresenter().categorizePerusalBean?.let { fromDetailDat ->
                contactAdapter.mSelectedPosition = fromDetailDat.contactPosition
                celebrityAdapter.mSelectedPosition = fromDetailDat.celebrityPosition
                motifTextAdapter.mSelectedPosition = fromDetailDat.motifTextPosition
                motifTextMoreAdapter.mSelectedPosition = fromDetailDat.motifTextMorePosition
                mLiteralStyleTextAdapter.mSelectedPosition = fromDetailDat.literaryStylePosition
                // The contact adapter is not refreshed here because the notifyDataSetChanged call
                // below redraws it for both cases.
                celebrityAdapter.notifyDataSetChanged()
                motifTextAdapter.notifyDataSetChanged()
                motifTextMoreAdapter.notifyDataSetChanged()
                mLiteralStyleTextAdapter.notifyDataSetChanged()
                setConditionView()
            }
            //刷新联系人
            adapter.notifyDataSetChanged() // 通知适配器数据变化

        }

        // 2. 后续的绑定步骤
        mIndexBar.apply {


            // 滚动同步
            setOnLetterSelected { letter ->
                showLetterToast(letter)
                // The presenter's map gives the flat-list position of a letter's heading; letters
                // without an entry show the toast but do not scroll.
                val letterPosition = getMPresenter().letterPositionMap[letter]
                if (letterPosition != null) {
                    val position = letterPosition
                    localToItem(position)
                }
            }

            // 长按开始/结束
            setOnLongPressStart { letter ->
                mLetterToast.visibility = View.GONE
            }

            // 联系人移动
            setOnLetterDragged { fromLetter, toLetter ->
                LogUtil.d("TAG", "移动结束${fromLetter}---${toLetter}")
                // Only logs the letters and passes them on; a drag ending on the same letter
                // returns at once in moveContactsBetweenGroups.
                moveContactsBetweenGroups(fromLetter, toLetter)
            }

            setOnLongPressEnd {
                mLetterToast.visibility = View.GONE
            }
        }
    }

    /**
     * The target's scroll offset is the height of everything above the grouped grid plus the
     * item's top inside it, less the scroll view's top padding; e.g. 600 + 256 - 8 scrolls to 848.
     */
    private fun localToItem(targetPosition: Int) {
        // 上方各部分高度加上目标项的偏移量，减去内边距后滚动
        var h = calculateTotalHeight() + calculateItemOffset(targetPosition)
        h -= mNestedScrollView.paddingTop
        mNestedScrollView.scrollTo(0, h)
    }

    // 使用RecyclerView的LayoutManager计算目标项偏移量（支持线性/网格布局）
    private fun calculateItemOffset(targetPosition: Int): Int {
        // Without a layout manager, or when the target view is not laid out, the offset falls back
        // to 0 and the jump lands at the grid's top.
        val layoutManager = mRecyclerViewCelebrityMore.layoutManager ?: return 0

        // 滚动到目标位置（确保目标项已加载）
        layoutManager.scrollToPosition(targetPosition)

        // 获取目标项的View
        val targetView = layoutManager.findViewByPosition(targetPosition) ?: return 0

        // 计算偏移量：目标项顶部 + 内边距
        val offset = targetView.top + mRecyclerViewCelebrityMore.paddingTop
        // The item's top is relative to the grid, so the grid's own top padding is added to reach
        // its position in the scroll content.
        return offset
    }

    /**
     * Sums measured heights of the headings, motif block and the three grids above the grouped
     * grid; only the three headings add a top margin, and hidden views add nothing.
     */
    private fun calculateTotalHeight(): Int {
        var totalHeight = 0

        // 计算标题部分高度总和
        totalHeight += getMarginTop(mTextLiteraryStyle) + getVisibleViewHeight(mTextLiteraryStyle)

        totalHeight += getMarginTop(mConstraintMotif) + getVisibleViewHeight(mConstraintMotif)

        totalHeight += getMarginTop(mTextCelebrity) + getVisibleViewHeight(mTextCelebrity)

        totalHeight += getVisibleViewHeight(mRecyclerViewLiteraryStyle)

        totalHeight += getVisibleViewHeight(mRecyclerViewMotif)

        totalHeight += getVisibleViewHeight(mRecyclerViewMotifMore)

        totalHeight += getVisibleViewHeight(mRecyclerViewCelebrity)

        return totalHeight
    }

    // 工具方法：获取视图的marginTop
    private fun getMarginTop(view: View): Int {
        // Views whose layout params carry no margins add 0.
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        return layoutParams?.topMargin ?: 0
    }

    // 工具方法：获取可见视图的高度（不可见时返回0）
    private fun getVisibleViewHeight(view: View): Int {
        // Measured height is used, so it reflects the last measure pass; views that are INVISIBLE
        // or GONE count as 0 even if measured earlier.
        return if (view.visibility == View.VISIBLE) {
             view.getMeasuredHeight()
        } else {
            0
        }
    }





    //主题联动
    fun onMotifSelectionChanged(position:Int){


        // Both motif listeners call this after settling which grid holds the pick, so the recount
        // sees the cleared partner grid.
        setConditionView()
    }

    //名人计算
    fun onCelebritySelectionChanged(position:Int){
        // Both celebrity listeners call this after clearing the partner grid, keeping the button
        // count in step.
        setConditionView()
    }


}
