/*
 * Shows a wrong-question retry session one page at a time. A WrongRetryScene read from the launch
 * intent builds the flow behind the presenter. The presenter pushes whole session states into
 * renderWrongRetry and one-off events into handleWrongRetryEffect. Taps, typed answers and button
 * presses go back to it as calls. The loading overlay shown in initView stays up until the first
 * non-null page renders. Once a state reports a submission, the activity result carries the scene,
 * the elimination batch flag and a token that survives activity recreation.
 */
package net.ixronex.ui.answer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.manager.GlideManager
import java.util.UUID
import net.ixronex.R
import net.ixronex.databinding.ActivityAnswerCenterQuestionBinding
import net.ixronex.manager.SkipManager
import net.ixronex.ui.answer.adapter.AnswerQuestionAdapter
import net.ixronex.ui.answer.bean.WrongRetryAnalysisTone
import net.ixronex.ui.answer.bean.WrongRetryMainAction
import net.ixronex.ui.answer.bean.WrongRetryPageState
import net.ixronex.ui.answer.bean.WrongRetryPhase
import net.ixronex.ui.answer.bean.WrongRetryPresentation
import net.ixronex.ui.answer.bean.resolveWrongRetryPresentation
import net.ixronex.ui.answer.utils.RoundedBackgroundSpan
import net.ixronex.ui.answer.wrongretry.WrongRetryEffect
import net.ixronex.ui.answer.wrongretry.WrongRetryFlowFactory
import net.ixronex.ui.answer.wrongretry.WrongRetryPresenter
import net.ixronex.ui.answer.wrongretry.WrongRetryScene
import net.ixronex.ui.answer.wrongretry.WrongRetrySessionState
import net.ixronex.ui.answer.wrongretry.WrongRetryView

