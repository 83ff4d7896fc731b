/*
 * Shows one matching question where the player links left-hand options to right-hand options,
 * grades the links, then sends them to the server. initView takes the question, session and level
 * data from the hosting AnswerQuestionActivity. It sets up one of three progress widgets according
 * to level type and bossType, fills the ConnectionView and wires the commit button. The commit
 * button works in two taps: the first grades locally, moves the bars, plays effects and shows the
 * tip; the second submits through the presenter. The presenter then calls submitAnswer, which
 * opens the result screen or moves to the next fragment with the bar widths stored in this
 * fragment's fields.
 */
package net.ixronex.ui.games.childfragment

import android.util.Log
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.databinding.FragmentConnectingLinesBinding
import net.ixronex.ui.games.AnswerQuestionActivity
import net.ixronex.ui.games.bean.Connection
import net.ixronex.ui.games.bean.GameLevelInfoBean
import net.ixronex.ui.games.bean.LevelQuestionBean
import net.ixronex.ui.games.bean.Option
import net.ixronex.ui.games.bean.TrainingSessionListBean
import net.ixronex.ui.games.bean.UserAnswerBean
import net.ixronex.ui.games.presenter.GameFragmentPresenter
import net.ixronex.ui.games.presenter.GameFragmentView
import net.ixronex.ui.games.utils.SoundType
import net.ixronex.ui.games.utils.SoundUtils
import net.ixronex.ui.games.utils.VibratorUtils
import net.ixronex.ui.games.utils.setOnClickWithSound
import net.ixronex.ui.games.view.ConnectionView
import org.json.JSONArray
import org.json.JSONObject

class ConnectingLinesFragment : BaseGameFragment<FragmentConnectingLinesBinding, GameFragmentView, GameFragmentPresenter>(),GameFragmentView{
    /**
     * The presenter is bound to this fragment, so its answer callback arrives in submitAnswer
     * below.
     */
    override fun getPresenter(): GameFragmentPresenter
        = GameFragmentPresenter().apply { bindView(this@ConnectingLinesFragment) }
    var gameLevelInfoBean : GameLevelInfoBean? =null
    var levelQuestionBean: LevelQuestionBean? = null
    var trainingSessionListBean: TrainingSessionListBean? = null
    /**
     * -1 means no width has been recorded. setBloodBar fills these three fields, and
     * openOtherFragment hands them to the next question so its bars continue from where this one
     * stopped.
     */
    var mEnemyBloodBarWidth:Int = -1//敌人血条宽度
    var mMyBloodBarWidth:Int = -1 //我方血条宽度
    var mRecognitionProgressWidth:Int = -1//识别进度条宽度
    /**
     * Two-phase flag: while true, the next commit tap grades; once false, every later tap submits
     * to the server. Nothing in this class sets it back to true.
     */
    var isSubmitAnswer = true

