/*
 * Shows one multiple-choice question taken from the host AnswerQuestionActivity and sets up one of
 * three score widgets (blood bars, recognition view or progress bar), chosen by level type and
 * boss type. Tapping an option shows a tip image, moves the widget, reports the outcome to the
 * host and reveals a continue button. The continue button sends the answer through the presenter,
 * whose reply comes back through submitAnswer and leads to either the result screen or the next
 * question. Widget widths come in through the fragment arguments and go back out through the three
 * width fields, so a bar keeps its level between questions.
 */
package net.ixronex.ui.games.childfragment

import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dorverix.common.util.dp
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.databinding.FragmentChallengeBossBinding
import net.ixronex.ui.games.AnswerQuestionActivity
import net.ixronex.ui.games.adapter.ChoiceQuestionsAdapter
import net.ixronex.ui.games.bean.GameLevelInfoBean
import net.ixronex.ui.games.bean.LevelQuestionBean
import net.ixronex.ui.games.bean.TrainingSessionListBean
import net.ixronex.ui.games.bean.UserAnswerBean
import net.ixronex.ui.games.presenter.GameFragmentPresenter
import net.ixronex.ui.games.presenter.GameFragmentView
import net.ixronex.ui.games.utils.SoundType
import net.ixronex.ui.games.utils.SoundUtils
import net.ixronex.ui.games.utils.setOnClickWithSound
import net.ixronex.ui.games.utils.VibratorUtils

/**
 * 选项题 Fragment：展示题目 + 选项列表，处理作答反馈（血条、进度变化等），
 * 答完后回调 [AnswerQuestionActivity] 推进下一题 / 结算结果。
 */
