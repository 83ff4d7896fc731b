/*
 * Shows a player's achievements as a three-column grid under a horizontal strip of game instances,
 * with two sort buttons and a bold "obtained/total" counter. The activity keeps no list data
 * itself: the presenter owns the achievement list, the instance list, the chosen gameInstanceId
 * and the two sort values, and both adapters are built on the presenter's lists. Each user action
 * writes presenter fields first, then calls getAchievementList or gameAchievementCount, which read
 * those fields back. The presenter answers through finishGetList, notifyAchievementList,
 * notifyGameInstanceList and gameAchievementCount, which only redraw or update footer state.
 */
package net.ixronex.ui.games

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.view.decoration.GridSpacingItemDecoration

import net.ixronex.R
import net.ixronex.databinding.ActivityGameAchievemenListtBinding
import net.ixronex.ui.games.adapter.AchievementListAdapter
import net.ixronex.ui.games.adapter.AchievementListBooksAdapter
import net.ixronex.ui.games.adapter.LinearItemDecoration
import net.ixronex.ui.games.bean.GameAchievementCountBean
import net.ixronex.ui.games.bean.GameInstanceListBean
import net.ixronex.ui.games.presenter.GameAchievementListPresenter
import net.ixronex.ui.games.presenter.GameAchievementListView
import net.ixronex.ui.games.utils.SoundType
import net.ixronex.ui.games.utils.SoundUtils
import net.ixronex.ui.games.utils.VibratorUtils

