/*
 * Shows the failure screen of a game level. It reads the level, question and session style beans
 * from the launching Intent, picks an image by level type, shows the session's wrong-answer text
 * and plays the error sound. The presenter is bound to this activity as a GameIntroductionView,
 * but its level callback does nothing here. Tapping the commit button only closes the screen.
 */
package net.ixronex.ui.games

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity2
import net.ixronex.databinding.ActivityGameOverBinding
import net.ixronex.ui.games.bean.GameLevelInfoBean
import net.ixronex.ui.games.bean.LevelQuestionBean
import net.ixronex.ui.games.bean.TrainingSessionListBean
import net.ixronex.ui.games.presenter.GameIntroductionPresenter
import net.ixronex.ui.games.presenter.GameIntroductionView
import net.ixronex.ui.games.utils.SoundType
import net.ixronex.ui.games.utils.SoundUtils

class GameOverActivity : BaseBindingActivity2<ActivityGameOverBinding, GameIntroductionView, GameIntroductionPresenter>(), GameIntroductionView {

    /**
     * Builds a new presenter and binds this activity to it as its view before returning it to the
     * base class.
     */
    override fun getPresenter(): GameIntroductionPresenter {
        val mPresenter = GameIntroductionPresenter()
        mPresenter.bindView(this)
        setIntent(intent)
        return mPresenter
    }

    /**
     * The status bar is made transparent with dark icons before the base initialization runs.
     */
    override fun onCreateInit(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        super.onCreateInit(savedInstanceState)
    }

    /**
     * 初始始化View
     */
    override fun initView() {
        //游戏等级
        val gameLevelInfoBean = intent.getParcelableExtra<GameLevelInfoBean>("gameLevelInfoBean")
        //题目
        val levelQuestionBean = intent.getParcelableExtra<LevelQuestionBean>("levelQuestionBean")
        //style
        val trainingSessionListBean = intent.getParcelableExtra<TrainingSessionListBean>("trainingSessionListBean")
        //游戏成就相关
        intent.getParcelableArrayListExtra<Parcelable>("gameAchievementList")
        // The image depends on the level type. Type 1 prefers the session's entrancePhoto and
        // falls back to the level photo. Type 2 always uses the level photo. Type 3 tries
        // wrongPhoto, then entrancePhoto, then the level photo. A null level bean or any other
        // type loads no image.
        when(gameLevelInfoBean?.type) {
            1 -> {
                mBinding?.let {
                    Glide.with(this)
                        .load(
                            if (TextUtils.isEmpty(trainingSessionListBean?.entrancePhoto)) {
                                gameLevelInfoBean.photo.toString()
                            } else {
                                trainingSessionListBean?.entrancePhoto.toString()
                            }
                        )
                        .into(it.imageFile)
                }
            }
            2 -> {
                mBinding?.let {
                    Glide.with(this)
                        .load(gameLevelInfoBean.photo)
                        .into(it.imageFile)
                }
            }
            3 -> {
                mBinding?.let {
                    Glide.with(this)
                        .load(
                            if (TextUtils.isEmpty(trainingSessionListBean?.wrongPhoto)) {
                                if (TextUtils.isEmpty(trainingSessionListBean?.entrancePhoto)) {
                                    gameLevelInfoBean.photo.toString()
                                } else {
                                    trainingSessionListBean?.entrancePhoto.toString()
                                }
                            } else {
                                trainingSessionListBean?.wrongPhoto.toString()
                            }
                        )
                        .into(it.imageFile)
                }
            }
            else -> {

            }
        }
        // A null session bean or wrongContent sets null text, which leaves the text view empty.
        mBinding?.text?.text = trainingSessionListBean?.wrongContent
        mBinding?.tvCommitBtn?.setOnClickListener {
            //confirm
            finish()
        }
        // The error sound plays once the views are set up, whatever the level type.
        SoundUtils.playSound(SoundType.RESULT_ERROR)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Required by GameIntroductionView; this screen ignores level updates.
     */
    override fun updateGameLevelInfo(gameLevelInfo: GameLevelInfoBean) {

    }

}
