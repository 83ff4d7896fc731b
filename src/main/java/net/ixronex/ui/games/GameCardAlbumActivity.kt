/*
 * Shows a card album for one book as a horizontal strip of sort entries above a three-column grid
 * of cards, and both lists are owned by the presenter. The activity reads the book from the
 * launching intent and asks the presenter for statistics and cards. Each presenter callback only
 * tells the matching adapter to redraw, so the presenter must fill its lists before calling back.
 * Tapping an owned card opens a detail dialog that leads to sharing or decomposing, and closing
 * the decompose result reloads both lists and posts an event.
 */
package net.ixronex.ui.games

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.util.dp
import com.dorverix.common.view.decoration.GridSpacingItemDecoration
import net.ixronex.databinding.ActivityGameCardAlbumBinding
import net.ixronex.event.EventIds
import net.ixronex.manager.UmengManager
import net.ixronex.ui.games.adapter.CardAlbumAdapter
import net.ixronex.ui.games.adapter.CardSortingAdapter
import net.ixronex.ui.games.adapter.LinearItemDecoration
import net.ixronex.ui.games.bean.BookList
import net.ixronex.ui.games.bean.GameCardStatisticsBean
import net.ixronex.ui.games.bean.GameDecomposeCardBean
import net.ixronex.ui.games.bean.GameDrawCardBean
import net.ixronex.ui.games.dialog.CardDetailDialog
import net.ixronex.ui.games.dialog.CardShareDialog
import net.ixronex.ui.games.dialog.DecomposeDialog
import net.ixronex.ui.games.presenter.GameCardAlbumPresenter
import net.ixronex.ui.games.presenter.GameCardAlbumView
import net.ixronex.ui.games.utils.setOnClickWithSound
import net.ixronex.util.EventHelper

class GameCardAlbumActivity :BaseBindingActivity2<ActivityGameCardAlbumBinding,GameCardAlbumView,GameCardAlbumPresenter>(),GameCardAlbumView{

    var bookList: BookList? = null

