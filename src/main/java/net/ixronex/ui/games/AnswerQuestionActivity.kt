/*
 * Runs one game level as a sequence of question screens swapped into a single container. initView
 * reads the level and player from the launching intent and, by level type, asks the presenter for
 * either boss training sessions (types 1 and 3) or a flat question list. The presenter answers
 * through updateBossQuestionList or updateQuestionList, which call makeFragments to build one
 * fragment per question and show the first. index and bossIndex form the shared cursor that
 * question, nextFragment and goNextBoss read and move. openResultActivity finally hands the
 * recorded answers, level, session and achievements to a result screen and closes this one.
 */
package net.ixronex.ui.games

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.databinding.ActivityAnswerQuestionBinding
import net.ixronex.ui.games.bean.GameAchievementBean
import net.ixronex.ui.games.bean.GameLevelInfoBean
import net.ixronex.ui.games.bean.GamePlayerInfoBean
import net.ixronex.ui.games.bean.LevelQuestionBean
import net.ixronex.ui.games.bean.ResultAnswer
import net.ixronex.ui.games.bean.RightAnswerBean
import net.ixronex.ui.games.bean.TrainingSessionListBean
import net.ixronex.ui.games.bean.UserAnswerBean
import net.ixronex.ui.games.childfragment.ChoiceQuestionsFragment
import net.ixronex.ui.games.childfragment.ConnectingLinesFragment
import net.ixronex.ui.games.childfragment.FillBlankFragment
import net.ixronex.ui.games.childfragment.GameIntroductionFragment
import net.ixronex.ui.games.dialog.ExitGameDialog
import net.ixronex.ui.games.presenter.AnswerQuestionPresenter
import net.ixronex.ui.games.presenter.AnswerQuestionView
import net.ixronex.ui.games.utils.SoundType
import net.ixronex.ui.games.utils.SoundUtils

/**
 * Acts both as the view the presenter reports to and as the host that question fragments call back
 * into.
 */