class GameAchievementListActivity :
    BaseBindingActivity2<ActivityGameAchievemenListtBinding, GameAchievementListView, GameAchievementListPresenter>(),
    GameAchievementListView {

    override fun getPresenter(): GameAchievementListPresenter {
        // Builds the presenter already bound to this activity and holding its launching intent, so
        // both are in place before the presenter is returned.
        return GameAchievementListPresenter().apply {
            this.bindView(this@GameAchievementListActivity)
            setIntent(intent)
        }
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        // The status bar is made transparent with dark icons before super.onCreateInit runs the
        // base setup.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        super.onCreateInit(savedInstanceState)
    }

    /**
     * Closes out a page request. A refresh stops the refresh indicator and resets the load-more
     * footer, then marks the end if that first page was already the last. A load-more result
     * either marks the end, which stops further load-more triggers, or completes so that the next
     * scroll can ask for another page.
     */
    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        if (isRefresh) {
            mBinding?.refreshView?.finishRefresh()
            gridAdapter.loadMoreModule.loadMoreComplete()
            if (isEnd) {
                gridAdapter.loadMoreModule.loadMoreEnd(false)
            }
        } else {
            if (isEnd) {
                gridAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                gridAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private val gridAdapter: AchievementListAdapter by lazy {
        // The adapter receives the presenter's list object once and is later only told to redraw,
        // so new rows must land in that same list instance to appear.
        AchievementListAdapter(mPresenter.getAchievementList).apply {
            setOnItemClickListener { adapter, view, position -> // item 点击事件处理
                SoundUtils.playSound(SoundType.COMMON_SOUND)
                VibratorUtils.openVibrator(view.context)
                // Nothing opens while the presenter's list is null or empty; otherwise the details
                // screen gets the tapped position, fromType 1 and the whole list.
                mPresenter.getAchievementList?.let { list ->
                    if (list.size > 0) {
                        startActivity(Intent(this@GameAchievementListActivity, GameAchievementDetailsActivity::class.java).run {
                            putExtra("position", position)
                            putExtra("fromType", 1)
                            // The cast needs the presenter's list to be an ArrayList of Parcelable
                            // items; any other list type fails here with a ClassCastException.
                            putParcelableArrayListExtra("gameAchievementList", mPresenter.getAchievementList as java.util.ArrayList<out android.os.Parcelable?>?)
                        })
                    }
                }
            }
            // Reaching the end of the grid asks for the next page (isRefresh false) with the same
            // instance and sort values as the rows already shown.
            loadMoreModule.setOnLoadMoreListener {
                Log.i("zhb", "loadMore")
                mPresenter.getAchievementList(
                    false,
                    mPresenter.gameInstanceId,
                    mPresenter.raritySort,
                    mPresenter.userAchievementSort
                )
            }
        }
    }

    private val instanceListAdapter: AchievementListBooksAdapter by lazy {
        AchievementListBooksAdapter(mPresenter.instanceList).apply {
            setOnItemClickListener(object : AchievementListBooksAdapter.OnItemClickListener {
                // Tapping an instance makes it the current one, reloads the grid and requests the
                // counter for that instance.
                override fun onItemClick(position: Int, data: GameInstanceListBean) {
                    SoundUtils.playSound(SoundType.COMMON_SOUND)
                    VibratorUtils.openVibrator(this@GameAchievementListActivity)

                    // The id has to be stored before the two requests below, because both read it
                    // back from the presenter.
                    mPresenter.gameInstanceId = data.id

                    Log.i("zhb", "gameInstanceId" + mPresenter.gameInstanceId)
                    upDateGridAdapter()

                    mPresenter.gameAchievementCount(mPresenter.gameInstanceId)
                }
            })
        }
    }

    override fun initView() {
        mBinding?.apply {
            imageExit.setOnClickListener {
                SoundUtils.playSound(SoundType.COMMON_SOUND)
                VibratorUtils.openVibrator(this@GameAchievementListActivity)
                finish()
            }

            // Pull-to-refresh is disabled, so refreshes come only from the reload calls made in
            // this class.
            refreshView.setEnableRefresh(false)

            // 书本列表
            recyclerViewBooks.layoutManager =
                LinearLayoutManager(this@GameAchievementListActivity, RecyclerView.HORIZONTAL, false)
            recyclerViewBooks.addItemDecoration(LinearItemDecoration(WindowUtil.dp(8), 0))
            recyclerViewBooks.adapter = instanceListAdapter

            // 成就列表
            recyclerView.layoutManager = GridLayoutManager(this@GameAchievementListActivity, 3)
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    WindowUtil.dp(17),
                    false,
                    false
                )
            )
            recyclerView.adapter = gridAdapter

            layoutFilter.setOnClickListener {
                SoundUtils.playSound(SoundType.COMMON_SOUND)
                VibratorUtils.openVibrator(this@GameAchievementListActivity)
                // The filter button flips raritySort between 2 and 1. From the idle state the
                // first tap sets 2, highlights this button and resets the sequence button; the
                // second tap sets 1; the third sets 2 again. Select and unselect share the
                // highlighted background and text colour and differ only in the order icon, so the
                // button stays highlighted while its direction flips.
                if (isLayoutFilterSelected) {
                    unSelectLayoutSequence(layoutFilter, textChengJiuFilter, imageFilter)
                    isLayoutFilterSelected = false
                    mPresenter.raritySort = 1
                } else {
                    // 选中筛选
                    selectLayoutSequence(layoutFilter, textChengJiuFilter, imageFilter)
                    isLayoutFilterSelected = true
                    // 重置时间
                    resetLayoutSequence(layoutSequence, textChengJiuSequence, imageSequence)
                    isLayoutSequenceSelected = false
                    mPresenter.raritySort = 2
                }

                // Clearing the other sort means a request carries only one non-null sort value
                // after any tap.
                mPresenter.userAchievementSort = null
                upDateGridAdapter()

            }

            layoutSequence.setOnClickListener {
                SoundUtils.playSound(SoundType.COMMON_SOUND)
                VibratorUtils.openVibrator(this@GameAchievementListActivity)
                // Mirrors the filter button: it flips userAchievementSort between 2 and 1, and
                // selecting it resets the filter button and clears its flag.
                if (isLayoutSequenceSelected) {
                    unSelectLayoutSequence(layoutSequence, textChengJiuSequence, imageSequence)
                    isLayoutSequenceSelected = false
                    mPresenter.userAchievementSort = 1
                } else {
                    // 选中排序
                    selectLayoutSequence(layoutSequence, textChengJiuSequence, imageSequence)
                    isLayoutSequenceSelected = true

                    // 重置稀有
                    resetLayoutSequence(layoutFilter, textChengJiuFilter, imageFilter)
                    isLayoutFilterSelected = false
                    mPresenter.userAchievementSort = 2
                }

                // Same rule as above: the rarity sort is dropped whenever the sequence sort is
                // set.
                mPresenter.raritySort = null
                upDateGridAdapter()
            }
        }
    }

    /**
     * Each flag only picks which branch the next tap on its button takes. Selecting one button
     * sets the other's flag to false, so that button's next tap starts from the value-2 branch
     * again.
     */
    private var isLayoutFilterSelected = false
    private var isLayoutSequenceSelected = false


    override fun initData() {
        super.initData()

        // 初始默认时间排序
        mPresenter.userAchievementSort = 2

        // The sort is set before the first request, so the initial page is asked for with
        // userAchievementSort 2. The instances, the first page and the counter are then requested
        // in that call order.
        mPresenter.getGameInstanceList()
        mPresenter.getAchievementList(
            true,
            mPresenter.gameInstanceId,
            mPresenter.raritySort,
            mPresenter.userAchievementSort
        )

        mPresenter.gameAchievementCount(mPresenter.gameInstanceId)
    }

    /**
     * Highlighted look with the sequential-order icon. Through mBinding?.run, nothing changes when
     * the binding is null.
     */
    private fun selectLayoutSequence(
        layout: ConstraintLayout,
        text: TextView,
        image: ImageView
    ) {
        mBinding?.run {
            layout.background =
                resources.getDrawable(R.drawable.bg_game_chengjiu_filter_e2d8c4_6)
            text.setTextColor(resources.getColor(com.dorverix.common.R.color.color_F6EEDF))
            image.background = resources.getDrawable(R.drawable.ic_game_sequential_order)
        }
    }

    /**
     * Same highlighted background and text colour as selectLayoutSequence, but with the
     * reverse-order icon.
     */
    private fun unSelectLayoutSequence(
        layout: ConstraintLayout,
        text: TextView,
        image: ImageView
    ) {
        mBinding?.run {
            layout.background =
                resources.getDrawable(R.drawable.bg_game_chengjiu_filter_e2d8c4_6)
            text.setTextColor(resources.getColor(com.dorverix.common.R.color.color_F6EEDF))
            image.background =
                resources.getDrawable(R.drawable.ic_game_reverse_order)
        }
    }

    /**
     * Returns a button to its idle look, with the other background, a different text colour and
     * the default-order icon.
     */
    private fun resetLayoutSequence(
        layout: ConstraintLayout,
        text: TextView,
        image: ImageView
    ) {
        mBinding?.run {
            layout.background =
                resources.getDrawable(R.drawable.bg_game_chengjiu_filter_ede3d0_6)
            text.setTextColor(resources.getColor(com.dorverix.common.R.color.color_976048))
            image.background =
                resources.getDrawable(R.drawable.ic_game_default_order)
        }
    }

    // 筛选或排序改变都要改变
    fun upDateGridAdapter(){
        // Requests the list as a refresh (isRefresh true) with whatever instance and sort values
        // the presenter holds at this moment, so callers update those fields before calling it.
        mPresenter.getAchievementList(
            true,
            mPresenter.gameInstanceId,
            mPresenter.raritySort,
            mPresenter.userAchievementSort
        )
    }

    override fun notifyAchievementList() {
        // Redraws the grid from the presenter's shared list. There is no diffing: every visible
        // cell is rebound.
        gridAdapter.notifyDataSetChanged()
    }

    override fun notifyGameInstanceList() {
        instanceListAdapter.notifyDataSetChanged()
    }

    override fun gameAchievementCount(data: GameAchievementCountBean?) {
        // Null data or null counts show as 0. Example: userTotalCount 3 and totalCount 10 give
        // "共获得 3/10个成就". startIndex is 4, the prefix length including its space, and endIndex is 4
        // + 4 = 8, so only "3/10" is drawn at double size and in bold.
        val total = data?.userTotalCount ?: 0
        val itemCount = data?.totalCount ?: 0

        val spannableString = "共获得 $total/${itemCount}个成就"

        val startIndex = "共获得 ".length
        val endIndex = startIndex + "$total/$itemCount".length

        val spannableStringBuilder = SpannableString(spannableString)

        // 设置文字大小
        spannableStringBuilder.setSpan(
            RelativeSizeSpan(2f),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE

        )

        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mBinding?.textChengJiuTotal?.text = spannableStringBuilder
    }
}
