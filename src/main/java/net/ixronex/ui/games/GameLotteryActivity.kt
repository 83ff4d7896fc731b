/*
 * Runs a card-drawing screen for the book passed in the "bookItem" extra. It loads the task list
 * and balances through the presenter, and lets the user draw a card paid with gold (costType 1) or
 * fragments (costType 2). The presenter answers through the GameLotteryView methods here.
 * drawACard stores the drawn card, lowers the shown balance locally and opens GachaEffectActivity,
 * whose returned "gacha_result" picks a share or detail dialog for that stored card. Decomposing
 * leads to DecomposeDialog, whose close posts DRAW_CARD_DECOMPOSE, which this activity's own
 * subscriber receives, re-requesting the task list and balances.
 */
package net.ixronex.ui.games

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.util.DoubleUtil
import com.dorverix.common.util.WindowUtil
import net.ixronex.databinding.ActivityGameLotteryBinding
import net.ixronex.event.EventIds
import net.ixronex.event.EventObj
import net.ixronex.manager.UmengManager
import net.ixronex.ui.games.adapter.LinearItemDecoration
import net.ixronex.ui.games.adapter.TaskListAdapter
import net.ixronex.ui.games.bean.BookList
import net.ixronex.ui.games.bean.DrawCardTaskBean
import net.ixronex.ui.games.bean.FriendAssist
import net.ixronex.ui.games.bean.GameDecomposeCardBean
import net.ixronex.ui.games.bean.GameDrawCardBean
import net.ixronex.ui.games.dialog.AssistanceDialog
import net.ixronex.ui.games.dialog.CardDetailDialog
import net.ixronex.ui.games.dialog.CardShareDialog
import net.ixronex.ui.games.dialog.DecomposeDialog
import net.ixronex.ui.games.presenter.GameLotteryPresenter
import net.ixronex.ui.games.presenter.GameLotteryView
import net.ixronex.ui.games.utils.setOnClickWithSound
import net.ixronex.ui.web.GameWebActivity
import net.ixronex.util.DataUtil
import net.ixronex.util.EventHelper
import net.ixronex.util.showDebugLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameLotteryActivity :
    BaseBindingActivity2<ActivityGameLotteryBinding, GameLotteryView, GameLotteryPresenter>(),
    GameLotteryView {
    /**
     * Last card passed to drawACard; the result callback reads it after the effect screen returns,
     * so it is set before that screen is launched.
     */
    var gameDrawCardBean: GameDrawCardBean? = null
    /**
     * Last task-list response; drawACard takes the per-draw costs from its configRules, and they
     * count as 0 until a response has arrived.
     */
    var mDrawCardTaskBean: DrawCardTaskBean? = null

    // 使用 Activity 结果 API
    private val startGachaForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK with a "gacha_result" extra opens a dialog: "1" opens the share
                // dialog, "2" the detail dialog, and any other value or a missing extra does
                // nothing.
                val data = result.data
                data?.getStringExtra("gacha_result")?.let { gachaResult ->
                    if (gachaResult == "1") {
                        val cardShareDialog = CardShareDialog()
                        val bundle = Bundle()
                        bundle.putParcelable("card_data", gameDrawCardBean)
                        cardShareDialog.arguments = bundle
                        cardShareDialog.show(supportFragmentManager, "cardShareDialog")
                    } else if (gachaResult == "2") {
                        val cardDetailDialog = CardDetailDialog()
                        // A confirmed decompose sends the stored card's id, or 0 when none is
                        // stored, to the presenter, whose answer arrives in decomposeGameCard;
                        // share confirmation does nothing here.
                        cardDetailDialog.setDecomposeConfirmCallBack(object :CardDetailDialog.ConfirmCallBack{
                            override fun onDecomposeConfirm() {
                                mPresenter.decomposeGameCard(gameDrawCardBean?.cardId ?: 0)
                            }

                            override fun onShareConfirm() {

                            }

                        })
                        val bundle = Bundle()
                        bundle.putParcelable("card_data", gameDrawCardBean)
                        bundle.putString("fromPage", "GameLotteryActivity")
                        cardDetailDialog.arguments = bundle
                        cardDetailDialog.show(supportFragmentManager, "cardDetailDialog")
                    }
                }
            }
        }

    /**
     * Built on first access in initView and wraps the presenter's own taskList, so
     * getDrawCardTaskList refills that list in place and then notifies the adapter.
     */
    private val taskListAdapter: TaskListAdapter by lazy {
        TaskListAdapter(mPresenter.taskList).apply {
            setOnItemClickListener(object : TaskListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Any row requests friend assistance for the current book type, with an empty
                    // string when no book was passed.
                    mPresenter.invitationFriendAssist(bookList?.bookType ?: "")
                }
            })
        }

    }
    /**
     * Filled from the "bookItem" extra in initView; while it is null every request uses an empty
     * book type.
     */
    var bookList:BookList?=null
    override fun getPresenter(): GameLotteryPresenter {
        val presenter = GameLotteryPresenter()
        presenter.bindView(this)
        return presenter
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        super.onCreateInit(savedInstanceState)
    }

    /**
     * Delivered on the main thread; a decompose event runs initData again so balances and tasks
     * are re-requested after a card is broken down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventProcess(obj: EventObj) {
        when (obj.code) {
            EventIds.DRAW_CARD_DECOMPOSE -> {
                initData()
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
    override fun initView() {
        bookList = intent.getParcelableExtra("bookItem")
        UmengManager.updateGameClick(this,"game_page_draw_cards",bookList?.bookType ?: "")
        mBinding?.run {
            taskRecyclerView.layoutManager = LinearLayoutManager(this@GameLotteryActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            taskRecyclerView.addItemDecoration(
                LinearItemDecoration(
                    WindowUtil.dp(12),
                    1
                )
            )
            taskRecyclerView.adapter = taskListAdapter

            imgGameLotteryExit.setOnClickWithSound { finish() }

            // The album opens only for a logged-in user and receives the same book; otherwise the
            // tap does nothing.
            imgGameCardAlbum.setOnClickWithSound {
                if (DataUtil.isLogin()) {
                    val intent = Intent(this@GameLotteryActivity, GameCardAlbumActivity::class.java)
                    intent.putExtra("bookItem", bookList)
                    startActivity(intent)
                }
            }

            // costType 1 pays with gold and 2 with fragments; both clicks go through isDouble so a
            // quick repeated tap does not send a second draw request.
            layoutSinglePull.setOnClickWithSound{
                isDouble {
                    mPresenter.getGameDrawCard(bookList?.bookType ?: "", costType = 1)
                }
            }

            layoutDrawConsecutively.setOnClickWithSound {
                isDouble {
                    mPresenter.getGameDrawCard(bookList?.bookType ?: "", costType = 2)
                }
            }
        }
    }
    /**
     * Runs the action unless DoubleUtil reports a repeated tap, in which case only a debug log is
     * written.
     */
    private fun isDouble(doing: () -> Unit) {
        if (DoubleUtil.isSkipDoubleClick()) {
            showDebugLog("重复点击屏蔽")
        } else {
            doing.invoke()
        }
    }
    override fun initData() {
        super.initData()
        // The result arrives in getDrawCardTaskList, which refreshes the list, balances and cost
        // labels.
        mPresenter.getDrawCardTaskListCall(bookList?.bookType ?: "")
    }

    override fun drawACard(data: GameDrawCardBean, costType: Int) {
        gameDrawCardBean = data
        mBinding?.run {
            // The displayed balance is lowered locally by the configured cost instead of being
            // reloaded, e.g. a shown gold count of 100 with goldPerDraw 10 becomes 90.
            when (costType) {
                1 -> {
                    drawCardNumber.setText(
                        (drawCardNumber.text.toString().trim()
                            .toInt() - (mDrawCardTaskBean?.configRules?.goldPerDraw ?: 0)).toString()
                    )
                    UmengManager.updateGameClick(
                        this@GameLotteryActivity,
                        "game_page_draw_cards_btn",
                        bookList?.bookType ?: "", "1"
                    )
                }

                2 -> {
                    fragmentDrawCardNumber.setText(
                        (fragmentDrawCardNumber.text.toString().trim()
                            .toInt() - (mDrawCardTaskBean?.configRules?.fragmentPerDraw ?: 0)).toString()
                    )
                    UmengManager.updateGameClick(
                        this@GameLotteryActivity, "game_page_draw_cards_btn", bookList?.bookType ?: "", "2"
                    )
                }
            }
        }
        // The effect screen receives the drawn card under "card_data" and reports back through
        // startGachaForResult.
        val intent = Intent(this, GachaEffectActivity::class.java).apply {
            putExtra("card_data", data)
        }
        // 启动抽卡动画页，并关闭过渡动画
        startGachaForResult.launch(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Replaces the shared task list and fills balances, cost labels, background image and rule
     * link from the response; missing balance counts are shown as 0.
     */
    override fun getDrawCardTaskList(data: DrawCardTaskBean) {
        mBinding?.run {
            data?.let {
                mDrawCardTaskBean = data
                mPresenter.taskList.clear()
                data.taskList?.let { it1 -> mPresenter.taskList.addAll(it1) }
                taskListAdapter.notifyDataSetChanged()
                drawCardNumber.text = (data.balance?.goldCount ?: 0).toString()
                fragmentDrawCardNumber.text = (data.balance?.fragmentCount ?: 0).toString()
                Glide.with(this@GameLotteryActivity).load(data.homeImageUrl).into(gameDramCardBg)
                useCoupon.text = data.configRules?.goldPerDraw.toString()
                useFragment.text = data.configRules?.fragmentPerDraw.toString()
                data.taskFinishStatus?.let {
                    // A toast with the win messages appears only when hasNewRewards is true.
                    if (data.taskFinishStatus?.hasNewRewards == true) {
                        ToastUtils.show(data.taskFinishStatus?.winDayMessages.toString())
                    }
                }
                // The listener is set again on each load, so the rule page always opens the
                // ruleUrl of the latest response.
                ruleText.setOnClickWithSound {
                    val intent =
                        Intent(this@GameLotteryActivity, GameWebActivity::class.java).apply {
                            putExtra("ruleUrl", data.ruleUrl)
                        }
                    startActivity(intent)
                }
            }
        }
    }


    /**
     * Shows the assistance dialog with the presenter's response under "assistance_data".
     */
    override fun invitationFriendAssist(data: FriendAssist) {
        val assistanceDialog = AssistanceDialog()
        val bundle = Bundle()
        bundle.putParcelable("assistance_data", data)
        assistanceDialog.arguments = bundle
        assistanceDialog.show(supportFragmentManager, "assistanceDialog")
    }

    override fun decomposeGameCard(data: GameDecomposeCardBean) {
        val decomposeDialog = DecomposeDialog()
        val bundle = Bundle()
        bundle.putParcelable("decompose_data", data)
        decomposeDialog.arguments = bundle
        // Closing the result dialog posts DRAW_CARD_DECOMPOSE, which eventProcess in this same
        // activity receives to reload the data.
        decomposeDialog.setOnCloseListener(object : DecomposeDialog.ConfirmCallBack {
            override fun onCloseDialog() {
                EventHelper.post(EventIds.DRAW_CARD_DECOMPOSE)
            }
        })
        decomposeDialog.show(supportFragmentManager, "decomposeDialog")
    }
}