class AnswerQuestionActivity :
    BaseBindingActivity2<ActivityAnswerQuestionBinding, AnswerQuestionView, AnswerQuestionPresenter>(),
    AnswerQuestionView {

    /**
     * Slot in fragments that is on screen now, reset to 0 by goNextBoss; on boss levels slot 0 is
     * the introduction, so slot n shows question n - 1.
     */
    private var index = 0
    /**
     * Which entry of trainingSessionListBean is being played; it stays 0 on flat question levels.
     */
    private var bossIndex = 0

    /**
     * Rebuilt by makeFragments for each session; a fragment gets its arguments only just before it
     * is shown.
     */
    private val fragments = mutableListOf<Fragment>()
    private var mRightAnswerList = mutableListOf<RightAnswerBean>()
    private var trainingSessionListBean = mutableListOf<TrainingSessionListBean>()
    private var gameQuestionList = mutableListOf<LevelQuestionBean>()
    var gameLevelInfoBean: GameLevelInfoBean? = null
    private var playerInfo: GamePlayerInfoBean? = null

    /**
     * Last bar widths reported through nextFragment, -1 until the first report; makeFragments
     * forwards the two blood widths to a new boss only when bossBloodType is 1.
     */
    private var mEnemyBloodBarWidth: Int = -1
    private var mMyBloodBarWidth: Int = -1
    private var mRecognitionProgressWidth: Int = -1

    /**
     * Registers this activity as the presenter's view before initView makes any request through
     * it.
     */
    override fun getPresenter(): AnswerQuestionPresenter = AnswerQuestionPresenter().also {
        it.bindView(this)
        setIntent(intent)
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        super.onCreateInit(savedInstanceState)
    }

    override fun initData() {

    }

    /**
     * Types 1 and 3 load training sessions under a transparent status bar; any other type,
     * including a missing level, loads the question list on a solid bar colour. A missing level id
     * is sent as 0.
     */
    override fun initView() {
        initMediaPlayers()
        gameLevelInfoBean = intent.getParcelableExtra("gameLevelInfoBean")
        playerInfo = intent.getParcelableExtra("playerInfo")
        if (gameLevelInfoBean?.type == 3 || gameLevelInfoBean?.type == 1) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
            mPresenter.getGameTrainingSessionList(gameLevelInfoBean?.id ?: 0)
        } else {
            ImmersionBar.with(this).barColor(com.dorverix.common.R.color.color_FDF8EF).statusBarDarkFont(true).init()
            mPresenter.getGameQuestionList(gameLevelInfoBean?.id ?: 0)
        }

    }

    /**
     * Finishing after the start keeps the game screen off the back stack behind the failure
     * screen.
     */
    fun openFailResultActivity(intent: Intent) {
        startActivity(intent)
        finish()
    }

    /**
     * Zero stars opens GameOverActivity and any other count opens GameSuccessActivity, both with
     * the same extras; for example starsEarned 2 opens the success screen with the answers
     * collected by setQuestionAnswer.
     */
    fun openResultActivity(data: UserAnswerBean) {
        val intent2 = when (data.starsEarned) {
            0 -> {
                Intent(this, GameOverActivity::class.java)
            }

            else -> {
                Intent(this, GameSuccessActivity::class.java)
            }
        }.apply {
            putExtra("ResultAnswer", ResultAnswer(mRightAnswerList))
            putExtra("gameLevelInfoBean", gameLevelInfoBean)
            putExtra("userAnswerBean", data)
            // Null when no sessions were loaded, as on flat question levels.
            putExtra("trainingSessionListBean", gameTrainingSessionList)
            putParcelableArrayListExtra(
                "gameAchievementList",
                mPresenter.gameAchievementList as ArrayList
            )
        }
        startActivity(intent2)
        finish()

    }

    /**
     * Waits 300 ms, then shows the attack image and plays its GIF; the animation callback hides
     * the view again when the single loop ends.
     */
    fun showGongJi() {
        mBinding?.imageGoJi?.postDelayed({
            mBinding?.imageGoJi.visibilityIf(true)
            Glide.with(this@AnswerQuestionActivity)
                .asGif()
                .load(R.drawable.ic_game_gongji)
                .listener(object : RequestListener<GifDrawable?> {
                    override fun onResourceReady(
                        resource: GifDrawable?,
                        model: Any?,
                        target: Target<GifDrawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource != null) {
                            // play the attack animation once, then hide it
                            resource.setLoopCount(1)
                            resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationStart(drawable: Drawable?) {
                                    super.onAnimationStart(drawable)
                                }

                                override fun onAnimationEnd(drawable: Drawable?) {
                                    super.onAnimationEnd(drawable)
                                    mBinding?.imageGoJi.visibilityIf(false)
                                }
                            })
                        }
                        // Returning false lets Glide still place the drawable into the image view
                        // itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Nothing on this path hides the image again, so it stays visible after a
                        // failed load.
                        return false
                    }
                })
                .into(mBinding!!.imageGoJi)

        }, 300)
    }

    /**
     * Appends one entry per answered question, in answer order; this list becomes the ResultAnswer
     * passed to the result screen.
     */
    fun setQuestionAnswer(isRightAnswer: Boolean, doubleRight: Boolean = false) {
        mRightAnswerList.add(RightAnswerBean(isRightAnswer, doubleRight))
    }

    /**
     * Boss levels read the current session with index - 1 because slot 0 is the introduction, so
     * index 2 returns the session's second question; other levels index gameQuestionList directly.
     */
    val question: LevelQuestionBean? get() {
        return if (gameLevelInfoBean?.type == 1 || gameLevelInfoBean?.type == 3) {
            trainingSessionListBean[bossIndex].questionList?.get(index - 1)
        } else
            gameQuestionList[index]
    }

    /**
     * Stores the bar widths, advances index and shows the next fragment with them as arguments.
     * Past the last slot it moves to the next boss if one exists and otherwise returns with
     * nothing new shown; for example with an introduction plus three questions (size 4) at index
     * 3, the increment gives 4, which is past the end.
     */
    fun nextFragment(enemyBloodBarWidth: Int, myBloodBarWidth: Int, recognitionProgressWidth: Int) {
        mEnemyBloodBarWidth = enemyBloodBarWidth
        mMyBloodBarWidth = myBloodBarWidth
        mRecognitionProgressWidth = recognitionProgressWidth
        Log.i(
            "zhb",
            "fragments.size - ${fragments.size}-index--$index--bossIndex--$bossIndex"
        )
        index++
        if (index > fragments.size - 1) {
            if (bossIndex < (trainingSessionListBean.size - 1)) {
                goNextBoss()
            }
            return
        }
        val fragment = fragments[index]
        val bundle = Bundle()
        bundle.putInt("enemyBloodBarWidth", enemyBloodBarWidth)
        bundle.putInt("myBloodBarWidth", myBloodBarWidth)
        bundle.putInt("recognitionProgressWidth", recognitionProgressWidth)
        fragment.arguments = bundle
        addFragment(fragment)
    }


    /**
     * The cursor must be back at 0 before rebuilding, because makeFragments shows
     * fragments[index].
     */
    fun goNextBoss() {
        index = 0
        bossIndex++
        makeFragments(trainingSessionListBean[bossIndex].questionList!!)

    }


    /**
     * replace leaves only this fragment in the container; commit is asynchronous, so the screen
     * changes after the current call returns.
     */
    fun addFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragmentContainer, fragment)
        transaction.commit()
    }

    private fun removeFragment() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        }
    }

    /**
     * Confirming reports the exit to the presenter only when a level is known, then closes the
     * activity in either case.
     */
    fun showExitGameDialog() {
        val dialog = ExitGameDialog().apply {
            setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
                override fun onConfirm(value: String) {
                    gameLevelInfoBean?.let {
                        mPresenter.exitLevel(it)
                    }
                    finish()
                }
            })
        }
        dialog.show(supportFragmentManager, "exitGame")
    }

    /**
     * Clears the list, adds an introduction first for level types 1 and 3, then one fragment per
     * question of type 1, 2 or 3; questions of any other type get no fragment. It then shows
     * fragments[index], which every caller leaves at 0.
     */
    fun makeFragments(list: List<LevelQuestionBean>) {
        fragments.clear()
        if (gameLevelInfoBean?.type == 1 || gameLevelInfoBean?.type == 3) {
            val gameIntroductionFragment = GameIntroductionFragment()
            fragments.add(gameIntroductionFragment)
        }
        list.forEach {
            Log.i("zhb", "updateQuestionList - $it--$index--bossIndex-$bossIndex")
            if (it.type == 1) {
                val choiceQuestionsFragment = ChoiceQuestionsFragment()
                fragments.add(choiceQuestionsFragment)
            } else if (it.type == 2) {
                val connectingLinesFragment = ConnectingLinesFragment()
                fragments.add(connectingLinesFragment)
            } else if (it.type == 3) {
                val fillBlankFragment = FillBlankFragment()
                fragments.add(fillBlankFragment)
            }

        }
        val fragment = fragments[index]
        val bundle = Bundle()
        // Blood bar widths carry over from the previous boss only when bossBloodType is 1,
        // otherwise -1 is sent; the recognition width is passed through as stored.
        bundle.putInt(
            "enemyBloodBarWidth", when (gameLevelInfoBean?.bossBloodType) {
                1 -> {
                    mEnemyBloodBarWidth
                }

                else -> {
                    -1
                }
            }
        )

        bundle.putInt("recognitionProgressWidth", mRecognitionProgressWidth)

        bundle.putInt(
            "myBloodBarWidth", when (gameLevelInfoBean?.bossBloodType) {
                1 -> {
                    mMyBloodBarWidth
                }

                else -> {
                    -1
                }
            }
        )
        fragment.arguments = bundle
        addFragment(fragments[index])
    }

    /**
     * Appends the sessions and picks the starting boss: on type 1 levels with a
     * guideCompletionStep other than 0, play starts at step - 1, so step 3 starts at bossIndex 2;
     * without player info it starts at 0.
     */
    override fun updateBossQuestionList(list: List<TrainingSessionListBean>) {

        // An empty result only shows the no-data text and builds no fragments.
        if (list.isEmpty()) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
            mBinding?.tvNoData?.visibilityIf(true)
            return
        }
        list.forEach {
            trainingSessionListBean.add(it)
        }
        if (gameLevelInfoBean?.type == 1)
            if (playerInfo == null || playerInfo?.guideCompletionStep != 0)
                bossIndex = if (playerInfo == null) 0 else playerInfo!!.guideCompletionStep - 1
        makeFragments(trainingSessionListBean[bossIndex].questionList!!)
    }

    /**
     * Keeps the questions for the question getter and builds their fragments; an empty list only
     * shows the no-data text.
     */
    override fun updateQuestionList(list: List<LevelQuestionBean>) {
        if (list.isEmpty()) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
            mBinding?.tvNoData?.visibilityIf(true)
            return
        }
        gameQuestionList.addAll(list)
        makeFragments(list)
    }

    /**
     * These entries are what openResultActivity sends on as gameAchievementList.
     */
    fun setGameAchievementList(data: List<GameAchievementBean>) {
        mPresenter.gameAchievementList.addAll(data)
    }

    /**
     * The property already produces a JVM getter named getGameLevelInfoBean, so this logging
     * variant gets another JVM name to avoid a signature clash; Kotlin callers still call
     * getGameLevelInfoBean().
     */
    @JvmName("logGameLevelInfoBean")
    fun getGameLevelInfoBean(): GameLevelInfoBean? {
        Log.i("zhb", "getGameLevelInfoBean$gameLevelInfoBean")
        return gameLevelInfoBean
    }

    /**
     * With three sessions this is true at bossIndex 0 and 1 and false at 2; with no sessions
     * loaded it is false.
     */
    fun isHasNextBoss() = bossIndex < (trainingSessionListBean.size - 1)

    fun getIndex(): Int? {
        Log.i("zhb", "Index$index")
        return index
    }

    fun getFragmentSize(): Int? {
        Log.i("zhb", "getFragmentSize${fragments.size}")
        return fragments.size
    }

    val gameTrainingSessionList: TrainingSessionListBean? get() {
        Log.i("zhb", "getGameTrainingSessionList${trainingSessionListBean.size}")
        return if (trainingSessionListBean.isEmpty()) {
            null
        } else {
            trainingSessionListBean[bossIndex]
        }
    }

    /**
     * Back never closes the game directly; it always goes through the exit dialog.
     */
    override fun onBackPressed() {
        showExitGameDialog()
    }


    /**
     * audioId 1 to 4 each picks a themed success or error sound; any other value, or a missing
     * level, plays nothing.
     */
    fun playSound(isRightAnswer: Boolean) {
        when (gameLevelInfoBean?.audioId) {
            1 -> {
                if (isRightAnswer) {
                    SoundUtils.playSound(SoundType.XIYOUJI_SUCCESS)
                } else {
                    SoundUtils.playSound(SoundType.XIYOUJI_ERROR)
                }
            }

            2 -> {
                if (isRightAnswer) {
                    SoundUtils.playSound(SoundType.HONGLOUMENG_SUCCESS)
                } else {
                    SoundUtils.playSound(SoundType.HONGLOUMENG_ERROR)
                }
            }

            3 -> {
                if (isRightAnswer) {
                    SoundUtils.playSound(SoundType.SANGUO_SUCCESS)
                } else {
                    SoundUtils.playSound(SoundType.SANGUO_ERROR)
                }
            }

            4 -> {
                if (isRightAnswer) {
                    SoundUtils.playSound(SoundType.SHUIHU_SUCCESS)
                } else {
                    SoundUtils.playSound(SoundType.SHUIHU_ERROR)
                }
            }
        }
    }

    fun openVibrator() {
        // 检查设备是否支持振动
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            // 使用带有振动模式的 vibrate() 方法来创建持续0.1秒的振动
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The zero entry is the delay before vibrating starts, and repeat index -1 stops
                // the pattern after a single pass.
                vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 100), -1))
            } else {
                // 在较旧版本的 Android 上使用 vibrate(milliseconds) 方法
                vibrator.vibrate(100)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    fun initMediaPlayers() {
    }

}
