/*
 * Runs one fill-in-the-blank question inside AnswerQuestionActivity: it reads the question, level
 * and session from the activity, lays out the header by level type and boss type, and lets the
 * player fill blanks by tapping options. AnswerStateManager holds the selected answers and used
 * options as flows, and collectors on them redraw questionView, update OptionAdapter and show or
 * hide the commit button. The commit button works in two steps guarded by isSubmitAnswer: the
 * first tap grades, plays effects and moves the bars, and later taps send the answer through
 * GameFragmentPresenter, whose reply arrives in submitAnswer. Bar widths recorded during grading
 * are passed on when the activity moves to the next fragment.
 */
package net.ixronex.ui.games.childfragment

import android.util.Log
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.util.visibilityIf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.ixronex.R
import net.ixronex.databinding.FragmentFillBlankBinding
import net.ixronex.ui.games.AnswerQuestionActivity
import net.ixronex.ui.games.adapter.OptionAdapter
import net.ixronex.ui.games.bean.GameLevelInfoBean
import net.ixronex.ui.games.bean.LevelQuestionBean
import net.ixronex.ui.games.bean.OptionBean
import net.ixronex.ui.games.bean.TrainingSessionListBean
import net.ixronex.ui.games.bean.UserAnswerBean
import net.ixronex.ui.games.presenter.GameFragmentPresenter
import net.ixronex.ui.games.presenter.GameFragmentView
import net.ixronex.ui.games.utils.SoundType
import net.ixronex.ui.games.utils.SoundUtils
import net.ixronex.ui.games.utils.VibratorUtils
import net.ixronex.ui.games.utils.setOnClickWithSound
import net.ixronex.ui.games.view.AnswerStateManager
import kotlin.math.max

class FillBlankFragment : BaseGameFragment<FragmentFillBlankBinding, GameFragmentView, GameFragmentPresenter>(), GameFragmentView {
	var levelQuestionBean: LevelQuestionBean? = null
	var gameLevelInfoBean: GameLevelInfoBean? = null
	var trainingSessionListBean: TrainingSessionListBean? = null
	/**
	 * Built lazily on first access, which happens in initOptionsRecyclerView, so
	 * answerStateManager must already be assigned by then: reading an unassigned lateinit property
	 * throws. Tapping an option fills the next empty blank through the manager.
	 */
	val optionAdapter by lazy {
		OptionAdapter(
			options = levelQuestionBean?.answerOption,
			rightAnswer = levelQuestionBean?.rightAnswer,
			usedOptions = answerStateManager.usedOptions.value,
			onOptionClick = { option -> answerStateManager.fillNextBlank(option) },
		)
	}
	/**
	 * Created in initView only when the question has an option list, sized by the number of
	 * options; the adapter, the collectors and the click handlers all read it afterwards.
	 */
	private lateinit var answerStateManager: AnswerStateManager
	/**
	 * True until the first commit tap grades the question; while true, blank taps remove answers
	 * and the commit button grades, and once false the commit button submits instead.
	 */
	var isSubmitAnswer = true
	/**
	 * These stay at -1 unless a grading callback reports a width, and are handed to nextFragment
	 * so the next question can start its bars from them.
	 */
	var mEnemyBloodBarWidth = -1
	var mMyBloodBarWidth = -1
	var mRecognitionProgressWidth = -1

	/**
	 * Binds this fragment as the presenter's view, so the presenter's reply is delivered to
	 * submitAnswer below.
	 */
	override fun getPresenter(): GameFragmentPresenter {
		return GameFragmentPresenter().apply {
			bindView(this@FillBlankFragment)
		}
	}

