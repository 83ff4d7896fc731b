/*
 * Shows a full-screen detail card for one achievement from a list passed in the launching intent,
 * and lets the user step through that list. initView reads the intent extras, sets the
 * mode-dependent buttons and attaches click handlers. Each navigation handler changes mPosition
 * and then calls initViewData, which repaints the card and recomputes arrow visibility from
 * fromType and mPosition. mPosition is the shared state read by the arrows, the continue button
 * and the share dialog, so any code that moves it must re-render through initViewData. The
 * activity also acts as the view for a list presenter created in getPresenter.
 */
package net.ixronex.ui.games

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.bean.CommonItemShareBean
import net.ixronex.bean.CommonShareBean
import net.ixronex.databinding.ActivityGameAchievemenDetailsBinding
import net.ixronex.dialog.ShareDialog
import net.ixronex.ui.games.bean.GameAchievementBean
import net.ixronex.ui.games.bean.GameAchievementCountBean
import net.ixronex.ui.games.presenter.GameAchievementListPresenter
import net.ixronex.ui.games.presenter.GameAchievementListView
import net.ixronex.ui.games.utils.SoundType
import net.ixronex.ui.games.utils.SoundUtils
import net.ixronex.ui.games.utils.VibratorUtils

/**
 * Implements the presenter's view interface so the base binding activity can pair it with the
 * presenter returned by getPresenter.
 */
