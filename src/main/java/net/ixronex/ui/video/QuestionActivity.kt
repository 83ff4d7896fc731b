/*
 * Runs a one-question-at-a-time quiz page that lets the user pick an option or type an answer,
 * move between questions and press one main action button. The QuestionScene from the launching
 * intent selects the flow that getPresenter hands to QuestionPresenter, and initView sends every
 * click and edit to that presenter. The presenter answers through renderQuestion with a whole
 * QuestionPageState, which redraws the page, and through handleQuestionEffect for one-off
 * navigation and dialogs. The last rendered state is kept for the previous and next buttons. Page
 * state goes into the bundle through the presenter on save, and comes back through load when the
 * activity is recreated.
 */
package net.ixronex.ui.video

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.dp
import com.dorverix.common.util.visibilityIf
import com.dorverix.common.view.SuperTextView

import net.ixronex.R
import net.ixronex.databinding.ActivityQuestionBinding
import net.ixronex.manager.SkipManager
import net.ixronex.ui.answer.utils.RoundedBackgroundSpan
import net.ixronex.ui.video.adapter.QuestionAnswerInteraction
import net.ixronex.ui.video.adapter.QuestionOptionAdapter
import net.ixronex.ui.video.dialog.QuestionUpSuccessDialog
import net.ixronex.ui.video.flow.QuestionEffect
import net.ixronex.ui.video.flow.QuestionFlowFactory
import net.ixronex.ui.video.flow.QuestionItemState
import net.ixronex.ui.video.flow.QuestionPageState
import net.ixronex.ui.video.flow.QuestionPhase
import net.ixronex.ui.video.flow.QuestionScene
import net.ixronex.ui.video.presenter.QuestionPresenter
import net.ixronex.ui.video.presenter.QuestionView