	override fun initView() {
		levelQuestionBean = (mActivity as AnswerQuestionActivity).question
		Log.i("zhb","levelQuestionBean-- $levelQuestionBean")
		// If the fragment has no arguments these are null, and -1 is passed to the bar
		// initializers instead.
		val enemyBloodBarWidth = arguments?.getInt("enemyBloodBarWidth")
		val myBloodBarWidth = arguments?.getInt("myBloodBarWidth")
		val recognitionProgressWidth = arguments?.getInt("recognitionProgressWidth")

		mBinding?.apply {
			trainingSessionListBean = (mActivity as AnswerQuestionActivity).gameTrainingSessionList
			gameLevelInfoBean = (mActivity as AnswerQuestionActivity).gameLevelInfoBean
			// Types 1 and 3 show the boss photo and either the two-sided blood bar (bossType 1) or
			// the recognition view (bossType 2); type 2 shows only the progress bar and restyles
			// the question area. Any other value leaves the layout as inflated.
			when (gameLevelInfoBean?.type) {
				1,3->{
					ivBossPhoto.visibilityIf(true)
					progressBarView.visibilityIf(false)
					when (trainingSessionListBean?.bossType) {
						1 -> {
							bloodBar.visibilityIf(true)
							recognitionView.visibilityIf(false)
							bloodBar.initEnemyBloodBar(
								enemyBloodBarWidth ?: -1,
								trainingSessionListBean?.monsterName ?: ""
							)
							bloodBar.initMyBloodBar(
								myBloodBarWidth ?: -1,
								gameLevelInfoBean?.playerName ?: ""
							)
						}

						2 -> {
							recognitionView.visibilityIf(true)
							bloodBar.visibilityIf(false)
							recognitionView.initRecognitionView(
								recognitionProgressWidth ?: -1,
								trainingSessionListBean?.monsterName ?: ""
							)
						}
					}
				}
				2->{
					bloodBar.visibilityIf(false)
					recognitionView.visibilityIf(false)
					progressBarView.visibilityIf(true)
					progressBarView.initProgressBar(recognitionProgressWidth?:-1,gameLevelInfoBean)
					ivBossPhoto.visibilityIf(false)
					(nestedScrollView.layoutParams as ConstraintLayout.LayoutParams).apply {
						topMargin = WindowUtil.dp(32)
					}.also {
						// Assigning the modified params back makes the view apply the new 32dp top
						// margin.
						nestedScrollView.layoutParams=it
					}
					nestedScrollView.background = resources.getDrawable(com.dorverix.common.R.color.color_transparent)
					layoutQuestion.background=resources.getDrawable(R.drawable.bg_game_title_e2ceae_16)
					tvQuestionTitle.setTextColor(resources.getColor(com.dorverix.common.R.color.color_000000))
				}
			}
			// All three header views share the same close behavior: click feedback, then the
			// activity's exit dialog.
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

			Glide.with(mActivity).load((mActivity as AnswerQuestionActivity).gameTrainingSessionList?.entrancePhoto?.trim()).into(ivBossPhoto)
			//题目
			if (!levelQuestionBean?.title.isNullOrEmpty()) {
				tvQuestionTitle.text = levelQuestionBean?.title
				tvQuestionTitle.visibilityIf(true)
				tvQuestionTitleBottomView.visibilityIf(true)
			} else {
				tvQuestionTitle.visibilityIf(false)
				tvQuestionTitleBottomView.visibilityIf(false)
			}
			// This must run before initOptionsRecyclerView, whose first use of optionAdapter
			// creates the adapter with this manager's current used options.
			levelQuestionBean?.answerOption?.let {
				answerStateManager = AnswerStateManager(it.size)
			}
			//选项
			initOptionsRecyclerView(levelQuestionBean)
			//题干及最长选项长度
			val entity=StringBuilder().append(levelQuestionBean?.topic)
			// Length of the longest option text, e.g. options "cat" and "horse" give 5; it is
			// passed to questionView together with the topic.
			var maxAnswerLength=0
			levelQuestionBean?.answerOption?.forEach {
				maxAnswerLength= max(maxAnswerLength,it.v.length)
			}

			val rightAnswerList = levelQuestionBean?.rightAnswer ?: emptyList()
			// Both collectors run in the fragment's lifecycleScope and are cancelled with it;
			// collectLatest drops an unfinished block when a newer value arrives.
			lifecycleScope.launch {
				// 监听已选答案变化
				launch {
					answerStateManager.selectedAnswers.collectLatest { answers ->
						mBinding?.questionView?.refreshQuestion(entity.toString(), answers, rightAnswerList,maxAnswerLength)
					}
				}
				//监听已使用选项的变化
				launch {
					answerStateManager.usedOptions.collectLatest { usedOptions ->
						optionAdapter.updateUsedOptions(usedOptions)
						// The commit button appears only when the number of used options equals
						// the number of right answers, e.g. with three right answers it shows
						// after the third pick and hides again when one is removed.
						if(levelQuestionBean?.rightAnswer!=null&&usedOptions.size==levelQuestionBean?.rightAnswer?.size){
							llCommitBtn.visibilityIf(true)
						}else{
							llCommitBtn.visibilityIf(false)
						}
					}
				}
			}

			//点击删除的事件
			questionView.setOnBlankClickListener {
				playSoundAndVibrator()
				// Blanks can be cleared only before grading; after the first commit tap the
				// feedback still plays but the answer stays.
				if(isSubmitAnswer){
					answerStateManager.removeAnswer(it)
				}
			}

			//提交按钮的点击事件
			tvCommitBtn.setOnClickWithSound {
				// First tap: grade locally, move the bars, reveal per-option results and the tip,
				// and relabel the button; the verdict comes from questionView through
				// checkCalculationResult.
				if(isSubmitAnswer){
					isSubmitAnswer = false
					answerTip.visibilityIf(true)
					val isResultRight=checkCalculationResult()
					setBloodBar(isResultRight)
					mBinding?.questionView?.setShowAnswerResult(true)
					//打开动画,添加震动
					if (isResultRight){
						answerTip.setBackgroundResource(R.drawable.ic_game_answer_right)
						openSuccessEffect()
					}else{
						openFailEffect()
						answerTip.setBackgroundResource(R.drawable.ic_game_answer_error)
					}
					val resultList=calculationResult()
					optionAdapter.setResultList(resultList)
					optionAdapter.notifyDataSetChanged()
					//显示提示布局
					showAnswerTipWithAnimation()
					tvCommitBtn.text = "继续"
					tvCommitBtn.background=resources.getDrawable(R.drawable.bg_game_commit_ffcc78_12)
				}else{
					// Later taps send the level id, question id, the value addSIdToJson builds
					// from the question and the used options, and the record id, each defaulting
					// to 0 when missing; the reply arrives in submitAnswer.
					mPresenter.submitAnswer(gameLevelInfoBean?.id?:0,levelQuestionBean?.id?:0,
						mPresenter.addSIdToJson(levelQuestionBean,answerStateManager.usedOptions.value),
						gameLevelInfoBean?.userGameRecordId?.toInt() ?: 0
					)
				}
			}
		}
	}

