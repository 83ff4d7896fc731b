/*
 * Drives the game home screen: it shows the player's streak, stars and energy, a reversed list of
 * levels for the chosen book, a book picker, a draw-card book list and a two-stage guide. The
 * fragment asks GamePresenter for data in resumeView, which runs on resume and when the fragment
 * is shown again. The presenter answers through the GameView overrides: upDataPlayerInfo stores
 * mPlayerInfo, refreshes the counters and the countdown, then requests the level list, and that
 * callback refills the shared gameLevelList and scrolls once to a level. Tapping a level requests
 * its info, and that callback opens AnswerQuestionActivity, while a 2001 error opens the share
 * overlay instead. The adapters are built on the presenter's lists, so those lists are changed in
 * place before each notifyDataSetChanged.
 */
package net.ixronex.ui.games

import android.annotation.SuppressLint
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingFragment2
import com.dorverix.common.util.DoubleUtil
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.util.visibilityIf
import com.dorverix.common.view.decoration.GridSpacingItemDecoration
import java.util.Locale
import net.ixronex.R
import net.ixronex.bean.CommonItemShareBean
import net.ixronex.bean.CommonShareBean
import net.ixronex.databinding.FragmentGameBinding
import net.ixronex.dialog.SelectLoginDialog
import net.ixronex.dialog.ShareDialog
import net.ixronex.manager.UmengManager
import net.ixronex.ui.games.adapter.BooksDetailAdapter
import net.ixronex.ui.games.adapter.BooksListAdapter
import net.ixronex.ui.games.adapter.GameAdapter
import net.ixronex.ui.games.adapter.GuideAdapter
import net.ixronex.ui.games.adapter.TeachingAdapter
import net.ixronex.ui.games.bean.BookList
import net.ixronex.ui.games.bean.GameInstanceListBean
import net.ixronex.ui.games.bean.GameLevelInfoBean
import net.ixronex.ui.games.bean.GameLevelListBean
import net.ixronex.ui.games.bean.GamePlayerInfoBean
import net.ixronex.ui.games.presenter.GamePresenter
import net.ixronex.ui.games.presenter.GameView
import net.ixronex.ui.games.utils.SoundType
import net.ixronex.ui.games.utils.SoundUtils
import net.ixronex.ui.games.utils.setOnClickWithSound
import net.ixronex.ui.games.utils.VibratorUtils
import net.ixronex.util.DataUtil