class QuestionActivity :
    BaseBindingActivity2<ActivityQuestionBinding, QuestionView, QuestionPresenter>(),
    QuestionView {

    companion object {
        /**
         * Public so callers can fill the intent themselves; createIntent and launchScene both use
         * this key.
         */
        const val EXTRA_SCENE = "questionScene"
        /**
         * Bundle key written in onSaveInstanceState and read back in onCreateInit.
         */
        private const val STATE_PAGE = "questionPageState"

        fun createIntent(context: Context, scene: QuestionScene): Intent = Intent(context, QuestionActivity::class.java).apply {
            putExtra(EXTRA_SCENE, scene)
        }
    }

    private val optionAdapter by lazy { QuestionOptionAdapter() }
    /**
     * Set only by renderQuestion, so previous and next clicks before the first render do nothing.
     */
    private var pageState: QuestionPageState? = null
    /**
     * Held from onCreateInit until initView passes it to load; null on a fresh launch.
     */
    private var restoredState: QuestionPageState? = null
    /**
     * True only while bindCurrentQuestion writes the presenter's answer into the edit box, so the
     * TextWatcher does not report that write back as user typing.
     */
    private var bindingSubjectiveAnswer = false
    /**
     * The read is wrapped in runCatching, so a missing or unreadable extra gives null instead of a
     * crash, and initView then finishes the page.
     */
    private val launchScene: QuestionScene? by lazy {
        runCatching { intent.getParcelableExtra<QuestionScene>(EXTRA_SCENE) }.getOrNull()
    }

    override fun getPresenter(): QuestionPresenter {
        // Without a scene a MessageDetail scene is used so construction still succeeds; initView
        // finishes the activity in that case.
        val scene = launchScene ?: QuestionScene.MessageDetail("", "")
        return QuestionPresenter(QuestionFlowFactory.create(scene)).apply { bindView(this@QuestionActivity) }
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        // Read before super runs, so restoredState is already set if the base setup goes on to
        // call initView.
        restoredState = savedInstanceState?.getParcelable(STATE_PAGE)
        super.onCreateInit(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    override fun initView() {
        // With no scene there is nothing to load, so listeners are never wired.
        if (launchScene == null) {
            finish()
            return
        }
        val binding = mBinding
        if (binding != null) {
            binding.answerRecycler.layoutManager = LinearLayoutManager(mContext)
            binding.answerRecycler.adapter = optionAdapter
            // Selection goes to the presenter only; the list changes when the next state is
            // rendered.
            optionAdapter.onOptionSelected = { index -> mPresenter.selectOption(index) }

            // Targets are worked out from the last rendered index; updateNavButtons disables the
            // buttons at either end, e.g. previous is disabled at index 0.
            binding.prevBtn.setOnClickListener { pageState?.let { mPresenter.showQuestion(it.currentIndex - 1) } }
            binding.nextBtn.setOnClickListener { pageState?.let { mPresenter.showQuestion(it.currentIndex + 1) } }
            binding.upBtn.setOnClickListener { mPresenter.onMainAction() }
            binding.subjectiveEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Skips changes made by setText during binding.
                    if (bindingSubjectiveAnswer) return
                    mPresenter.updateSubjectiveAnswer(s?.toString().orEmpty())
                }
                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
        // Only ChapterExercise shows the overlay up front; for other scenes hideQuestionLoading
        // finds it hidden and returns.
        if (launchScene is QuestionScene.ChapterExercise) {
            showQuestionLoading()
        }
        mPresenter.load(restoredState)
    }

    override fun renderQuestion(state: QuestionPageState) {
        pageState = state
        // Set before the empty check, so a submitted state reports RESULT_OK to the caller even if
        // the user leaves without a dialog.
        if (state.hasSubmitted) setResult(RESULT_OK)
        // With no questions nothing below runs, including hideQuestionLoading, so an overlay shown
        // by initView stays up.
        if (state.questions.isEmpty()) return
        val analysisMode = state.phase == QuestionPhase.ANALYSIS
        mBinding?.titleView?.setTitle(if (state.scene is QuestionScene.AnswerCenterDetail) "练习详情" else "知识巩固")
        // Shown only for read-only states with a non-blank time; the text is set either way.
        mBinding?.tvAnswerTime?.let { view ->
            view.visibilityIf(state.isReadOnly && state.answerTime.isNotBlank())
            view.text = "答题时间：${state.answerTime}"
        }

        bindCurrentQuestion(state, analysisMode)
        buildProgressIndicators(state, analysisMode)
        updateNavButtons(state)
        updateSubmitButton(state)
        hideQuestionLoading()
    }

    /** 绑定当前题目：选择题走选项列表，主观题走输入框；解析模式下显示解析提示。 */
    private fun bindCurrentQuestion(state: QuestionPageState, analysisMode: Boolean) {
        // Requires currentIndex to be within questions; any other value throws here.
        val question = state.questions[state.currentIndex]
        val binding = mBinding ?: return
        setStemText(question, state.currentIndex + 1)
        // Every type other than SINGLE_CHOICE takes the text-input path.
        val isChoice = question.questionType == QuestionItemState.Type.SINGLE_CHOICE
        binding.answerRecycler.visibilityIf(isChoice)
        binding.subjectiveEdit.visibilityIf(!isChoice)
        binding.hint.visibilityIf(analysisMode && question.analysis.isNotEmpty())
        if (isChoice) {
            optionAdapter.isAnalysisMode = analysisMode
            // Options are editable only outside analysis, outside read-only mode and while no
            // submit is running.
            optionAdapter.answerInteraction = (
                when {
                    analysisMode || state.isReadOnly -> QuestionAnswerInteraction.READ_ONLY
                    state.isSubmitting -> QuestionAnswerInteraction.READ_ONLY
                    else -> QuestionAnswerInteraction.EDITABLE
                }
            )
            optionAdapter.setQuestion(question)
        } else {
            // The same three conditions as the options decide whether typing is allowed.
            binding.subjectiveEdit.isEnabled = !analysisMode && !state.isReadOnly && !state.isSubmitting
            // Rewrites only when the text differs, so a render caused by the user's own typing
            // does not reset the cursor; typing "ab" renders "ab" and skips setText.
            if (binding.subjectiveEdit.text.toString() != question.subjectiveAnswer) {
                bindingSubjectiveAnswer = true
                binding.subjectiveEdit.setText(question.subjectiveAnswer)
                // Puts the cursor at the end after a replacement.
                binding.subjectiveEdit.setSelection(binding.subjectiveEdit.text.length)
                bindingSubjectiveAnswer = false
            }
        }
        // Styled only when the hint is shown, matching its visibility rule above.
        if (analysisMode && question.analysis.isNotEmpty()) {
            updateAnalysisHintStyle(isQuestionCorrect(question), question.analysis)
        }
    }

    /** 题干：编号加标题，末尾附带题型芯片。 */
    private fun setStemText(question: QuestionItemState, displayIndex: Int) {
        // Spaces pad the tag so the chip background leaves room around the words.
        val tag = if (question.questionType == QuestionItemState.Type.SINGLE_CHOICE) " 单选题 " else " 主观题 "
        // Uses the question's order and falls back to the 1-based position when order is blank; at
        // currentIndex 2 with blank order this is "3.".
        val prefix = "${question.order.ifBlank { displayIndex.toString() }}."
        // Avoids a doubled number when the title already starts with the prefix.
        val stem = if (question.title.startsWith(prefix)) question.title else "$prefix${question.title}"
        val fullText = stem + tag
        val view = mBinding?.tvQuestionStem ?: return
        view.text = SpannableString(fullText).apply {
            // Both spans run from stem.length to the end and so cover only the tag; a 10-character
            // stem and 5-character tag give range 10 to 15.
            setSpan(
                RoundedBackgroundSpan(
                    Color.parseColor("#F3F9EC"),
                    Color.parseColor("#8BC444"),
                    resources.displayMetrics.density
                ),
                stem.length,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(RelativeSizeSpan(0.8f), stem.length, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** 解析提示：背景与“解析：”前缀颜色随答案对错变化。 */
    private fun updateAnalysisHintStyle(correct: Boolean, analysis: String) {
        val binding = mBinding ?: return
        // The background drawable follows correctness.
        binding.hint.background = ContextCompat.getDrawable(mContext, if (correct) R.drawable.bg_f3f7ef_10 else R.drawable.bg_fef0f1_10)
        binding.hintIcon.setImageResource(net.ixronex.R.drawable.ic_answer_center_light_green)
        // Clears any tint left on the icon so it draws in its own colors.
        binding.hintIcon.clearColorFilter()
        binding.tipMessage.text = SpannableString("解析：$analysis").apply {
            // Range 0 to 3 covers the three-character prefix only, coloured by correctness.
            setSpan(ForegroundColorSpan(Color.parseColor(if (correct) "#6EB415" else "#FF1732")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** 常规模式显示 24dp 编号圆点；解析模式在圆内居中叠加 20dp 对错图标。 */
    private fun buildProgressIndicators(state: QuestionPageState, analysisMode: Boolean) {
        val container = mBinding?.progressContainer ?: return
        // Rebuilt from scratch on every render, one cell per question.
        container.removeAllViews()
        state.questions.forEachIndexed { index, _ ->
            val cell = android.widget.FrameLayout(mContext).apply {
                // Cells are 24dp square with a 10dp gap before every cell but the first.
                layoutParams = LinearLayout.LayoutParams(
                    24.dp(),
                    24.dp()
                ).apply { if (index > 0) marginStart = 10.dp() }
                addView(if (analysisMode) createAnalysisIndicator(state, index) else createNumberIndicator(state, index))
                // A tap asks the presenter to jump to that question.
                setOnClickListener { mPresenter.showQuestion(index) }
            }
            container.addView(cell)
        }
    }

    private fun createNumberIndicator(state: QuestionPageState, index: Int): TextView {
        val item = state.questions[index]
        val current = index == state.currentIndex
        return TextView(mContext).apply {
            layoutParams = android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            text = (index + 1).toString()
            textSize = 14f
            setTextColor(if (item.isAnswered) Color.WHITE else ResourcesUtil.getColor("#ff646566"))
            // Current and answered flags pick one of four circle backgrounds.
            background = ContextCompat.getDrawable(mContext, when {
                current && item.isAnswered -> R.drawable.bg_circle_selected_answered
                current -> R.drawable.bg_circle_selected_unanswered
                item.isAnswered -> R.drawable.bg_circle_unselected_answered
                else -> R.drawable.bg_circle_unselected_unanswered
            })
        }
    }

    private fun createAnalysisIndicator(state: QuestionPageState, index: Int): android.view.View {
        val item = state.questions[index]
        // Subjective questions keep the numbered circle even in analysis mode.
        if (item.questionType == QuestionItemState.Type.SUBJECTIVE) return createNumberIndicator(state, index)
        val correct = isQuestionCorrect(item)
        return android.widget.FrameLayout(mContext).apply {
            layoutParams = android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT
            )
            clipChildren = false
            // Only the current question gets a ring, coloured by correctness.
            if (index == state.currentIndex) {
                background = android.graphics.drawable.GradientDrawable().apply {
                    shape = android.graphics.drawable.GradientDrawable.OVAL
                    setColor(Color.TRANSPARENT)
                    setStroke(1.dp(), Color.parseColor(if (correct) "#6EB415" else "#FF1732"))
                }
            }
            // The 20dp icon sits centred inside the 24dp cell.
            addView(android.widget.ImageView(mContext).apply {
                setImageResource(if (correct) R.drawable.ic_answer_state_correct else R.drawable.ic_answer_state_wrong)
            }, android.widget.FrameLayout.LayoutParams(
                20.dp(),
                20.dp(),
                Gravity.CENTER
            ))
        }
    }

    private fun updateNavButtons(state: QuestionPageState) {
        val binding = mBinding ?: return
        binding.navLayout.visibility = View.VISIBLE
        // With a single question both buttons are disabled.
        binding.prevBtn.isEnabled = state.currentIndex > 0
        binding.nextBtn.isEnabled = state.currentIndex < state.questions.lastIndex
    }

    private fun updateSubmitButton(state: QuestionPageState) {
        val button = mBinding?.upBtn ?: return
        when (resolveQuestionMainAction(state)) {
            QuestionMainAction.WATCH_VIDEO -> setActionButton(button, "观看本节视频", true)
            QuestionMainAction.RETURN_VIDEO -> setActionButton(button, "返回视频", true)
            // Disabled while a submit is running so it cannot be sent twice.
            QuestionMainAction.SUBMIT -> setActionButton(button, "提交", !state.isSubmitting)
            QuestionMainAction.DISABLED -> setActionButton(button, "全部作答完成才可提交", false)
            else -> Unit
        }
    }

    private fun setActionButton(button: SuperTextView, label: String, enabled: Boolean) {
        button.isEnabled = enabled
        // Alpha is reset to 1; the disabled look comes from the lighter colour instead.
        button.alpha = 1f
        button.setText(label)
        val color = ResourcesUtil.getColor(if (enabled) "#68BC31" else "#BEE7A3")
        button.setNormalBg(color, color)
    }

    private fun showQuestionLoading() {
        mBinding?.apply {
            scrollView.visibility = View.INVISIBLE
            bottomBar.visibility = View.INVISIBLE
            // Stops any fade started by hideQuestionLoading and restores full alpha, since a
            // stopped fade can leave the overlay partly transparent.
            questionLoadingView.animate().cancel()
            questionLoadingView.alpha = 1f
            questionLoadingView.visibility = View.VISIBLE
            questionLoadingView.startAnimating()
        }
    }

    private fun hideQuestionLoading() {
        mBinding?.let { binding ->
            val view = binding.questionLoadingView ?: return
            // Acts only while the overlay is visible.
            if (view.visibility != View.VISIBLE) return
            binding.scrollView.visibility = View.VISIBLE
            binding.bottomBar.visibility = View.VISIBLE
            // Content shows at once, the overlay fades over 200 ms, then it is hidden and alpha
            // reset to 1 for the next show.
            view.animate().alpha(0f).setDuration(200).withEndAction {
                view.visibility = View.GONE
                view.alpha = 1f
                view.stopAnimating()
            }.start()
        }
    }

    private fun isQuestionCorrect(item: QuestionItemState): Boolean {
        return if (item.questionType == QuestionItemState.Type.SINGLE_CHOICE) {
            // Correct only if selectedIndex points at an option marked correct; an out-of-range
            // index such as -1 gives null and so false.
            item.options.getOrNull(item.selectedIndex)?.isCorrect == true
        } else {
            // A subjective answer with no verdict counts as correct.
            item.isCorrect ?: true
        }
    }

    override fun handleQuestionEffect(effect: QuestionEffect) {
        when (effect) {
            is QuestionEffect.ShowFinishDialog -> showFinishDialog(effect)
            is QuestionEffect.WatchVideo -> SkipManager.gotoVideoActivity(
                this,
                effect.curriculumId,
                effect.chapterId
            )
            // Returning to the video is handled as a back press.
            QuestionEffect.ReturnVideo -> onBackPressed()
            is QuestionEffect.LoadFailed -> {
                // The toast depends on the flag, but the page closes in both cases.
                if (effect.showEmptyPrompt) ToastUtils.show("暂无可作答题目")
                finish()
            }
            else -> Unit
        }
    }

    private fun showFinishDialog(effect: QuestionEffect.ShowFinishDialog) {
        // Tells the caller the exercise was completed before the dialog appears.
        setResult(RESULT_OK)
        QuestionUpSuccessDialog().apply {
            arguments = Bundle().apply {
                putString("title", effect.title)
                putString("content", effect.content)
                // The extra bottom action text is passed only for WATCH_VIDEO completion.
                if (effect.completionAction == QuestionScene.CompletionAction.WATCH_VIDEO) {
                    putString("bottomActionText", "观看本节视频")
                }
            }
            setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
                // Confirm does nothing; only the cancel callback runs the presenter's main action.
                override fun onConfirm(value: String) = Unit
            })
            setOnCancelCallBack(object : BaseDialog.CancelCallBack {
                override fun onCancel(value: String) {
                    mPresenter.onMainAction()
                }
            })
        }.show(supportFragmentManager, "suc")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter supplies the state, and onCreateInit reads it back under the same key.
        outState.putParcelable(STATE_PAGE, mPresenter.savedState())
    }

    override fun onDestroy() {
        // Stops the overlay animation before the presenter is cleared.
        mBinding?.questionLoadingView?.stopAnimating()
        mPresenter.onCleared()
        super.onDestroy()
    }
}

/**
 * Maps scene and phase to the main button's action; updateSubmitButton turns the result into label
 * and enabled state.
 */
fun resolveQuestionMainAction(state: QuestionPageState): QuestionMainAction {
    return when (val scene = state.scene) {
        is QuestionScene.ChapterExercise -> {
            when {
                // In ChapterExercise, analysis gives WATCH_VIDEO or RETURN_VIDEO by completion
                // action; otherwise SUBMIT needs every question answered, so 2 of 3 answered gives
                // DISABLED.
                state.phase == QuestionPhase.ANALYSIS &&
                    scene.completionAction == QuestionScene.CompletionAction.WATCH_VIDEO -> QuestionMainAction.WATCH_VIDEO
                state.phase == QuestionPhase.ANALYSIS -> QuestionMainAction.RETURN_VIDEO
                state.allAnswered -> QuestionMainAction.SUBMIT
                else -> QuestionMainAction.DISABLED
            }
        }

        is QuestionScene.AnswerCenterDetail -> QuestionMainAction.WATCH_VIDEO
        is QuestionScene.MessageDetail -> QuestionMainAction.RETURN_VIDEO
    }
}