    override fun initView() {
        // Bundle.getInt returns 0 for a missing key, so -1 reaches the widgets only when arguments
        // itself is null.
        val enemyBloodBarWidth = arguments?.getInt("enemyBloodBarWidth")//敌人血条宽度
        val myBloodBarWidth = arguments?.getInt("myBloodBarWidth") //我方血条宽度
        val recognitionProgressWidth = arguments?.getInt("recognitionProgressWidth")//识别进度条宽度
        levelQuestionBean = (mActivity as AnswerQuestionActivity).question
        trainingSessionListBean = (mActivity as AnswerQuestionActivity).gameTrainingSessionList
        gameLevelInfoBean =(mActivity as AnswerQuestionActivity).gameLevelInfoBean
        mBinding?.apply {
            // Types 1 and 3 show the boss photo plus either the blood bar (bossType 1) or the
            // recognition view (bossType 2). Type 2 shows only progressBarView and restyles the
            // question area. Any other type leaves visibility as the layout defines it.
            when (gameLevelInfoBean?.type) {
                1,3 -> {
                    ivBossPhoto.visibilityIf(true)
                    progressBarView.visibilityIf(false)
                    when (trainingSessionListBean?.bossType) {
                        1 -> {
                            bloodBar.visibilityIf(true)
                            recognitionView.visibilityIf(false)
                            bloodBar.initEnemyBloodBar( enemyBloodBarWidth?: -1,trainingSessionListBean?.monsterName?:"")
                            bloodBar.initMyBloodBar( myBloodBarWidth?: -1,gameLevelInfoBean?.playerName?:"")
                        }
                        2 -> {
                            recognitionView.visibilityIf(true)
                            bloodBar.visibilityIf(false)
                            recognitionView.initRecognitionView(recognitionProgressWidth?: -1,trainingSessionListBean?.monsterName?:"")
                        }
                    }
                }
                2 -> {
                    bloodBar.visibilityIf(false)
                    recognitionView.visibilityIf(false)
                    progressBarView.visibilityIf(true)
                    progressBarView.initProgressBar(recognitionProgressWidth?: -1, gameLevelInfoBean)
                    ivBossPhoto.visibilityIf(false)

                    // The layout params are edited and then assigned back, because changing
                    // topMargin alone does not update the view.
                    val params = nestedScrollView.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = WindowUtil.dp(32) // 设置marginTop为32dp
                    nestedScrollView.layoutParams = params

                    nestedScrollView.background = resources.getDrawable(com.dorverix.common.R.color.color_transparent)

                    layoutQuestion.background = resources.getDrawable(R.drawable.bg_game_title_e2ceae_16)
                    tvQuestionTitle.setTextColor(resources.getColor(com.dorverix.common.R.color.color_000000))
                }
            }
            // All three close listeners behave the same way, so whichever widget is visible offers
            // the exit dialog.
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
            Glide.with(mActivity).load(trainingSessionListBean?.entrancePhoto?.trim()).into(ivBossPhoto)

            questionView.text = levelQuestionBean?.topic

            // An empty or null title hides both the title and the view beneath it.
            if (levelQuestionBean?.title.isNullOrEmpty()) {
                tvQuestionTitle.visibilityIf(false)
                tvQuestionTitleBottomView.visibilityIf(false)
            } else{
                tvQuestionTitle.text = levelQuestionBean?.title ?:""
                tvQuestionTitle.visibilityIf(true)
                tvQuestionTitleBottomView.visibilityIf(true)
            }

            // 初始化选项数据
            initOptions(levelQuestionBean)

            // 设置选项点击监听
            connectionView.setOnOptionClickListener(object : ConnectionView.OnOptionClickListener {
                override fun onOptionClicked(option: Option) {
                    Log.i("zhb", "onOptionClicked" + option.toString())
                    // The click is passed back to the view to update its connection state; after
                    // that, the commit button's visibility is checked again.
                    playSoundAndVibrator()
                    connectionView.handleOptionClick(option) // 点击选项按钮
                    updateCheckButtonState()
                }

                // Also re-checks the button when the view reports that every option is linked.
                override fun onAllConnected() {
                    updateCheckButtonState()
                }
            })

            // 提交按钮点击事件
            llCommitBtn.setOnClickWithSound{
                // First tap: grade, update the bars and show feedback without contacting the
                // server.
                if(isSubmitAnswer){
                    isSubmitAnswer = false
                    // Grading must happen before setBloodBar, because setBloodBar chooses its
                    // branch from this result.
                    val submitValidation = connectionView.submitValidation()//提交答案校验
                    setBloodBar(submitValidation)
                    answerTip.visibilityIf(true)
                    if(submitValidation){
                        answerTip.setBackgroundResource(R.drawable.ic_game_answer_right)
                        openSuccessEffect()
                    } else {
                        openFailEffect()
                        answerTip.setBackgroundResource(R.drawable.ic_game_answer_error)
                    }
                    showAnswerTipWithAnimation()
                    // Relabels the button "继续" (continue); the next tap takes the else branch.
                    tvCommitBtn.text = "继续"
                    tvCommitBtn.background = resources.getDrawable(R.drawable.bg_game_commit_ffcc78_12)
                }else {
                    // Second tap: missing ids fall back to 0, and userGameRecordId is narrowed
                    // with toInt before the call.
                    mPresenter.submitAnswer(gameLevelInfoBean?.id ?:0, levelQuestionBean?.id ?: 0, addSIdToJson(levelQuestionBean, connectionView.connectionsData()), gameLevelInfoBean?.userGameRecordId?.toInt() ?:0)
                }
            }

        }

    }
    private fun playSoundAndVibrator() {
        SoundUtils.playSound(SoundType.COMMON_SOUND)
        VibratorUtils.openVibrator(mActivity)
    }

