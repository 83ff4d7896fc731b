/*
 * Shows the success screen of a game level. It reads the result, level, user answer, session style
 * and achievement list from the launching Intent and loads a boss image chosen by level type. It
 * then lights and animates as many of the three big stars as the user earned, and plays the
 * success sound. initView fills starViews before calling setRating, which reads it, so that order
 * matters. The commit button closes the screen, first opening the achievement details when any
 * achievements arrived.
 */
package net.ixronex.ui.games

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity2
import net.ixronex.R
import net.ixronex.databinding.ActivityGameSuccessBinding
import net.ixronex.ui.games.bean.GameLevelInfoBean
import net.ixronex.ui.games.bean.ResultAnswer
import net.ixronex.ui.games.bean.TrainingSessionListBean
import net.ixronex.ui.games.bean.UserAnswerBean
import net.ixronex.ui.games.presenter.GameIntroductionPresenter
import net.ixronex.ui.games.presenter.GameIntroductionView
import net.ixronex.ui.games.utils.SoundType
import net.ixronex.ui.games.utils.SoundUtils
import net.ixronex.ui.games.utils.VibratorUtils

class GameSuccessActivity : BaseBindingActivity2<ActivityGameSuccessBinding, GameIntroductionView, GameIntroductionPresenter>(), GameIntroductionView {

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
     * Holds the three big star views in display order. setRating indexes this list from 0, so it
     * must be filled first.
     */
    private val starViews = mutableListOf<ImageView>()
    /**
     * 初始始化View
     */
    override fun initView() {
        //result
        val resultAnswer = intent.getParcelableExtra<ResultAnswer>("ResultAnswer")
        //游戏等级
        val gameLevelInfoBean = intent.getParcelableExtra<GameLevelInfoBean>("gameLevelInfoBean")
        //用户答题
        val userAnswerBean = intent.getParcelableExtra<UserAnswerBean>("userAnswerBean")
        //style
        val trainingSessionListBean = intent.getParcelableExtra<TrainingSessionListBean>("trainingSessionListBean")
        //游戏成就相关
        val gameAchievementList = intent.getParcelableArrayListExtra<Parcelable>("gameAchievementList")
        // The image rules match the failure screen, except that type 3 tries correctPhoto first,
        // then entrancePhoto, then the level photo. A null level bean or any other type loads
        // nothing.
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
                        .into(it.imageBossBg)
                }
            }
            2 -> {
                mBinding?.let {
                    Glide.with(this)
                        .load(gameLevelInfoBean.photo)
                        .into(it.imageBossBg)
                }
            }
            3 -> {
                mBinding?.let {
                    Glide.with(this)
                        .load(
                            if (TextUtils.isEmpty(trainingSessionListBean?.correctPhoto)) {
                                if (TextUtils.isEmpty(trainingSessionListBean?.entrancePhoto)) {
                                    gameLevelInfoBean.photo.toString()
                                } else {
                                    trainingSessionListBean?.entrancePhoto.toString()
                                }
                            } else {
                                trainingSessionListBean?.correctPhoto.toString()
                            }
                        )
                        .into(it.imageBossBg)
                }
            }
            else -> {

            }
        }
        mBinding?.let {
            it.tvCommitBtn.setOnClickListener {
                // The click sound and vibration happen on every tap, before any navigation.
                SoundUtils.playSound(SoundType.COMMON_SOUND)
                VibratorUtils.openVibrator(this@GameSuccessActivity)
                // Achievement details open at the first entry (position 0) with fromType 0. A null
                // or empty list skips them, and this screen finishes either way.
                if (gameAchievementList != null && gameAchievementList.size > 0) {
                    val intent = Intent(this@GameSuccessActivity, GameAchievementDetailsActivity::class.java)
                    intent.putExtra("fromType", 0)
                    intent.putExtra("position", 0)
                    intent.putParcelableArrayListExtra("gameAchievementList", gameAchievementList)
                    this@GameSuccessActivity.startActivity(intent)
                }
                finish()
            }
            //三个大的achievement(star)图
            starViews.add(it.bigStarOne)
            starViews.add(it.bigStarTwo)
            starViews.add(it.bigStarThree)
            //按获得的星数点亮星星
            val numberStars = userAnswerBean?.starsEarned?:0
            // A missing bean or starsEarned counts as 0, which lights no star. For example, 2
            // lights and animates bigStarOne and bigStarTwo.
            setRating(numberStars)
        }
        SoundUtils.playSound(SoundType.RESULT_SUCCESS)
    }

    /**
     * Highlights the first rating stars, then animates each from 3x scale, 45° rotation and 0.2
     * alpha back to normal over 650 ms. rating must stay within 0..3, the size of starViews. Stars
     * past rating keep their layout image and are not animated.
     */
    fun setRating(rating: Int) {
        for (i in 0 until rating) {
            starViews[i].setImageResource(R.drawable.ic_game_big_star_highlight) // 设置被点亮的星星图片
        }

        val startScale = 3.0f // 初始缩放比例
        val endScale = 1.0f // 目标缩放比例
        val startRotation = 45.0f // 初始旋转角度
        val endRotation = 0.0f // 目标旋转角度
        val startAlpha = 0.2f // 初始透明度
        val endAlpha = 1.0f // 目标透明度
        val animationDuration = 650L // 动画持续时间
        val animationDelay = 0.2f // 每颗星的延迟动画时间

        for (i in 0 until rating) {
            val starView = starViews[i]

            // 重置星星的初始属性
            starView.scaleX = startScale
            starView.scaleY = startScale
            starView.rotation = startRotation
            starView.alpha = startAlpha

            // 创建动画
            val animatorScaleX = ObjectAnimator.ofFloat(starView, View.SCALE_X, startScale, endScale)
            val animatorScaleY = ObjectAnimator.ofFloat(starView, View.SCALE_Y, startScale, endScale)
            val animatorRotation = ObjectAnimator.ofFloat(starView, View.ROTATION, startRotation, endRotation)
            val animatorAlpha = ObjectAnimator.ofFloat(starView, View.ALPHA, startAlpha, endAlpha)

            // 设置动画属性
            val animatorSet = AnimatorSet().apply {
                playTogether(animatorScaleX, animatorScaleY, animatorRotation, animatorAlpha)
                duration = animationDuration
                // Stars are staggered: star i waits i × 0.2 × 1000 ms, so the delays are 0, 200
                // and 400 ms for three stars.
                startDelay = (i * animationDelay * 1000).toLong() // 每颗星的延迟动画时间
                interpolator = AccelerateDecelerateInterpolator()
            }

            // 启动动画
            animatorSet.start()
        }

    }

    /**
     * Required by GameIntroductionView; not used on this screen.
     */
    override fun updateGameLevelInfo(gameLevelInfo: GameLevelInfoBean) {

    }

}