class GameAchievementDetailsActivity :
    BaseBindingActivity2<ActivityGameAchievemenDetailsBinding, GameAchievementListView, GameAchievementListPresenter>(),
    GameAchievementListView {

    /**
     * Achievements received as a parcelable list extra; null when the extra is absent, and then
     * every render receives null data.
     */
    var gameAchievementList: List<GameAchievementBean>? = null
    /**
     * Display mode read from the intent: 0 is the step-through flow with a continue button, 1 is
     * the browse flow with arrows; any other value matches neither branch of the mode checks in
     * initView and initViewData.
     */
    var fromType: Int = 0
    /**
     * Index into gameAchievementList of the achievement on screen; it defaults to 0 when the
     * intent carries no position.
     */
    var mPosition = 0

    override fun onCreateInit(savedInstanceState: Bundle?) {
        // Makes the status bar transparent with dark icons before the base class setup runs.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        super.onCreateInit(savedInstanceState)
    }

    override fun initView() {
        fromType = intent.getIntExtra("fromType", 0)
        mPosition = intent.getIntExtra("position", 0)
        gameAchievementList =
            intent.getParcelableArrayListExtra<GameAchievementBean>("gameAchievementList")
        mBinding?.run {
            // Mode 0 shows the continue button with no arrows; mode 1 browses with arrows.
            // initViewData runs right after this and recomputes both arrow visibilities from
            // fromType and mPosition, so its checks decide the final state.
            when(fromType){
                0->{
                    achievementTitle.visibilityIf(true)
                    llGoOnBtn.visibility = View.VISIBLE
                    leftArrow.visibility = View.GONE
                    rightArrow.visibility = View.GONE
                }
               1->{
                   achievementTitle.visibilityIf(false)
                   llGoOnBtn.visibility = View.GONE
                   leftArrow.visibility = View.VISIBLE
                   rightArrow.visibility = View.VISIBLE
               }
            }
            // Renders the item at the intent's position; with no list, null is passed and the
            // card's texts are set from null values.
            initViewData(gameAchievementList?.get(mPosition))
            imageExit.setOnClickListener {
                SoundUtils.playSound(SoundType.COMMON_SOUND)
                VibratorUtils.openVibrator(this@GameAchievementDetailsActivity)
                finish()
            }
            tvGoOnBtn.setOnClickListener {
                SoundUtils.playSound(SoundType.COMMON_SOUND)
                VibratorUtils.openVibrator(mContext)
                gameAchievementList?.apply {
                    // Advances first, then shows the next item or closes at the end; with 3 items
                    // at index 2 the index becomes 3, 3 < 3 fails, and the activity finishes. If
                    // the list is null, apply is skipped and the index does not change.
                    mPosition++
                    if (mPosition < gameAchievementList!!.size) {
                        var data = gameAchievementList!![mPosition]
                        initViewData(data)
                    } else {
                        finish()
                    }
                }
            }
            leftArrow.setOnClickListener {
                SoundUtils.playSound(SoundType.COMMON_SOUND)
                VibratorUtils.openVibrator(mContext)
                // Steps back one item; initViewData shows the left arrow only in mode 1 with an
                // index of at least 1.
                mPosition--
                initViewData(  gameAchievementList?.get(mPosition))
            }
            rightArrow.setOnClickListener {
                SoundUtils.playSound(SoundType.COMMON_SOUND)
                VibratorUtils.openVibrator(mContext)
                // Steps forward one item; initViewData shows the right arrow only while a
                // following item exists.
                mPosition++
                initViewData(  gameAchievementList?.get(mPosition))
            }
            layoutShare.setOnClickListener {
                SoundUtils.playSound(SoundType.COMMON_SOUND)
                VibratorUtils.openVibrator(mContext)
                // Shares whichever achievement is at mPosition when tapped.
                showShareDialog()
            }
        }
    }

    /**
     * 初始化成就数据
     */
    fun initViewData(data: GameAchievementBean?) {
        // Paints the card in three stages: a rarity-based background, mode-dependent content, then
        // counts, pass date and arrow visibility. This is the only rendering path, used on entry
        // and after every index change.
        mBinding?.run {
            //设置成就等级图
            when (data?.rarity) {
                // Each rarity code picks a big background image, a top colour and a player-count
                // badge; codes other than 10, 20, 30 and 40, or null data, leave whatever was set
                // earlier untouched.
                10 -> {
                    Glide.with(this@GameAchievementDetailsActivity)
                        .load(R.drawable.ic_game_achievement_big_red)
                        .into(imageAchievementBg)
                    imageAchievementTopBg.setBackgroundResource(com.dorverix.common.R.color.color_FFC2BD)
                    tvPlayerCount.setBackgroundResource(R.drawable.bg_game_blood_ff7970_12)
                }
                20 -> {
                    Glide.with(this@GameAchievementDetailsActivity)
                        .load(R.drawable.ic_game_achievement_big_yellow)
                        .into(imageAchievementBg)
                    imageAchievementTopBg.setBackgroundResource(com.dorverix.common.R.color.color_FFF4D6)
                    tvPlayerCount.setBackgroundResource(R.drawable.bg_game_blood_ffd861_12)
                }
                30 -> {
                    Glide.with(this@GameAchievementDetailsActivity)
                        .load(R.drawable.ic_game_achievement_big_silvery)
                        .into(imageAchievementBg)
                    imageAchievementTopBg.setBackgroundResource(com.dorverix.common.R.color.color_F7FBFF)
                    tvPlayerCount.setBackgroundResource(R.drawable.bg_game_blood_f0f7ff_12)
                }
                40 -> {
                    Glide.with(this@GameAchievementDetailsActivity)
                        .load(R.drawable.ic_game_achievement_big_coppery)
                        .into(imageAchievementBg)
                    imageAchievementTopBg.setBackgroundResource(com.dorverix.common.R.color.color_FFEEDC)
                    tvPlayerCount.setBackgroundResource(R.drawable.bg_game_blood_d0a06e_12)
                }
            }

            // Mode 0 always presents the achievement as earned, with sharing shown and the
            // get-time line hidden.
            when (fromType) {
                0 -> {
                    layoutShare.visibilityIf(true)
                    tvGetTime.visibilityIf(false)
                    tvTitle.text = data?.title
                    tvDescription.text = data?.des
                    //成就图
                    Glide.with(this@GameAchievementDetailsActivity)
                        .load(data?.photo)
                        .into(imageAchievement)
                }
                1 -> {
                    // Any photoAcquired value other than 2 shows the real title, description and
                    // photo. A value of 2 shows a locked card: grey background, the unacquired
                    // photo, placeholder title and hint text, and hidden sharing. Because this
                    // runs after the rarity step, the grey image and colour replace the rarity
                    // ones.
                    if (data?.photoAcquired != 2) {
                        layoutShare.visibilityIf(true)
                        tvGetTime.visibilityIf(true)
                        tvTitle.text = data?.title
                        tvDescription.text = data?.des
                        //成就图
                        Glide.with(this@GameAchievementDetailsActivity)
                            .load(data?.photo)
                            .into(imageAchievement)
                    } else {
                        Glide.with(this@GameAchievementDetailsActivity)
                            .load(R.drawable.ic_game_achievement_grey)
                            .into(imageAchievementBg)
                        Glide.with(this@GameAchievementDetailsActivity)
                            .load(data?.unacquiredPhoto)
                            .into(imageAchievement)
                        imageAchievementTopBg.setBackgroundResource(com.dorverix.common.R.color.color_F8F0EA)
                        layoutShare.visibilityIf(false)
                        tvGetTime.visibilityIf(true)
                        tvTitle.text = "？？？"
                        tvDescription.text = "获得后揭秘"
                    }

                }
            }
            // The player count and instance title are filled in every mode, including on the
            // locked card.
            tvPlayerCount.text = data?.playerCount
            tvInstanceTitle.text = "通关${data?.instanceTitle}"
            // isNullOrEmpty on the nullable chain covers null data, a null date and an empty date,
            // so the date row is hidden in each case.
            if (!data?.passDate.isNullOrEmpty()) {
                tvPassDate.text = data?.passDate ?: ""
                tvPassDate.visibilityIf(true)
            } else {
                tvPassDate.visibilityIf(false)
            }
            // The left arrow needs mode 1 and a previous item, so it is hidden at index 0.
            if (fromType == 0 || mPosition < 1) {
                leftArrow.visibilityIf(false)
            } else {
                leftArrow.visibilityIf(true)
            }
            // The right arrow needs a following item: with 5 items the threshold is 3, so index 3
            // shows it and index 4 hides it. With a null list the threshold is -2, so the arrow is
            // always hidden.
            if (fromType == 0 || mPosition > (gameAchievementList?.size ?: 0) - 2) {
                rightArrow.visibilityIf(false)
            } else {
                rightArrow.visibilityIf(true)
            }
        }
    }

    /**
     * The presenter's list callbacks have empty bodies here; this screen renders only the list
     * that arrived in the intent.
     */
    override fun notifyAchievementList() {

    }

    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {

    }

    override fun gameAchievementCount(data: GameAchievementCountBean?) {

    }

    override fun notifyGameInstanceList() {

    }

    override fun getPresenter(): GameAchievementListPresenter {
        // Binds this activity as the presenter's view, so presenter callbacks reach the overrides
        // above.
        val mPresenter = GameAchievementListPresenter()
        mPresenter.bindView(this@GameAchievementDetailsActivity)
        intent = intent
        return mPresenter
    }

    /**
     * 分享弹窗
     */
    fun showShareDialog() {
        // Builds a single share item from the achievement at mPosition; a null rarity becomes the
        // string "null" through toString on a nullable Int.
        val mArrayList = ArrayList<CommonItemShareBean>()
        mArrayList.add(
            CommonItemShareBean(
                gameAchievementList?.get(mPosition)?.photo,
                gameAchievementList?.get(mPosition)?.title,
                gameAchievementList?.get(mPosition)?.des,
                gameAchievementList?.get(mPosition)?.bottomContent,
                gameAchievementList?.get(mPosition)?.rarity.toString(),
                null
            )
        )
        // Wraps the item with a fixed type code and passes the result to the dialog as its "data"
        // parcelable argument before showing it.
        val mAchievementShareData = CommonShareBean(5, mArrayList)
        val shareDialog = ShareDialog()
        val bundle = Bundle()
        bundle.putParcelable("data", mAchievementShareData)
        shareDialog.arguments = bundle
        shareDialog.show(supportFragmentManager, "shareDialog")
    }
}