class GameFragment : BaseBindingFragment2<FragmentGameBinding, GameView, GamePresenter>(),
    GameView {

    /**
     * Holds the energy recovery countdown. calculateRecoveryTime cancels the old timer before
     * replacing it, and onDestroyView cancels it, so at most one timer started here keeps writing
     * to staminaCountdown.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Latest player info from upDataPlayerInfo, null until the first response. While it is null,
     * level taps are ignored and startAnimation falls back to 8 steps with 1 filled.
     */
    var mPlayerInfo: GamePlayerInfoBean? = null
    /**
     * Makes the guide container appear at most once per fragment instance, even though
     * upDataPlayerInfo runs on every resume.
     */
    var isFirstLoadGuide = true
    /**
     * True until the first level list arrives after a load or a book pick. While it is true,
     * upDataPlayerInfo copies the server's book name and id, and upDataGameLevelList scrolls to
     * the current level and then clears it.
     */
    var isFirstInPage = true
    /**
     * Lazy, so mPresenter exists when the adapter is built. It is given the presenter's
     * instanceList, and updateGameInstanceList only calls notifyDataSetChanged without passing a
     * new list.
     */
    val mBooksDetailAdapter by lazy {
        BooksDetailAdapter(mPresenter.instanceList)
    }

    /**
     * Opens GameLotteryActivity with the tapped BookList under the "bookItem" extra, but only for
     * a logged-in user. Otherwise isLogin shows the login dialog.
     */
    val mBookListAdapter by lazy {
        BooksListAdapter(mPresenter.bookList).apply {

            this.setOnItemClickListener(object : BooksListAdapter.OnItemClickListener {
                override fun onItemClick(item: BookList) {
                    if (isLogin()) {
                        val intent = Intent(mActivity, GameLotteryActivity::class.java)
                        intent.putExtra("bookItem", item)
                        mActivity.startActivity(intent)
                    }
                }
            })
        }
    }

    /**
     * A level tap before any player info has loaded does nothing. Otherwise it plays the click
     * sound, vibrates and requests that level's info, and the callback updateGameLevelInfo starts
     * the answer screen.
     */
    val gameAdapter by lazy {
        GameAdapter(mPresenter.gameLevelList).apply {
            setOnItemClickListener(object : GameAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    if (mPlayerInfo == null) return
                    val currentEnergy = mPlayerInfo!!.energy
                    SoundUtils.playSound(SoundType.COMMON_SOUND)
                    VibratorUtils.openVibrator(mActivity)
                    mPresenter.getGameLevelInfo(mPresenter.gameLevelList[position].id)
                }
            })
        }
    }

    /**
     * Binds this fragment as the view before returning it, so presenter callbacks reach the
     * GameView overrides below.
     */
    override fun getPresenter(): GamePresenter {
        return GamePresenter().apply { bindView(this@GameFragment) }
    }

    /**
     * Wires every view once: the level list, both book lists, the two guide pagers, the header
     * buttons and the overlay panels, then adds press effects in initEvent. The streak, star,
     * energy and books buttons are toggles: each hides the other panels, then shows its own panel
     * with layoutBackground as a tap-to-close layer, or hides both if its panel was already open.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        //初始化播放
        SoundUtils.initMediaPlayers(mActivity)

        // If mBinding is null, nothing below is wired, including the adapters.
        mBinding?.apply {
            // 退出按钮
            this.imageGameExit.setOnClickWithSound {
                // Finishes the host activity, not just this fragment.
                mActivity.finish()
            }

            //关卡列表
            val layoutManager = LinearLayoutManager(requireContext()).apply {
                // 列表会从最后一关开始倒序显示
                reverseLayout = true
                // 设置为顶部开始排列
                stackFromEnd = false // 不从底部开始堆叠
            }

            // With reverseLayout, position 0 (the first level) is drawn at the bottom and later
            // levels stack upward. scrollToPosition casts this manager back to
            // LinearLayoutManager.
            this.gamesRecycler.layoutManager = layoutManager
            this.gamesRecycler.adapter = gameAdapter

            // 设置教材列表的 RecyclerView
            this.bookListRecyclerview.layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(requireContext())
            // Built on the presenter's bookList; updateDrawCardBookList only refreshes it.
            this.bookListRecyclerview.adapter = mBookListAdapter

            //教学界面
            val mGuideAdapter = GuideAdapter(mActivity, mPresenter.messageList)
            // Each guide page click moves to the next page. On the last page it swaps the guide
            // for the teaching pager, as handled in switchToPage.
            mGuideAdapter.setOnItemClickListener(object : GuideAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    switchToPage(guideViewPager, position)
                }
            })
            this.guideViewPager.adapter = mGuideAdapter

            //返回教学界面
            val mTeachingAdapter = TeachingAdapter(mActivity, mPresenter.gameGuideList)
            // On its last page, the teaching pager opens the first level, but only if a level list
            // is loaded.
            mTeachingAdapter.setOnItemClickListener(object : TeachingAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    //切换下一页
                    switchToPage(teachingViewPager, position)
                }
            })
            this.teachingViewPager.adapter = mTeachingAdapter

            //闯关成就
            this.imageAchievement.setOnClickWithSound {
                // Without login, isLogin shows the login dialog and the achievement list does not
                // open.
                if (isLogin()) {
                    Intent(mActivity, GameAchievementListActivity::class.java).let {
                        mActivity.startActivity(it)
                    }
                }
            }

            //分享
            this.shareBtn.setOnClickWithSound {
                // Opens the share dialog, then closes the share overlay and any other open panel.
                if (isLogin()) {
                    this@GameFragment.openGameHomeShare()
                    // 关闭当前弹窗
                    this@GameFragment.clearBackground()
                }
            }

            //分享给好友
            this.shareImmediately.setOnClickWithSound {
                // Unlike shareBtn, this skips the login check.
                openGameHomeShare()
                // 关闭当前弹窗
                this@GameFragment.clearBackground()
            }

            //连胜
            this.layoutLianSheng.setOnClickWithSound {
                // Hides the other panels and the share overlay first, so only one description
                // shows at a time.
                if (isLogin()) {
                    visibilityIf(this.tvStarDescription, false)
                    visibilityIf(this.layoutStaminaDescription, false)
                    visibilityIf(this.layoutBooksDetail, false)
                    visibilityIf(this.shareLayout, false)
                    if (this.tvLianSheng.visibility == View.VISIBLE) {
                        visibilityIf(this.tvLianSheng, false)
                        visibilityIf(this.layoutBackground, false)
                    } else {
                        visibilityIf(this.tvLianSheng, true)
                        visibilityIf(this.layoutBackground, true)
                        // Resets the backdrop to transparent, because updateGameLevelInfoError
                        // gives it a dark color for the share overlay.
                        this.layoutBackground.setBackgroundResource(com.dorverix.common.R.color.color_transparent)
                    }
                }
            }
            this.layoutStar.setOnClickWithSound {
                if (isLogin()) {
                    visibilityIf(this.tvLianSheng, false)
                    visibilityIf(this.layoutStaminaDescription, false)
                    visibilityIf(this.layoutBooksDetail, false)
                    visibilityIf(this.shareLayout, false)
                    if (this.tvStarDescription.visibility == View.VISIBLE) {
                        visibilityIf(this.tvStarDescription, false)
                        visibilityIf(this.layoutBackground, false)
                    } else {
                        visibilityIf(this.tvStarDescription, true)
                        visibilityIf(this.layoutBackground, true)
                        this.layoutBackground.setBackgroundResource(com.dorverix.common.R.color.color_transparent)
                    }
                }
            }
            //体力
            this.layoutTiLi.setOnClickWithSound {
                // Unlike the streak and star toggles, this one leaves shareLayout and the backdrop
                // color as they are. Opening it replays the bar fill animation.
                if (isLogin()) {
                    visibilityIf(this.tvLianSheng, false)
                    visibilityIf(this.tvStarDescription, false)
                    visibilityIf(this.layoutBooksDetail, false)
                    if (this.layoutStaminaDescription.visibility == View.VISIBLE) {
                        visibilityIf(this.layoutStaminaDescription, false)
                        visibilityIf(this.layoutBackground, false)
                    } else {
                        visibilityIf(this.layoutStaminaDescription, true)
                        visibilityIf(this.layoutBackground, true)
                        // Started only when the panel opens, not when it closes.
                        openTiLiLayout()
                    }
                }
            }
            //清除背景
            this.layoutBackground.setOnClickListener {
                // Tapping the backdrop closes whichever panel is open.
                clearBackground()
            }

            //选择书籍
            this.tvBooks.setOnClickWithSound {
                if (isLogin()) {
                    visibilityIf(this.tvLianSheng, false)
                    visibilityIf(this.tvStarDescription, false)
                    // Reads the open state before hiding, so one tap can toggle it: a closed grid
                    // opens with a fresh instance list request, and an open grid closes.
                    val booksOpen = this.layoutBooksDetail.visibility == View.VISIBLE
                    visibilityIf(this.layoutBooksDetail, false)  // 先隐藏
                    visibilityIf(this.shareLayout, false)
                    if (!booksOpen) {
                        // The grid shows its old contents until updateGameInstanceList refreshes
                        // the adapter.
                        mPresenter.getGameInstanceList()
                    }
                    // 显示书架列表
                    visibilityIf(this.layoutBooksDetail, !booksOpen)
                    visibilityIf(
                        this.layoutBackground,
                        !booksOpen
                    )
                    this.layoutBackground.setBackgroundResource(com.dorverix.common.R.color.color_transparent)

                }
            }

            //设置书架列表
            this.recyclerViewBooksDetail.layoutManager = GridLayoutManager(mActivity, 2)

            this.recyclerViewBooksDetail.addItemDecoration(
                GridSpacingItemDecoration(
                    2,          // spanCount 列数
                    WindowUtil.dp(25),
                    false,      // includeEdge 是否包含边缘间距
                    false
                )
            )
            this.recyclerViewBooksDetail.adapter = mBooksDetailAdapter
            // Picking a book that has levels makes it the current book, and a null id becomes 0.
            // Books with a level count of 0 only play the click feedback.
            mBooksDetailAdapter.setOnItemClickListener { adapter, view, position ->
                //选择书籍
                SoundUtils.playSound(SoundType.COMMON_SOUND)
                VibratorUtils.openVibrator(mActivity)
                // The cast expects the adapter to hold only GameInstanceListBean items.
                val item = adapter.data[position] as GameInstanceListBean
                // 关卡数为 0 的书籍不可选择
                if (item.levelNum != 0) {
                    // Re-arms the one-time scroll in upDataGameLevelList, so the new book opens at
                    // its current level.
                    isFirstInPage = true
                    mPresenter.gameInstanceId = item.id ?: 0
                    mPresenter.getGameLevelList(mPresenter.gameInstanceId)
                    this.tvBooks.text = item.title
                    // 清除背景和弹窗
                    this@GameFragment.clearBackground()
                }
            }
        }
        // Runs after the click listeners are set. The touch listeners it adds only change how the
        // buttons look.
        initEvent()
    }


    /**
     * Posts to the bar background so startAnimation runs after the panel that was just made
     * visible has been laid out and has a width.
     */
    fun openTiLiLayout() {
        mBinding?.let { binding2 ->
            binding2.imageTiLiProgressBarBg.post {
                startAnimation()
            }
        }

    }

    /**
     * Grows the energy bar from 0 to one step per energy point, capped at maxEnergy, over 500 ms
     * with deceleration. Example: a 400px background with maxEnergy 8 gives 50px steps, so energy
     * 3 ends at 150px and energy 10 is capped at 8 steps, or 400px.
     */
    fun startAnimation() {
        mBinding?.let { binding2 ->
            binding2.imageTiLiProgressBar.post {
                // With no player info, 8 steps and 1 filled step are used.
                val maxWidth = mPlayerInfo?.maxEnergy ?: 8
                val everyTimeWidthAdd =
                    (binding2.imageTiLiProgressBarBg.width / maxWidth)
                val currWidth = mPlayerInfo?.let {
                    val playWidth = it.energy
                    if (playWidth >= maxWidth) {
                        maxWidth
                    } else {
                        playWidth
                    }
                } ?: 1

                Log.i("zhb", "everyTimeWidthAdd-${everyTimeWidthAdd * currWidth}")
                // The width is written back through the same LayoutParams object. Assigning
                // layoutParams requests a new layout on every frame, so the bar visibly grows.
                ValueAnimator.ofInt(0, everyTimeWidthAdd * currWidth).apply {
                    duration = 500L
                    interpolator = DecelerateInterpolator()
                    addUpdateListener { animator ->
                        val value = animator.animatedValue as Int
                        binding2.imageTiLiProgressBar.layoutParams =
                            binding2.imageTiLiProgressBar.layoutParams.also {
                                it.width = value
                            }
                    }
                    start()
                }
            }
        }
    }

    /**
     * Hides every header panel, the books grid, the share overlay and the backdrop, and resets the
     * backdrop to transparent. When nothing is open, it has no visible effect.
     */
    fun clearBackground() {
        mBinding?.let {
            visibilityIf(it.tvLianSheng, false)
            visibilityIf(it.tvStarDescription, false)
            visibilityIf(it.layoutStaminaDescription, false)
            visibilityIf(it.layoutBackground, false)
            visibilityIf(it.layoutBooksDetail, false)
            it.layoutBackground.setBackgroundResource(com.dorverix.common.R.color.color_transparent)
            visibilityIf(it.shareLayout, false)
        }
    }

    /**
     * Builds a share payload with one item that carries the current streak as text, and passes it
     * with type 6 to ShareDialog under the "data" argument. After a successful share, it asks the
     * presenter for sharedStrength.
     */
    fun openGameHomeShare() {
        val shareData = mutableListOf<CommonItemShareBean>()
        val item = CommonItemShareBean(
            challengeSubjectName = mPlayerInfo?.winningStreak.toString(),
        )
        shareData.add(item)

        val commonShareBean = CommonShareBean(6, shareData)
        val dialog = ShareDialog()
        val bundle = Bundle()
        bundle.putParcelable("data", commonShareBean)
        dialog.arguments = bundle
        dialog.setOnShareResultListener(object : ShareDialog.ShareResultListener {
            override fun shareSuccess() {
                //分享成功后调用
                mPresenter.sharedStrength()
            }
        })
        dialog.show(parentFragmentManager, "shareDialog")
    }

    /**
     * Adds press feedback to the achievement and books buttons: they dim to 70% and shrink to 95%.
     * ACTION_CANCEL restores the normal look when a press is dragged away or taken by a parent,
     * and the click listeners from initView still fire.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initEvent() {
        mBinding?.let { binding ->
            //闯关成就按压效果
            binding.imageAchievement.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        v.alpha = 0.7f
                        v.scaleX = 0.95f
                        v.scaleY = 0.95f
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        v.alpha = 1.0f
                        v.scaleX = 1.0f
                        v.scaleY = 1.0f
                    }
                }
                false // 返回 false 确保点击事件可以传递
            }

            //选择书籍
            binding.tvBooks.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        v.alpha = 0.7f
                        v.scaleX = 0.95f
                        v.scaleY = 0.95f
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        v.alpha = 1.0f
                        v.scaleX = 1.0f
                        v.scaleY = 1.0f
                    }
                }
                false // 返回 false 确保点击事件可以传递
            }
        }

    }

    override fun initData() {
        super.initData()

    }

    /**
     * Advances a pager one page, without animation, when a page item is clicked. On the guide's
     * last page it hides the guide and shows the teaching pager. On the teaching pager's last page
     * it requests the first level's info and hides the teaching container, but if no levels are
     * loaded that tap does nothing. Example: with 3 guide messages, clicks on pages 0 and 1 move
     * to pages 1 and 2, and a click on page 2 switches containers.
     */
    fun switchToPage(view: ViewPager, position: Int) {
        if (view == mBinding?.guideViewPager) {
            if (position == mPresenter.messageList.size - 1) {
                // 已经是最后一页，隐藏引导界面
                mBinding?.apply {
                    visibilityIf(this.guideContainer, false)
                    visibilityIf(this.teachingContainer, true)
                }
            } else {
                view.setCurrentItem(position + 1, false)
            }
        } else if (view == mBinding?.teachingViewPager) {
            if (position == mPresenter.gameGuideList.size - 1) {
                //已经是界面的最后一页
                if (!mPresenter.gameLevelList.isNullOrEmpty()) {
                    //需要进入关卡数
                    mPresenter.gameLevelList!!.let {
                        mPresenter.getGameLevelInfo(it[0].id)
                        mBinding?.apply {
                            visibilityIf(this.teachingContainer, false)
                        }
                    }
                }
            } else {
                view.setCurrentItem(position + 1, false)
            }
        }
    }


    /**
     * Maps animation progress to a single digit and ignores the start and end values. It counts
     * through the given number of full 0 to 9 rounds, then up to target, and returns the last
     * digit. Example: 3 cycles with target 7 give a path of 37; at fraction 0.5 that is 18, shown
     * as 8, and at 1.0 it is 37, shown as 7.
     */
    class DigitCycleEvaluator(
        private val cycles: Int,
        private val target: Int
    ) : TypeEvaluator<Int> {
        override fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int {
            return ((cycles * 10 + target) * fraction).toInt() % 10
        }
    }

    /**
     * Sets the text to all zeros, then rolls each digit with its own animator. The rightmost digit
     * starts first, and each digit to its left starts 600 ms later. All animators write into one
     * shared char array, so every frame shows the current mix of digits. Example: target 42 first
     * shows "00", the 2 rolls from 0 ms and the 4 from 600 ms, and the text ends at "42".
     */
    private fun startDigitRollAnimation(textView: TextView, target: Int) {
        val digitCount = target.toString().length
        val formattedTarget = String.format("%0${digitCount}d", target) // 补零后的目标值

        // 初始显示（全部为0）
        val displayArray = CharArray(digitCount) { '0' }
        textView.text = String(displayArray)

        // 从最后一位开始动画（轻 → 重）
        for (i in digitCount - 1 downTo 0) {
            val targetDigit = formattedTarget[i].digitToInt()

            ValueAnimator.ofObject(DigitCycleEvaluator(3, targetDigit), 0, targetDigit)
                .apply {
                    duration = 1000 // 每位动画时长
                    startDelay = ((digitCount - 1 - i) * 600).toLong() // 最后一位延迟0，前一位延迟600ms...
                    interpolator = DecelerateInterpolator(1.0f) // 减速效果
                    addUpdateListener { animator ->
                        val currentDigit = (animator.animatedValue as Int) % 10
                        displayArray[i] = currentDigit.digitToChar()
                        textView.text = String(displayArray)
                    }
                    start()
                }
        }
    }


    /**
     * Reports whether the user is logged in. When not, it also shows the login dialog unless
     * showLogin is false. Every call in this fragment uses the default, so each gated tap also
     * prompts for login.
     */
    private fun isLogin(showLogin: Boolean = true): Boolean {
        if (!DataUtil.isLogin()) {
            if (showLogin) {
                SelectLoginDialog().show(mActivity.supportFragmentManager, "login")
            }
            return false
        }
        return true
    }

    /**
     * Cancels the countdown together with the view, because its ticks write into binding views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel() // 防止内存泄漏
    }

    /**
     * Refreshes when the fragment is shown again after being hidden, because a hide and show
     * switch does not call onResume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            resumeView()
        }
    }

    override fun onResume() {
        super.onResume()
        resumeView()
    }

    /**
     * For logged-in users, requests fresh player info and the draw-card book list. For other
     * users, isLogin opens the login dialog on every resume and every time the fragment is shown
     * again.
     */
    fun resumeView() {
        //刷新界面
        if (isLogin()) {
            mPresenter.getGamePlayerInfo()
            mPresenter.getDrawCardBookList()
        }
    }

    /**
     * Applies new player info: the streak panel's look and text, the three rolling counters, the
     * book title and the energy countdown. It then shows the guide once if the guide status is 0
     * or 1 and the guide step is 0. On the first load it also takes the server's book id, using 1
     * when that id is 0. It always ends by requesting that book's level list, so every resume also
     * reloads the levels.
     */
    override fun upDataPlayerInfo(playerInfo: GamePlayerInfoBean) {
        mPlayerInfo = playerInfo
        if (mBinding != null) {
            val binding = mBinding!!
            if (playerInfo.winningStreak > 0) {
                visibilityIf(binding.tvGameConnectWin, true)
                visibilityIf(binding.imageJingGao, false)
                binding.tvLianSheng.text =
                    "太棒啦，已赢得${playerInfo.winningStreak}连胜，再接再厉！"
            } else {
                visibilityIf(binding.tvGameConnectWin, false)
                visibilityIf(binding.imageJingGao, true)
                binding.tvLianSheng.text = "连胜中断！快去闯关开启新一轮连胜！"
            }

            // 设置第一个textview文本颜色
            if (playerInfo.winningStreak > 0) {
                binding.tvGameConnectWinTitle.setTextColor(Color.parseColor("#ffffe5e5"))
            } else {
                binding.tvGameConnectWinTitle.setTextColor(Color.parseColor("#fff2f3f5"))
            }

            // 动态设置背景
            binding.imageLianSheng.background = if (playerInfo.winningStreak > 0) {
                ContextCompat.getDrawable(mActivity, R.drawable.ic_game_dianzan)
            } else {
                ContextCompat.getDrawable(mActivity, R.drawable.ic_game_dianzan_gray)
            }
            binding.layoutLianSheng.background = if (playerInfo.winningStreak > 0) {
                ContextCompat.getDrawable(mActivity, R.drawable.bg_ff6d6d_6)
            } else {
                ContextCompat.getDrawable(mActivity, R.drawable.bg_969799_6)
            }


            // The plain number is set first, then the roll resets it to zeros and animates back to
            // the value.
            binding.tvGameConnectWin.text = "${playerInfo.winningStreak}"
            startDigitRollAnimation(binding.tvGameConnectWin, playerInfo.winningStreak)

            binding.tvGameTotalStar.text = "${playerInfo.stars}"
            startDigitRollAnimation(binding.tvGameTotalStar, playerInfo.stars)

            binding.tvGamePhysicalPower.text = "${playerInfo.energy}"
            startDigitRollAnimation(binding.tvGamePhysicalPower, playerInfo.energy)
            // Only on first load, so a book picked in this session keeps its title across later
            // resumes.
            if (isFirstInPage) {
                binding.tvBooks.text = playerInfo.gameInstanceName
            }

            //倒计时
            calculateRecoveryTime(playerInfo.energyRecoveryTime)

            //显示引导界面
            if ((playerInfo.guideCompletionStatus == 0 || playerInfo.guideCompletionStatus == 1) &&
                playerInfo.guideCompletionStep == 0
            ) {
                if (isFirstLoadGuide) {
                    visibilityIf(binding.guideContainer, true)
                    isFirstLoadGuide = false
                }
            }


        }
        // Runs even when the view is gone, so the id is still set and the level request still goes
        // out.
        if (isFirstInPage) {
            mPresenter.gameInstanceId =
                if (playerInfo.gameInstanceId != 0) playerInfo.gameInstanceId else 1

            //统计
            UmengManager.updateGameClick(mActivity, "game_page_home")
        }
        mPresenter.getGameLevelList(mPresenter.gameInstanceId)
    }

    /**
     * Shows a countdown to the next energy point from a count of seconds, or the full mark when
     * time is null. Any old timer is cancelled first. When the countdown ends, the stored energy
     * plus one is compared with maxEnergy: reaching it shows the full mark, otherwise new player
     * info is fetched, and that restarts this countdown through upDataPlayerInfo. Example: "90"
     * counts down from 00:01:30 in one-second ticks.
     */
    fun calculateRecoveryTime(time: String?) {
        if (time == null) {
            // A countdown still running from before would overwrite the full mark.
            countDownTimer?.cancel()
            mBinding?.staminaCountdown?.text = "已满"
            return
        }

        // Negative seconds become 0, and the timer then finishes immediately.
        val recoveryTimeMillis = (time.toLong() * 1000).coerceAtLeast(0) // 毫秒数，避免负数

        countDownTimer?.cancel()

        countDownTimer = object : CountDownTimer(recoveryTimeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val hms = formatMillisecondsToHms(millisUntilFinished)
                mBinding?.staminaCountdown?.text = hms
            }

            override fun onFinish() {
                // 未满则重新请求玩家信息
                val maxEnergy = mPlayerInfo?.maxEnergy ?: 0
                val energy = (mPlayerInfo?.energy ?: 0) + 1
                Log.i(
                    "zhb",
                    "energy=${mPlayerInfo?.energy}--${energy}----maxEnergy${maxEnergy}"
                )
                // With no player info, maxEnergy is 0 and energy is 1, so it shows the full mark
                // without a request.
                if (energy >= maxEnergy) {
                    mBinding?.staminaCountdown?.text = "已满"
                } else {
                    mPresenter.getGamePlayerInfo()
                }
            }
        }.start()
    }

    /**
     * Splits the remaining time into whole hours, minutes and seconds, and drops the milliseconds.
     * Example: 3725999 ms is 3725 s, which gives 01:02:05. Hours do not wrap at 24.
     */
    fun formatMillisecondsToHms(millis: Long): String {
        val totalSeconds = (millis / 1000).toInt() // 转换为秒
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return String.format(
            Locale.CHINA,
            "%02d:%02d:%02d", // 强制两位数显示
            hours, minutes, seconds
        )
    }


    /**
     * Opens the answer screen with the level info and the current player info. It returns early
     * when DoubleUtil.isDoubleClick() reports true, so repeated level requests do not open the
     * screen twice.
     */
    override fun updateGameLevelInfo(gameLevelInfo: GameLevelInfoBean) {
        if (DoubleUtil.isDoubleClick()) {
            return
        }
        val intent = Intent(mActivity, AnswerQuestionActivity::class.java)
        intent.putExtra("gameLevelInfoBean", gameLevelInfo)
        intent.putExtra("playerInfo", mPlayerInfo)
        mActivity.startActivity(intent)
    }

    /**
     * Code 2001 turns the failed level request into the share offer. The energy panel closes, and
     * the share overlay opens over a dark backdrop with msg inserted into the message as the
     * energy amount and colored red. Any other code only shows msg as a toast.
     */
    override fun updateGameLevelInfoError(code: Int, msg: String) {
        if (code == 2001) {
            //体力不足
            mBinding?.apply {
                visibilityIf(this.layoutStaminaDescription, false) //体力描述
                visibilityIf(this.shareLayout, true) //分享描述
                visibilityIf(this.layoutBackground, true)
                val shareText = "你的体力已耗光\n分享名著闯关，可获得${msg}个体力哦"
                val start = shareText.indexOf(msg)
                val end = start + msg.length
                val spannable = SpannableString(shareText)
                spannable.setSpan(
                    ForegroundColorSpan(Color.RED),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.tvShareDescription.text = spannable
                this.layoutBackground.setBackgroundResource(com.dorverix.common.R.color.color_b3000000)
            }

        } else {
            ToastUtils.show(msg)
        }
    }

    /**
     * The parameter is ignored. Only the adapter built on mPresenter.instanceList is refreshed,
     * and only while the view exists.
     */
    override fun updateGameInstanceList(gameInstanceList: MutableList<GameInstanceListBean>) {
        if (mBinding != null) {
            mBooksDetailAdapter.notifyDataSetChanged()
        }

    }


    /**
     * Copies the new levels into the presenter's list in place, so gameAdapter keeps the same list
     * object, then refreshes the adapter. On the first list after a load or a book pick, it clears
     * isFirstInPage and scrolls once the recycler has been laid out.
     */
    override fun upDataGameLevelList(gameLevelList: List<GameLevelListBean>) {
        mPresenter.gameLevelList.clear()
        mPresenter.gameLevelList.addAll(gameLevelList)
        gameAdapter.notifyDataSetChanged()
        if (isFirstInPage) {
            isFirstInPage = false
            mBinding?.gamesRecycler?.post {
                scrollToPosition()
            }
        }

    }


    /**
     * Centers the first level whose userLevelStatus is 2, or level 0 if none matches. It measures
     * a newly created item of view type 0 at the recycler's width and offsets it by half of the
     * leftover height. Example: a 1200px recycler and a 200px item give an offset of 500. With
     * reverseLayout the offset is counted from the bottom edge, so the item still sits in the
     * middle.
     */
    fun scrollToPosition() {
        // 查找 userLevelStatus=2 的项
        var targetIndex = 0
        // targetIndex stays 0 when no level matches. The range check below then skips the scroll
        // only when the list is empty.
        for (i in 0 until mPresenter.gameLevelList.size) {
            if (mPresenter.gameLevelList[i].userLevelStatus == 2) {
                targetIndex = i
                break
            }
        }

        // 滚动到目标位置
        mBinding?.let { binding ->
            if (targetIndex in 0..<gameAdapter.itemCount) {
                // 1. 获取 RecyclerView 高度
                val rvHeight = binding.gamesRecycler.height

                // 2. 创建一个视图来测量 Item 高度
                val itemView = gameAdapter.onCreateViewHolder(binding.gamesRecycler, 0).itemView

                // 3. 设置固定宽度 + 自适应高度进行测量
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    binding.gamesRecycler.width,
                    View.MeasureSpec.EXACTLY
                )
                val heightSpec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ) // 让高度自适应
                // Measuring a detached view gives its natural height; only view type 0 is
                // measured.
                itemView.measure(widthSpec, heightSpec)

                // 4. 获取测量后的高度
                val itemHeight = itemView.measuredHeight

                // 5. 计算偏移量（conditionalOffset）
                val conditionalOffset = (rvHeight - itemHeight) / 2

                // 6. 使用 scrollToPositionWithOffset 滚动
                val layoutManager =
                    binding.gamesRecycler.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(targetIndex, conditionalOffset)
            }
        }
    }


    /**
     * The received list is not used. The adapter built on mPresenter.bookList is only refreshed.
     */
    override fun updateDrawCardBookList(drawCardBookList: List<BookList>) {
        mBookListAdapter.notifyDataSetChanged()
    }

    /**
     * Empty, so a successful share reward does nothing in this fragment.
     */
    override fun sharedStrength() {

    }

}