class AnswerCenterQuestionActivity :
    BaseBindingActivity2<ActivityAnswerCenterQuestionBinding, WrongRetryView, WrongRetryPresenter>(),
    WrongRetryView {

    // Suppresses text-change callbacks while the answer field is filled programmatically.
    private var bindingSubjectiveAnswer: Boolean = false
    /**
     * Restored from saved state when there is one, so the same token is returned even if the
     * activity is recreated mid-session.
     */
    private lateinit var resultToken: String
    /**
     * Latest state from the presenter, kept so the option click listener can ignore taps while a
     * submission is in progress.
     */
    private var sessionState: WrongRetrySessionState? = null
    private val answerQuestionAdapter by lazy { AnswerQuestionAdapter() }
    /**
     * Any exception while reading the parcelable extra yields null, the same as a missing extra.
     * initView then finishes the screen and initData skips loading.
     */
    private val launchScene: WrongRetryScene? by lazy {
        runCatching {
            intent.getParcelableExtra<WrongRetryScene>(EXTRA_SCENE)
        }.getOrNull()
    }

    /**
     * Without a launch scene this falls back to an Elimination scene, so a presenter can still be
     * built. That case never loads, because initData returns early.
     */
    override fun getPresenter(): WrongRetryPresenter =
        WrongRetryPresenter(
            WrongRetryFlowFactory.create(launchScene ?: WrongRetryScene.Elimination(""))
        ).also { it.bindView(this) }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        // Runs before super.onCreateInit, so the lateinit is already set if rendering starts
        // during base setup. A fresh launch gets a new random UUID.
        resultToken = savedInstanceState?.getString(STATE_RESULT_TOKEN) ?: UUID.randomUUID().toString()
        super.onCreateInit(savedInstanceState)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        if (launchScene == null) {
            finish()
            return
        }
        mBinding?.apply {
            answerRecycler.layoutManager = LinearLayoutManager(this@AnswerCenterQuestionActivity)
            answerRecycler.adapter = answerQuestionAdapter
            answerQuestionAdapter.setOnItemClickListener { _, _, position ->
                if (sessionState?.isSubmitting == true) return@setOnItemClickListener
                val item = answerQuestionAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
                mPresenter.selectOption(item.option)
            }
            nextQuestionBtn.setOnClickListener { mPresenter.onMainAction() }
            watchVideoBtn.setOnClickListener { mPresenter.watchVideo() }
            // The bottom layout and the watch-video button both open the video through the
            // presenter.
            bottomLayout.setOnClickListener { mPresenter.watchVideo() }
            subjectiveAnswer.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Skips edits made by renderPage's own setText, so they are not sent back to
                    // the presenter as user input.
                    if (bindingSubjectiveAnswer) return
                    mPresenter.updateSubjectiveAnswer(s?.toString().orEmpty())
                }
            })
        }
        showQuestionLoading()
    }

    override fun initData() {
        if (launchScene == null) return
        mPresenter.load()
    }

    override fun renderWrongRetry(state: WrongRetrySessionState) {
        sessionState = state
        // The result is overwritten on every rendered state that has a submission, so the caller
        // receives the latest scene and batch flag with the same token.
        if (state.hasSubmitted) {
            setResult(
                RESULT_OK,
                Intent()
                    .putExtra(EXTRA_RESULT_SCENE, state.scene)
                    .putExtra(EXTRA_RESULT_ELIMINATION_BATCH_COMPLETE, state.isEliminationBatchComplete)
                    .putExtra(EXTRA_RESULT_TOKEN, resultToken)
            )
        }
        val page = state.page
        mBinding?.scrollView?.visibility = if (page == null) View.GONE else View.VISIBLE
        // A null page hides the content and returns before hideQuestionLoading, so the loading
        // overlay stays visible.
        if (page == null) return
        renderPage(page, state.isSubmitting, state.isNextPageBlocked)
        hideQuestionLoading()
    }

    override fun handleWrongRetryEffect(effect: WrongRetryEffect) {
        when (effect) {
            is WrongRetryEffect.LoadFailed -> {
                // Shows a toast only when showEmptyPrompt is set, but closes the screen for every
                // load failure.
                if (effect.showEmptyPrompt) ToastUtils.show("暂无可作答错题")
                finish()
            }
            // Next-page problems only show a toast and keep the current page. Effects not listed
            // here are ignored.
            WrongRetryEffect.NextPageLoading -> ToastUtils.show("数据加载中")
            WrongRetryEffect.NextPageLoadFailed -> ToastUtils.show("数据加载失败")
            WrongRetryEffect.Finish -> finish()
            is WrongRetryEffect.WatchVideo ->
                SkipManager.gotoVideoActivity(this, effect.curriculumId, effect.chapterId)
            else -> Unit
        }
    }

    private fun renderPage(
        state: WrongRetryPageState,
        isSubmitting: Boolean,
        isNextPageBlocked: Boolean
    ) {
        // The presentation derived from the page drives the progress label, analysis box, main
        // button and source section.
        val presentation = resolveWrongRetryPresentation(state)
        mBinding?.apply {
            currentProgress.text = progressText(presentation)
            tvQuestionStem.text = questionText(state)
            answerQuestionAdapter.submitPage(state)
            bindAnalysis(presentation, state.analysis)
            bindMainAction(presentation, isSubmitting, isNextPageBlocked)
            answerRecycler.visibility = if (state.isSubjective) View.GONE else View.VISIBLE
            subjectiveAnswer.visibility = if (state.isSubjective) View.VISIBLE else View.GONE
            // Typing is allowed only before the question is answered and while nothing is being
            // submitted.
            subjectiveAnswer.isEnabled =
                state.phase == WrongRetryPhase.UNANSWERED && !isSubmitting
            if (state.isSubjective) {
                // For subjective questions the selected option holds the typed text. Rewriting
                // only on a mismatch keeps the cursor where it is while the user types. If the
                // field holds "ab" and the state echoes "ab", nothing is reset.
                val expected = state.selectedOption.orEmpty()
                if (subjectiveAnswer.text.toString() != expected) {
                    bindingSubjectiveAnswer = true
                    subjectiveAnswer.setText(expected)
                    // After a programmatic fill the cursor goes to the end of the text.
                    subjectiveAnswer.setSelection(subjectiveAnswer.length())
                    bindingSubjectiveAnswer = false
                }
            }
            sourceSection.visibility = if (presentation.showSource) View.VISIBLE else View.GONE
            // The source fields are filled only when the presentation shows the source and the
            // page has one.
            state.source?.takeIf { presentation.showSource }?.let { source ->
                partTitle.text = source.chapterTitle
                classTitle.text = source.courseTitle
                // A blank cover name clears the image, so a previous page's cover does not stay on
                // screen.
                if (source.coverImageName.isBlank()) {
                    displayDiagram.setImageDrawable(null)
                } else {
                    GlideManager.loadCenterCropImage(
                        this@AnswerCenterQuestionActivity,
                        displayDiagram,
                        source.coverImageName
                    )
                }
            }
        }
    }

    private fun bindMainAction(
        presentation: WrongRetryPresentation,
        isSubmitting: Boolean,
        isNextPageBlocked: Boolean
    ) {
        mBinding?.nextQuestionBtn?.apply {
            visibility = visible(presentation.mainAction)
            text = presentation.mainActionText
            // Disabled while a submission runs or while the next page is blocked, so repeated taps
            // cannot fire the main action twice.
            isEnabled = !isSubmitting && !isNextPageBlocked
        }
    }

    private fun bindAnalysis(presentation: WrongRetryPresentation, analysis: String?) {
        mBinding?.apply {
            hint.visibility = if (presentation.showAnalysis) View.VISIBLE else View.GONE
            // Any other tone leaves the box styling and text from the previous render, while its
            // visibility still follows showAnalysis.
            when (presentation.analysisTone) {
                WrongRetryAnalysisTone.CORRECT -> {
                    hint.background = ContextCompat.getDrawable(this@AnswerCenterQuestionActivity, R.drawable.bg_f3f7ef_10)
                    hintIcon.setImageResource(R.drawable.ic_answer_center_light_green)
                    tipMessage.text = analysisText(analysis, "#6EB415")
                }
                WrongRetryAnalysisTone.WRONG -> {
                    hint.background = ContextCompat.getDrawable(this@AnswerCenterQuestionActivity, R.drawable.bg_fef0f1_10)
                    hintIcon.setImageResource(R.drawable.ic_answer_center_light_green)
                    tipMessage.text = analysisText(analysis, "#F23135")
                }
                else -> Unit
            }
        }
    }

    private fun progressText(presentation: WrongRetryPresentation): SpannableString {
        val current = presentation.current.toString()
        // Only the current number is bold black and the rest is grey. For current 3 and total 10
        // the text is "3 / 10", with the span over index 0 to 1 bold and " / 10" grey.
        return SpannableString("$current / ${presentation.total}").apply {
            setSpan(ForegroundColorSpan(Color.BLACK), 0, current.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, current.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(Color.parseColor("#646566")),
                current.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun questionText(state: WrongRetryPageState): SpannableString {
        val stem = state.question.trim()
        // Spaces pad the type tag inside its rounded background. For the stem "Pick one" (8 chars)
        // and the type "Single", the span covers index 8 to the end, " Single ".
        val suffix = " ${state.questionType.trim()} "
        return SpannableString("$stem$suffix").apply {
            setSpan(
                RoundedBackgroundSpan(
                    Color.parseColor("#F3F9EC"),
                    Color.parseColor("#8BC444"),
                    resources.displayMetrics.density
                ),
                stem.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The tag is drawn at three quarters of the stem's text size.
            setSpan(RelativeSizeSpan(0.75f), stem.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun analysisText(analysis: String?, labelColor: String): SpannableString =
        SpannableString("解析：$analysis").apply {
            // The fixed label "解析：" is three characters long, so index 0 to 3 colours and bolds
            // only the label and not the analysis text.
            setSpan(ForegroundColorSpan(Color.parseColor(labelColor)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    private fun visible(mainAction: WrongRetryMainAction): Int =
        if (mainAction == WrongRetryMainAction.HIDDEN) View.GONE else View.VISIBLE

    /**
     * Cancels any fade still running and restores full opacity, so an overlay that was fading out
     * shows again at once. INVISIBLE keeps the content's layout space while it loads.
     */
    private fun showQuestionLoading() {
        mBinding?.apply {
            scrollView.visibility = View.INVISIBLE
            questionLoadingView.animate().cancel()
            questionLoadingView.alpha = 1f
            questionLoadingView.visibility = View.VISIBLE
            questionLoadingView.startAnimating()
        }
    }

    private fun hideQuestionLoading() {
        val binding = mBinding ?: return
        val loadingView = binding.questionLoadingView ?: return
        // Only a visible overlay is faded, so later renders do not restart the animation.
        if (loadingView.visibility != View.VISIBLE) return
        // Fades out over 200 ms, then hides the overlay, restores alpha to 1 for the next show and
        // stops its animation.
        loadingView.animate()
            .alpha(0f)
            .setDuration(200L)
            .withEndAction {
                loadingView.visibility = View.GONE
                loadingView.alpha = 1f
                loadingView.stopAnimating()
            }
            .start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the token that onCreateInit reads back after recreation.
        outState.putString(STATE_RESULT_TOKEN, resultToken)
    }

    override fun onDestroy() {
        // Stops the loading animation and clears the presenter before the base class tears down.
        mBinding?.questionLoadingView?.stopAnimating()
        mPresenter.onCleared()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_SCENE = "wrongRetryScene"
        const val EXTRA_RESULT_SCENE = "wrongRetryResultScene"
        const val EXTRA_RESULT_ELIMINATION_BATCH_COMPLETE = "wrongRetryResultEliminationBatchComplete"
        const val EXTRA_RESULT_TOKEN = "wrongRetryResultToken"

        private const val STATE_RESULT_TOKEN = "wrongRetryResultTokenState"

        /**
         * The scene is the only extra the screen reads at launch. Callers read the outcome through
         * the EXTRA_RESULT_ keys.
         */
        fun createIntent(
            context: Context,
            scene: WrongRetryScene
        ): Intent = Intent(context, AnswerCenterQuestionActivity::class.java)
            .putExtra(EXTRA_SCENE, scene)
    }
}