    /**
     * 提交答案参数 s_id
     */
    fun addSIdToJson(
        levelQuestionBean: LevelQuestionBean?,
        rightOption: List<Connection>
    ): String {

        // Builds the submission payload, one object per drawn connection. For example, a
        // connection from option id 3 with content "cat" to option id 7 becomes
        // [{"id":3,"v":"cat","s_id":7}], with ids written as the endpoints hold them. A null
        // question or any exception gives "".
        try {
            Log.i("zhb", "rightOption" + rightOption.toString())
            if (levelQuestionBean != null) {
                // 创建新的JSONArray来存储更新后的数据
                val jsonArray = JSONArray()
                // 遍历rightOption中的每个连线
                for (rightAnswer in rightOption) {
                    // 创建新的JSONObject用于存储更新后的选项数据
                    val updatedOptionObject = JSONObject()
                    // 从连线的起点获取id和content，从终点获取s_id，并存入新的JSONObject
                    updatedOptionObject.put("id", rightAnswer.from.id)
                    updatedOptionObject.put("v", rightAnswer.from.content)
                    updatedOptionObject.put("s_id", rightAnswer.to.id)
                    // 将更新后的选项JSONObject添加到新的jsonArray中
                    jsonArray.put(updatedOptionObject)
                }
                Log.i("zhb", "jsonArray" + jsonArray.toString())
                // 返回转换后的JSON字符串
                return jsonArray.toString()
            }
            // With a null question, nothing is serialised, even if connections exist.
            return ""
        } catch (e: Exception) {
            // 捕获并打印异常信息
            e.printStackTrace()
        }
        return ""
    }

    //答题正确
    fun openSuccessEffect(){
        // Only type 1/3 with bossType 1 adds vibration and the attack animation; every other
        // handled case plays the success sound alone. Unmatched values do nothing.
        when (gameLevelInfoBean?.type) {
            1, 3 -> {//敌人小怪
                when (trainingSessionListBean?.bossType) {
                    1 -> {
                        (mActivity as AnswerQuestionActivity).playSound(true)
                        (mActivity as AnswerQuestionActivity).openVibrator()
                        (mActivity as AnswerQuestionActivity).showGongJi()
                    }
                    2 -> {
                        (mActivity as AnswerQuestionActivity).playSound(true)
                    }
                }
            }
            2 -> {//识字
                (mActivity as AnswerQuestionActivity).playSound(true)
            }
        }
    }
    //答题失败
    fun openFailEffect(){
        // Mirrors openSuccessEffect but with the failure sound, and no attack animation in any
        // case.
        when (gameLevelInfoBean?.type) {
            1, 3-> {//敌人小怪
                when (trainingSessionListBean?.bossType) {
                    1 -> {
                        (mActivity as AnswerQuestionActivity).playSound(false)
                        (mActivity as AnswerQuestionActivity).openVibrator()
                    }
                    2 -> {
                        (mActivity as AnswerQuestionActivity).playSound(false)
                    }
                }
            }
            2 -> {//识字
                (mActivity as AnswerQuestionActivity).playSound(false)
            }
        }
    }

     /**
      * Moves the widget that belongs to the level after grading, and records the resulting widths
      * in the fields. Step sizes use integer division.
      */
     fun setBloodBar(isResultRight:Boolean){
        mBinding?.apply {
            if (isResultRight) {
                when (gameLevelInfoBean?.type) {
                    1, 3 -> {//敌人小怪
                        when (trainingSessionListBean?.bossType) {
                            1 -> {
                                // With bossBloodType 1, the step is enemy width divided by
                                // bossBlood: for example, 300 / 5 = 60 per correct answer.
                                // Otherwise it is divided by the session's question count: 300
                                // with 10 questions gives 30.
                                if(gameLevelInfoBean?.bossBloodType == 1){
                                    bloodBar.setDecreaseEnemyBlood(bloodBar.enemyBloodWidth / (gameLevelInfoBean?.bossBlood!!)) // 设置每次减少的敌人血量
                                }else{
                                    bloodBar.setDecreaseEnemyBlood(bloodBar.enemyBloodWidth / (trainingSessionListBean?.questionList?.size!!)) // 设置每次减少的敌人血量
                                }
                                // On a correct answer, the enemy bar is reduced; the player bar is
                                // only read, so its current width is carried forward.
                                bloodBar.setEnemyBloodBar { leftMargin ->
                                    mEnemyBloodBarWidth = leftMargin
                                }
                                bloodBar.getMyBloodBar { leftMargin ->
                                    mMyBloodBarWidth = leftMargin
                                }
                            }

                            2 -> {
                                // Recognition advances by total width over bossBlood: 400 with
                                // bossBlood 4 gives 100 per correct answer.
                                recognitionView.setEveryTimeRecognitionProgress(recognitionView.recognitionTotalWidth / (gameLevelInfoBean?.bossBlood!!))
                                recognitionView.setRecognitionProgress { width ->
                                    mRecognitionProgressWidth = width
                                }
                            }
                        }
                    }

                    2 -> {//识字
                        // Same scheme for the type 2 progress bar: total width divided by
                        // bossBlood per correct answer.
                        progressBarView.setEveryTimeAddProgress(progressBarView.progressBarTotalWidth / (gameLevelInfoBean?.bossBlood!!))
                        progressBarView.setAddProgress { width ->
                            mRecognitionProgressWidth = width
                        }
                    }
                }
            } else {
                // Wrong answers: only the blood bar case changes a bar; the progress widgets just
                // pass on their current width.
                when (gameLevelInfoBean?.type) {
                    1, 3 -> {//敌人小怪
                        when (trainingSessionListBean?.bossType) {
                            1 -> {
                                // If playerBlood is missing, it counts as 1, so one wrong answer
                                // removes the whole width. With myBloodWidth 240 and playerBlood
                                // 3, each wrong answer removes 80.
                                val playerBlood = gameLevelInfoBean?.playerBlood ?: 1
                                bloodBar.setDecreaseMyBlood(bloodBar.myBloodWidth / playerBlood) // 设置每次减少的我方血量
                                // The enemy bar is only read here, keeping its width for the next
                                // question.
                                bloodBar.getEnemyBloodBar { leftMargin ->
                                    mEnemyBloodBarWidth = leftMargin
                                }
                                bloodBar.setMyBloodBar { leftMargin ->
                                    mMyBloodBarWidth = leftMargin
                                }
                            }

                            2 -> {
                                mRecognitionProgressWidth = recognitionView.currentWidth
                            }
                        }
                    }

                    2 -> {//识字
                        mRecognitionProgressWidth = progressBarView.currentWidth
                    }
                }
            }
        }
     }
    /**
     * Widgets not shown for this level leave their fields at -1 when passed on.
     */
    fun openOtherFragment(){
        (mActivity as AnswerQuestionActivity).nextFragment(mEnemyBloodBarWidth,mMyBloodBarWidth,mRecognitionProgressWidth)
    }