    /**
     * Built over the presenter's cardSortingList, which is why upDataCardStatistics only needs
     * notifyDataSetChanged. Tapping an entry makes its bookType the presenter's current one and
     * reloads cards for it under the current isHaveCard filter.
     */
    private val cardSortingAdapter by lazy { CardSortingAdapter(mPresenter.cardSortingList).apply { setOnItemClickListener(object :
        CardSortingAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            mPresenter.bookType = mPresenter.cardSortingList[position].bookType
            // A null bookType on the chosen entry leaves the grid as it was but still clears the
            // stored type, so the all and owned buttons then reload nothing until another entry is
            // picked.
            mPresenter.bookType?.let { mPresenter.getGameAllCard(it) }
        }

    }) } }

    private val cardAlbumAdapter by lazy { CardAlbumAdapter(mPresenter.gameCardList).apply { setOnItemClickListener(object :
        CardAlbumAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            val drawCardBean = mPresenter.gameCardList[position]
            // Only cards with a nonzero count open the detail dialog, so a null or 0 count is
            // ignored.
            if (drawCardBean.count!= null && drawCardBean.count!=0){
                showShareDialog(drawCardBean)
            }

        }

    }) } }
    /**
     * The presenter is bound to this activity as its view, and its results come back through the
     * three overrides at the end of the class.
     */
    override fun getPresenter():GameCardAlbumPresenter{
        return GameCardAlbumPresenter().apply { bindView(this@GameCardAlbumActivity) }
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        super.onCreateInit(savedInstanceState)
    }

    override fun initView() {
        // The book arrives as a Parcelable extra under "bookItem". If it is missing, bookList is
        // null and the later requests and the click report use an empty string as the type.
        bookList = intent.getParcelableExtra<BookList>("bookItem")
        // The book opened is the one the all / owned buttons reload.
        mPresenter.bookType = bookList?.bookType
        UmengManager.updateGameClick(this, "game_page_cards_album", bookList?.bookType?:"")
        mBinding?.apply {
            cardSortingRecyclerView.layoutManager = LinearLayoutManager(this@GameCardAlbumActivity, LinearLayoutManager.HORIZONTAL, false)
            cardSortingRecyclerView.addItemDecoration(LinearItemDecoration(8.dp(), 0))
            cardSortingRecyclerView.adapter = cardSortingAdapter
            cardAlbumRecyclerView.layoutManager = GridLayoutManager(this@GameCardAlbumActivity, 3)
            cardAlbumRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, 16.dp(), false, true))
            cardAlbumRecyclerView.adapter = cardAlbumAdapter
        }
        initCardData()
        initListener()
    }
    /**
     * Statistics always use the intent's book type, while the card list uses the presenter's
     * current bookType. After a sort entry has been picked, a refresh reloads that entry's cards
     * together with the opened book's statistics.
     */
    fun initCardData(){
        mPresenter.getGameCardStatistics(bookList?.bookType?:"")
        mPresenter.getGameAllCard(mPresenter.bookType?:"")
    }

    fun showShareDialog(drawCardBean: GameDrawCardBean){
        val cardDetailDialog = CardDetailDialog()
        cardDetailDialog.setDecomposeConfirmCallBack(object : CardDetailDialog.ConfirmCallBack {
            override fun onDecomposeConfirm() {
                // A card without an id is sent to decompose as id 0.
                mPresenter.decomposeGameCard(drawCardBean.cardId ?: 0)
            }
            override fun onShareConfirm() {
                openShareDialog(drawCardBean)
            }
        })
        val cardDetailDialogBundle = Bundle()
        cardDetailDialogBundle.putString("fromPage", "GameCardAlbumActivity")
        // The card goes in under "card_data", the same key openShareDialog uses for the share
        // dialog.
        cardDetailDialogBundle.putParcelable("card_data",drawCardBean)
        cardDetailDialog.arguments = cardDetailDialogBundle
        cardDetailDialog.show(supportFragmentManager, "cardDetailDialog")
    }

    fun openDecomposeDialog(data: GameDecomposeCardBean){
        val decomposeDialog = DecomposeDialog()
        val decomposeBundle = Bundle()
        decomposeBundle.putParcelable("decompose_data",data)
        decomposeDialog.arguments = decomposeBundle
        decomposeDialog.setOnCloseListener(object : DecomposeDialog.ConfirmCallBack {
            override fun onCloseDialog() {
                //更新数据
                initCardData()
                // Posted through EventHelper after the reload requests are sent, each time the
                // decompose dialog is closed.
                EventHelper.post(EventIds.DRAW_CARD_DECOMPOSE)
            }
        })
        decomposeDialog.show(supportFragmentManager, "decomposeDialog")
    }

    fun openShareDialog(gameDrawCardBean: GameDrawCardBean) {
        val cardShareDialog = CardShareDialog()
        val bundle = Bundle()
        bundle.putParcelable("card_data", gameDrawCardBean)
        cardShareDialog.arguments = bundle
        cardShareDialog.show(supportFragmentManager, "cardShareDialog")
    }

    fun initListener(){
        mBinding?.apply {
            imgGameCardAlbumExit.setOnClickWithSound {
                finish()
            }
            showAllBtn.setOnClickWithSound {
                // Both buttons are first reset to the unselected colours and background, so only
                // the tapped one shows as selected.
                clearTextViewType()
                showAllBtn.setTextColor(resources.getColor(com.dorverix.common.R.color.color_F6EEDF))
                showAllBtn.background = resources.getDrawable(net.ixronex.R.drawable.bg_a05c43_6)
                mPresenter.isHaveCard = 1
                // The reload uses the presenter's stored bookType, so nothing is requested while
                // it is null.
                mPresenter.bookType?.let { mPresenter.getGameAllCard(it) }
            }
            showHaveCardBtn.setOnClickWithSound {
                clearTextViewType()
                showHaveCardBtn.setTextColor(resources.getColor(com.dorverix.common.R.color.color_F6EEDF))
                showHaveCardBtn.background = resources.getDrawable(net.ixronex.R.drawable.bg_a05c43_6)
                mPresenter.isHaveCard = 2
                mPresenter.bookType?.let { mPresenter.getGameAllCard(it) }
            }
        }
    }

    fun clearTextViewType(){
        mBinding?.apply {
            showAllBtn.setTextColor(resources.getColor(com.dorverix.common.R.color.color_ff976048))
            showAllBtn.background = resources.getDrawable(net.ixronex.R.drawable.bg_ede3d0_6)
            showHaveCardBtn.setTextColor(resources.getColor(com.dorverix.common.R.color.color_ff976048))
            showHaveCardBtn.background = resources.getDrawable(net.ixronex.R.drawable.bg_ede3d0_6)
        }
    }

    /**
     * The data argument is not read, because the adapter redraws from the presenter's own list.
     */
    override fun upDataCardStatistics(data: List<GameCardStatisticsBean>) {
        cardSortingAdapter.notifyDataSetChanged()
    }

    override fun upDataGameCardList(data: List<GameDrawCardBean>) {
        cardAlbumAdapter.notifyDataSetChanged()
    }

    /**
     * The presenter delivers the decompose result here, and it is shown in DecomposeDialog.
     */
    override fun decomposeGameCard(data: GameDecomposeCardBean) {
        openDecomposeDialog(data)
    }
}