class ChoiceQuestionsFragment :
    BaseGameFragment<FragmentChallengeBossBinding, GameFragmentView, GameFragmentPresenter>(),
    GameFragmentView {

    /**
     * These three beans stay null until initView copies them from the host activity, so every
     * later read goes through a safe call.
     */
    var levelQuestionBean: LevelQuestionBean? = null
    var gameLevelInfoBean: GameLevelInfoBean? = null
    var trainingSessionListBean: TrainingSessionListBean? = null

    // 识别进度 / 进度条的当前宽度，切换下一题时传给宿主
    var mRecognitionProgressWidth: Int = -1

    // 血条类：己方／敌方血条当前宽度，由血条视图回调实时上报
    var mMyBloodBarWidth: Int = -1
    /**
     * Each width field stays -1 until setBloodBar stores a value in it. A field that is never
     * updated during this question is handed to the host as -1 by openOtherFragment.
     */
    var mEnemyBloodBarWidth: Int = -1

    // 记录用户本题点选的选项下标（随提交一起作为答案上报）
    var rightPosition: Int = -1

    /**
     * Builds a new presenter and binds this fragment as its view, so the presenter's reply to
     * submitAnswer comes back to this class's submitAnswer override.
     */
    override fun getPresenter(): GameFragmentPresenter {
        val presenter = GameFragmentPresenter()
        presenter.bindView(this)
        return presenter
    }

    override fun initView() {
        // Bundle.getInt returns 0 for a missing key. The -1 fallbacks used further down apply only
        // when there is no arguments bundle at all.
        val enemyBloodBarWidth = arguments?.getInt("enemyBloodBarWidth")
        val myBloodBarWidth = arguments?.getInt("myBloodBarWidth")
        val recognitionProgressWidth = arguments?.getInt("recognitionProgressWidth")
        // The unchecked casts here and below throw ClassCastException if the fragment is hosted by
        // any activity other than AnswerQuestionActivity.
        levelQuestionBean = (mActivity as AnswerQuestionActivity).question
        trainingSessionListBean = (mActivity as AnswerQuestionActivity).gameTrainingSessionList
        gameLevelInfoBean = (mActivity as AnswerQuestionActivity).gameLevelInfoBean
        mBinding?.run {

            val type = gameLevelInfoBean?.type
            // Types 1 and 3 show the boss photo and type 2 shows the progress bar. Any other type
            // leaves every widget as the layout declares it.
            if (type == 1 || type == 3) {
                visibilityIf(ivBossPhoto, true)
                visibilityIf(progressBarView, false)

                // A bossType other than 1 or 2 changes the visibility of neither bloodBar nor
                // recognitionView.
                when (trainingSessionListBean?.bossType) {
                    1 -> {
                        visibilityIf(bloodBar, true)
                        visibilityIf(recognitionView, false)
                        bloodBar.initEnemyBloodBar(enemyBloodBarWidth ?: -1, trainingSessionListBean?.monsterName?:"")
                        bloodBar.initMyBloodBar(myBloodBarWidth ?: -1, gameLevelInfoBean?.playerName?:"")
                    }

                    2 -> {
                        visibilityIf(bloodBar, false)
                        visibilityIf(recognitionView, true)
                        recognitionView.initRecognitionView(recognitionProgressWidth ?: -1, trainingSessionListBean?.monsterName?:"")
                    }
                }

                // The entrance photo URL is trimmed before loading, so stray spaces around it do
                // not break the request.
                Glide.with(mActivity).load(trainingSessionListBean?.entrancePhoto?.trim())
                    .into(ivBossPhoto)
            } else  if(type==2) {
                visibilityIf(bloodBar, false)
                visibilityIf(recognitionView, false)
                visibilityIf(progressBarView, true)
                progressBarView.initProgressBar(recognitionProgressWidth ?: -1,gameLevelInfoBean)
                visibilityIf(ivBossPhoto, false)
                // With the boss photo hidden in type 2, the scroll area gets a 32dp top margin and
                // the question block gets the light title background and black title text.
                val lp = (nestedScrollView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 32.dp()
                }
                nestedScrollView.layoutParams = lp
                nestedScrollView.background = resources.getDrawable(com.dorverix.common.R.color.color_transparent)
                layoutQuestion.background = resources.getDrawable(R.drawable.bg_game_title_e2ceae_16)
                tvQuestionTitle.setTextColor(resources.getColor(com.dorverix.common.R.color.color_000000))
            }

            // All three widgets get the same close handler, whether or not they are visible: sound
            // and vibration first, then the host's exit dialog.
            bloodBar.setOnCloseListener {
                playSoundAndVibrator()
                (mActivity as AnswerQuestionActivity).showExitGameDialog()
            }
            recognitionView.setOnCloseListener {
                playSoundAndVibrator()
                (mActivity as AnswerQuestionActivity).showExitGameDialog()
            }
            progressBarView.setOnCloseListener {
                playSoundAndVibrator()
                (mActivity as AnswerQuestionActivity).showExitGameDialog()
            }

            questionView.text = levelQuestionBean?.topic
            // isNullOrEmpty covers both a null bean and a blank title, and in either case the
            // title and its bottom view are hidden.
            if (levelQuestionBean?.title.isNullOrEmpty()) {
                visibilityIf(tvQuestionTitle, false)
                visibilityIf(tvQuestionTitleBottomView, false)
            } else {
                tvQuestionTitle.text = levelQuestionBean?.title
                visibilityIf(tvQuestionTitle, true)
                visibilityIf(tvQuestionTitleBottomView, true)
            }

            choiceQuestionsRecyclerView.apply {
                // Nested scrolling is turned off so the option list moves with the surrounding
                // nestedScrollView instead of scrolling by itself.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(mActivity)

                // The adapter receives the options, the right answers and the critical answer id,
                // and it decides isResultRight. This fragment only checks the critical case again
                // itself.
                val adapter = ChoiceQuestionsAdapter(
                    levelQuestionBean?.answerOption ?: emptyList(),
                    levelQuestionBean?.rightAnswer ?: emptyList(),
                    levelQuestionBean?.criticalAnswer
                )
                adapter.setOnItemClickListener(object :
                    ChoiceQuestionsAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, isResultRight: Boolean) {
                        // rightPosition must be set before the three calls below, because each of
                        // them reads answerOption[rightPosition].
                        rightPosition = position

                        setTipView(isResultRight)
                        setBloodBar(isResultRight)
                        setQuestionAnswer(isResultRight)

                        // The continue button appears only after a choice has been made, and its
                        // click handler is installed further down in initView.
                        visibilityIf(llCommitBtn, true)
                        tvCommitBtn.text = "继续"

                        tvCommitBtn.setTextColor(resources.getColor(com.dorverix.common.R.color.color_5B3E27))
                        tvCommitBtn.background =
                            resources.getDrawable(R.drawable.bg_game_commit_ffcc78_12)
                    }
                })
                this.adapter = adapter
            }

            tvCommitBtn.setOnClickWithSound {
                // Missing ids are sent as 0, and userGameRecordId is narrowed with toInt. The
                // server result comes back asynchronously through submitAnswer(data).
                mPresenter.submitAnswer(
                    gameLevelInfoBean?.id ?: 0,
                    levelQuestionBean?.id ?: 0,
                    mPresenter.addSIdToJson(levelQuestionBean, rightPosition),
                    gameLevelInfoBean?.userGameRecordId?.toInt() ?: 0
                )
            }
        }
    }

    /**
     * Used only by the three close listeners in initView.
     */
    private fun playSoundAndVibrator() {
        SoundUtils.playSound(SoundType.COMMON_SOUND)
        VibratorUtils.openVibrator(mActivity)
    }

    /**
     * The critical check compares the chosen option's id with criticalAnswer and does not look at
     * resultRight. When they match, the host gets a second argument of true.
     */
    private fun setQuestionAnswer(resultRight: Boolean) {
        // 选中的答案 id 是否命中 criticalAnswer（暴击答案），分两路上报
        if (levelQuestionBean?.answerOption?.get(rightPosition)?.id == levelQuestionBean?.criticalAnswer)
            (mActivity as (AnswerQuestionActivity)).setQuestionAnswer(resultRight, true)
        else
            (mActivity as AnswerQuestionActivity).setQuestionAnswer(resultRight)
    }

    /**
     * A userLevelStatus outside 1–4 triggers no navigation, so this fragment stays on screen.
     */
    override fun submitAnswer(data: UserAnswerBean) {
        // 先把成就变更同步回宿主，再按服务端给出的「用户关卡状态」分支：
        //   1、3 → 结算页；2、4 → 下一题
        data.gameAchievementList?.let { (mActivity as AnswerQuestionActivity).setGameAchievementList(it)}
        when (data.userLevelStatus) {
            1 -> (mActivity as AnswerQuestionActivity).openResultActivity(data)
            2 -> openOtherFragment()
            3 -> (mActivity as AnswerQuestionActivity).openResultActivity(data)
            4 -> openOtherFragment()
        }
    }

    /**
     * All step sizes use integer division, and the divisor must be non-null and non-zero. Example:
     * enemyBloodWidth 300 with totalBlood 10 gives 30 per hit, or 60 on a critical hit. A width of
     * 25 gives 2, because the remainder is dropped.
     */
    fun setBloodBar(isResultRight: Boolean) {
        mBinding?.run {
            if (isResultRight) {

                // 答对按关卡类型分别结算。
                // 选中 criticalAnswer 为暴击，伤害 / 进度加倍。
                when (gameLevelInfoBean?.type) {
                    // 类型1/3：按 bossType 区分血条与识别进度。
                    1, 3 -> {
                        when (trainingSessionListBean?.bossType) {
                            1 -> {
                                // bossType=1：血条。总血量按 bossBloodType 取值：
                                //   为 1 用 bossBlood；否则用 questionList.size（总题数）。
                                val totalBlood =
                                    if (gameLevelInfoBean?.bossBloodType == 1) gameLevelInfoBean?.bossBlood
                                    else trainingSessionListBean?.questionList?.size
                                if (levelQuestionBean?.answerOption?.get(rightPosition)?.id == levelQuestionBean?.criticalAnswer) {
                                    // Division happens before doubling: 100 / 3 = 33, then × 2 =
                                    // 66.
                                    bloodBar.setDecreaseEnemyBlood(bloodBar.enemyBloodWidth / totalBlood!! * 2)
                                } else {
                                    bloodBar.setDecreaseEnemyBlood(bloodBar.enemyBloodWidth / totalBlood!!)
                                }
                                // The callbacks write the bar widths back into the fields, and
                                // openOtherFragment later passes those fields to the next
                                // question.
                                bloodBar.setEnemyBloodBar { width -> mEnemyBloodBarWidth = width }
                                bloodBar.getMyBloodBar { width -> mMyBloodBarWidth = width }
                                (mActivity as AnswerQuestionActivity).run {
                                    playSound(true)
                                    openVibrator()
                                    // showGongJi is called only on the blood-bar path for a right
                                    // answer. The other paths only play the sound.
                                    showGongJi()
                                }
                            }

                            2 -> {
                                // bossType=2：识别进度，按 bossBlood 均分。
                                if (levelQuestionBean?.answerOption?.get(rightPosition)?.id == levelQuestionBean?.criticalAnswer) {
                                    // The step here always uses bossBlood and ignores
                                    // bossBloodType, unlike the blood-bar branch. Example: 400 / 8
                                    // = 50, or 100 on a critical hit.
                                    recognitionView.setEveryTimeRecognitionProgress(recognitionView.recognitionTotalWidth / gameLevelInfoBean?.bossBlood!! * 2)
                                } else {
                                    recognitionView.setEveryTimeRecognitionProgress(recognitionView.recognitionTotalWidth / gameLevelInfoBean?.bossBlood!!)
                                }
                                recognitionView.setRecognitionProgress { width -> mRecognitionProgressWidth = width }

                                (mActivity as (AnswerQuestionActivity)).playSound(true)
                            }
                        }
                    }
                    // 类型2：进度条。
                    2 -> {
                        // 进度步长按 bossBlood 均分，暴击时加倍。
                        if (levelQuestionBean?.answerOption?.get(rightPosition)?.id == levelQuestionBean?.criticalAnswer) {
                            // The parentheses make the division happen first: 250 / 3 = 83, then ×
                            // 2 = 166.
                            progressBarView.setEveryTimeAddProgress((progressBarView.progressBarTotalWidth / gameLevelInfoBean?.bossBlood!!) * 2)
                        } else {
                            progressBarView.setEveryTimeAddProgress(
                                progressBarView.progressBarTotalWidth / gameLevelInfoBean?.bossBlood!!
                            )
                        }
                        // The progress callback shares mRecognitionProgressWidth with the
                        // recognition view, since only one of the two is used in a given level
                        // type.
                        progressBarView.setAddProgress { width -> mRecognitionProgressWidth = width }
                        (mActivity as AnswerQuestionActivity).playSound(true)

                    }
                }
            } else {
                // 答错：按关卡类型处理。
                when (gameLevelInfoBean?.type) {
                    // 类型1/3：bossType 1 扣己方血并震动；bossType 2 记录当前识别进度。
                    1, 3 -> {
                        when (trainingSessionListBean?.bossType) {
                            1 -> {

                                // 按己方总血条宽度均分给每次反扣的伤害宽度
                                bloodBar.setDecreaseMyBlood(bloodBar.myBloodWidth / ( gameLevelInfoBean?.playerBlood?:1))


                                // The enemy width is read again on a wrong answer so that both
                                // fields hold current values before the next question.
                                bloodBar.getEnemyBloodBar { width ->  mEnemyBloodBarWidth = width}
                                bloodBar.setMyBloodBar { width -> mMyBloodBarWidth = width }

                                (mActivity as AnswerQuestionActivity).run {
                                    playSound(false)
                                    openVibrator()
                                }
                            }

                            2 -> {
                                // A wrong answer adds no recognition progress, so the current
                                // width is stored as it is.
                                mRecognitionProgressWidth = recognitionView.currentWidth
                                (mActivity as (AnswerQuestionActivity)).playSound(false)
                            }
                        }
                    }
                    // 类型2：进度条。
                    2 -> {
                        // 答错不加进度，记录当前进度宽度。
                        mRecognitionProgressWidth = progressBarView.currentWidth
                        (mActivity as (AnswerQuestionActivity)).playSound(false)
                    }
                }
            }
        }
    }

    /**
     * Picks one of three tip images. The critical image is only possible for a right answer, then
     * the tip slides in.
     */
    fun setTipView(isResultRight: Boolean) {
        mBinding?.run {
            visibilityIf(answerTip, true)
            if (isResultRight) {
                if (levelQuestionBean?.answerOption?.get(rightPosition)?.id == levelQuestionBean?.criticalAnswer)
                    answerTip.setBackgroundResource(R.drawable.ic_game_answer_right_critical)
                else
                    answerTip.setBackgroundResource(R.drawable.ic_game_answer_right)
            } else {
                answerTip.setBackgroundResource(R.drawable.ic_game_answer_error)
            }
            showAnswerTipWithAnimation()
        }
    }

    /**
     * Hands the three tracked widths to the host. The next question reads them back from its
     * arguments in initView.
     */
    fun openOtherFragment() {
        (mActivity as AnswerQuestionActivity).nextFragment(
            mEnemyBloodBarWidth,
            mMyBloodBarWidth,
            mRecognitionProgressWidth
        )
    }

    private fun showAnswerTipWithAnimation() {
        // Slides the tip from 100dp to the right into its laid-out position over 300 ms, and
        // fillAfter keeps it in place once the animation ends.
        val translateAnimation = TranslateAnimation(100.dp().toFloat(), 0f, 0f, 0f)
        translateAnimation.duration = 300
        translateAnimation.fillAfter = true // 保持动画结束后的状态
        mBinding?.answerTip?.startAnimation(translateAnimation)
        // 重置 answerTip 的纵向偏移
        mBinding?.answerTip?.translationY = 0f
    }
}