	private fun playSoundAndVibrator() {
		SoundUtils.playSound(SoundType.COMMON_SOUND)
		VibratorUtils.openVibrator(mActivity)
	}

	/**
	 * A right answer plays the success sound in every matched branch; only bossType 1 under types
	 * 1 and 3 also vibrates and runs showGongJi.
	 */
	fun openSuccessEffect(){
		when(gameLevelInfoBean?.type){
			1,3 ->{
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
			2 ->{
				(mActivity as AnswerQuestionActivity).playSound(true)
			}
		}
	}

	/**
	 * Same branches as openSuccessEffect with the failure sound; vibration only for bossType 1
	 * under types 1 and 3.
	 */
	fun openFailEffect(){
		when(gameLevelInfoBean?.type){
			1,3 ->{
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
			2->{
				(mActivity as AnswerQuestionActivity).playSound(false)
			}
		}
	}

	/**
	 * Passes the widths recorded in setBloodBar, or -1 where none was recorded.
	 */
	fun openOtherFragment(){
		(mActivity as AnswerQuestionActivity).nextFragment(mEnemyBloodBarWidth,mMyBloodBarWidth,mRecognitionProgressWidth)
	}

	/**
	 * A right answer advances the opponent-side display by a fixed step; a wrong one lowers the
	 * player's bar for bossType 1 and otherwise records the current width. Each step is a full
	 * width divided by a count, e.g. an enemy width of 300 with bossBlood 5 removes 60 per right
	 * answer.
	 */
	fun setBloodBar(isResultRight:Boolean){
		mBinding?.apply {
			if (isResultRight) {
				when(gameLevelInfoBean?.type){
					1,3 -> {
						when (trainingSessionListBean?.bossType) {
							1 -> {
								// bossBloodType 1 divides by bossBlood, any other value by the
								// session's question count; both use !!, so the chosen value must
								// be non-null.
								val totalQuestionSize = if (
									gameLevelInfoBean?.bossBloodType == 1
								) gameLevelInfoBean?.bossBlood!! else
									trainingSessionListBean?.questionList?.size!!
								bloodBar.setDecreaseEnemyBlood((bloodBar.enemyBloodWidth) / totalQuestionSize)
								bloodBar.setEnemyBloodBar { mEnemyBloodBarWidth = it }
								bloodBar.getMyBloodBar { mMyBloodBarWidth = it }
							}
							2 -> {
								val totalQuestionSize = gameLevelInfoBean?.bossBlood!!
								recognitionView.setEveryTimeRecognitionProgress((recognitionView.recognitionTotalWidth) / totalQuestionSize)
								recognitionView.setRecognitionProgress { mRecognitionProgressWidth = it }
							}
						}
					}
					2 ->{
						val totalQuestionSize = gameLevelInfoBean?.bossBlood!!
						progressBarView.setEveryTimeAddProgress((progressBarView.progressBarTotalWidth) / totalQuestionSize)
						progressBarView.setAddProgress { mRecognitionProgressWidth = it }
					}
				}
			}else{
				when(gameLevelInfoBean?.type){
					1,3 -> {
						when (trainingSessionListBean?.bossType) {
							1 -> {
								// A null playerBlood counts as 1, so a single wrong answer takes
								// the whole bar width as its step.
								val totalLine = gameLevelInfoBean?.playerBlood ?: 1
								bloodBar.setDecreaseMyBlood((bloodBar.myBloodWidth) / totalLine)
								bloodBar.getEnemyBloodBar { mEnemyBloodBarWidth = it }
								bloodBar.setMyBloodBar { mMyBloodBarWidth = it }
								bloodBar.getMyBloodBar {
									Log.i("zhb", "2width$it")
									val width = mBinding?.bloodBar?.myBloodWidth
									val totalBlood = gameLevelInfoBean?.playerBlood ?: 1
									 if(width!=null) width / totalBlood
								}
							}
							2 -> {
								// No step here on a wrong answer; the current width is saved so
								// the next question starts where this one stopped.
								mRecognitionProgressWidth = recognitionView.currentWidth
							}
						}
					}
					2 ->{
						mRecognitionProgressWidth = progressBarView.currentWidth
					}
				}
			}
		}

	}

	//计算每个选项的对错结果
	fun calculationResult(): MutableList<Boolean?>{
		//存储结果的List
		val resultList= mutableListOf<Boolean?>()
		//已选选项及其在全部选项中的下标
		val usedOptions = mutableMapOf<OptionBean, Int>()
		//正确答案
		val rightAnswer=levelQuestionBean?.rightAnswer
		//全部选项
		val options=levelQuestionBean?.answerOption
		//初始显示选择结果的界面
		options?.forEachIndexed { index, option ->
			resultList.add(null)
		}
		//记录所有选择过的选项在全部选项中的位置
		answerStateManager.selectedAnswers.value.forEachIndexed { index, option ->
			val indexAll = options?.indexOfFirst{ it.id ==option?.id}
			// Each selected option is located by id among all options; one not found (-1) is
			// skipped, a null options list falls back to index 0, and the map keeps
			// first-insertion order because mutableMapOf is insertion ordered.
			Log.i("zhb","usedOptions**" + option?.id +"+++++"+ indexAll)
			if (indexAll==null||indexAll!=-1) {
				usedOptions[option!!] = indexAll?:0
			}
		}
		//更新所有你选择选项的显示界面
		usedOptions.forEach { (optionBean , moveSpacing) ->
			resultList[moveSpacing] = false
		}
		//核对结果,正确的增加显示,不正确的不显示
		usedOptions.keys.forEachIndexed { index, option ->
			Log.i("zhb","bean" + option.id +"------->rightAnswer?.get(i)?.id" + rightAnswer?.get(index)?.id)
			// The k-th map key is compared with the k-th right answer. Example: options A,B,C,D,
			// selected [C,A], right answers [C,B]: resultList starts [null,null,null,null],
			// marking gives [false,null,false,null], then C matches at position 0 so index 2
			// becomes true while A differs from B, giving [false,null,true,null].
			if (option.id == rightAnswer?.get(index)?.id){
				resultList[usedOptions[option]?:0] = true
			}
		}
		return resultList
	}

	private fun initOptionsRecyclerView(levelQuestionBean: LevelQuestionBean?) {
		mBinding?.rvOptions?.apply {
			// A one-column vertical grid, so options stack as a single list.
			layoutManager = GridLayoutManager(
				mActivity, 1, GridLayoutManager.VERTICAL, false
			)
			adapter = optionAdapter
		}
	}

	private fun showAnswerTipWithAnimation() {
		// Slides the tip in from 100dp to the right onto its laid-out position over 300 ms;
		// fillAfter keeps it at the end position afterwards.
		val startX = WindowUtil.dp(100).toFloat()  // 初始位置（右侧100dp处）
		val endX = 0f                 // 结束位置（原位置）

		val anim = TranslateAnimation(
			startX, endX,
			0f, 0f
		).apply {
			duration = 300
			fillAfter = true
		}
		mBinding?.answerTip?.startAnimation(anim)
		mBinding?.answerTip?.translationY = 0f
	}

	/**
	 * Presenter reply: stores any achievements, records whether this question was right, then
	 * userLevelStatus 1 or 3 opens the result screen and 2 or 4 moves to the next question; any
	 * other status leaves the fragment as it is.
	 */
	override fun submitAnswer(data: UserAnswerBean) {
		data.gameAchievementList?.let {
			(mActivity as AnswerQuestionActivity).setGameAchievementList(it)
		}
		//更新答案结果
		(mActivity as AnswerQuestionActivity).setQuestionAnswer(checkCalculationResult())
		//判断流转逻辑
		when (data.userLevelStatus) {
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

	/**
	 * True when every non-null entry from questionView is true, so null entries are ignored; e.g.
	 * [true,null,true] gives true, [true,false] gives false and an empty list gives true. The !!
	 * throws if the binding or the list is null.
	 */
	fun checkCalculationResult():Boolean{
		Log.i("zhb","getRightQuestion ${mBinding?.questionView?.getRightQuestion()}")
		return mBinding?.questionView?.getRightQuestion()!!.filterNotNull().all { it }
	}

}