    // 更新提交按钮状态
    private fun updateCheckButtonState() {
        // 检查是否全部选项都已连接
        if (mBinding?.connectionView?.isAllConnected == true) {
            mBinding?.llCommitBtn?.visibilityIf(true)
        } else {
            mBinding?.llCommitBtn?.visibilityIf(false)
        }
    }

    /**
     * Left options come from answerOption and right ones from rightAnswer. Each correctTargetId
     * equals the option's own id, so a left and a right option with the same id share a target id.
     */
    private fun initOptions(levelQuestionBean: LevelQuestionBean?) {
        val listLeft = mutableListOf<Option>()
        levelQuestionBean?.answerOption?.forEach {
            // Left options come from answerOption and right options from rightAnswer. correctTargetId
            // repeats each option's own id.
            listLeft.add(Option(id = it.id.toString(), content = it.v, isLeft = true, correctTargetId = it.id.toString()))
        }
        val listRight = mutableListOf<Option>()
        levelQuestionBean?.rightAnswer?.forEach {
            listRight.add(Option(id = it.id.toString(), content = it.v, isLeft = false, correctTargetId = it.id.toString()))
        }
        // A null question or null lists still gives the view two lists, either of which may be
        // empty.
        mBinding?.connectionView?.setOptions(listLeft, listRight)
    }

    // 使用位移动画实现滑入效果
    private fun showAnswerTipWithAnimation() {
        // The tip slides in horizontally from 100dp to the right back to its laid-out position
        // over 300 ms; fillAfter keeps it at the end position.
        val start = WindowUtil.dp(100).toFloat()//开始位置
        val end = 0f//结束位置
        val anim = TranslateAnimation(start, end, 0f, 0f)
        anim.duration = 300//持续时间
        anim.fillAfter = true
        mBinding?.answerTip?.startAnimation(anim)
        // Clears any vertical offset so only the horizontal slide is seen.
        mBinding?.answerTip?.translationY = 0f // 位移归零，view保持原始位置
    }

    /**
     * Server callback after the second tap. The achievement list is forwarded only when it is
     * non-null, and correctness is taken again from areAllConnectionsCorrect rather than from the
     * earlier grading.
     */
    override fun submitAnswer(data: UserAnswerBean) {
        data.gameAchievementList?.apply {
            (mActivity as AnswerQuestionActivity).setGameAchievementList(this)
        }
        (mActivity as AnswerQuestionActivity).setQuestionAnswer(mBinding?.connectionView?.areAllConnectionsCorrect()?:false)
        // Statuses 1 and 3 open the result screen, and 2 and 4 continue to the next question. Any
        // other status leaves the fragment where it is.
        when(data.userLevelStatus){
            1 -> {
                (mActivity as AnswerQuestionActivity).openResultActivity(data)
            }
            2 -> {
                openOtherFragment()
            }
            3 -> {
                (mActivity as AnswerQuestionActivity).openResultActivity(data)
            }
            4 -> {
                openOtherFragment()
            }
        }
    }
}
