/*
 * Drives a question page by loading questions through a QuestionFlow, keeping one
 * QuestionPageState and pushing every change to the view through render, the only place that state
 * is assigned. Answer edits pass through editableState, so they apply only while answering, not
 * read-only and not submitting. Submitting needs the flow to also be an EditableQuestionFlow; on
 * success the page switches to ANALYSIS and the view is asked to show a finish dialog. One-off
 * outcomes such as load failures and navigation go to the view as QuestionEffect values instead of
 * being kept in state.
 */
package net.ixronex.ui.video.presenter

import com.dorverix.common.base.BasePresenter
import net.ixronex.ui.video.flow.EditableQuestionFlow
import net.ixronex.ui.video.flow.QuestionEffect
import net.ixronex.ui.video.flow.QuestionFlow
import net.ixronex.ui.video.flow.QuestionItemState
import net.ixronex.ui.video.flow.QuestionPageState
import net.ixronex.ui.video.flow.QuestionPhase
import net.ixronex.ui.video.flow.QuestionScene

class QuestionPresenter(private val flow: QuestionFlow) : BasePresenter<QuestionView>() {

    /**
     * Null until the first render; the input handlers all return early while it is null, so they
     * do nothing before load.
     */
    private var state: QuestionPageState? = null

    fun load(restoredState: QuestionPageState?) {
        // A restored state with at least one question is reused, with isSubmitting cleared so
        // editableState and submit are not blocked by a flag from before the restore; an empty
        // restored state falls through to a fresh load.
        if (restoredState != null) {
            restoredState
                .takeIf { it.questions.isNotEmpty() }
                ?.let {
                    render(it.copy(isSubmitting = false))
                    // Because let is inline, this returns from load itself and skips the flow
                    // request.
                    return
                }
        }

        // An empty placeholder for the scene is rendered first, so state is non-null while the
        // flow loads.
        render(QuestionPageState(scene = flow.scene))
        flow.load(
            onSuccess = { data ->
                if (data.questions.isEmpty()) {
                    // An empty result counts as a failure with the empty prompt, and state stays
                    // at the placeholder.
                    view.handleQuestionEffect(QuestionEffect.LoadFailed(showEmptyPrompt = true))
                } else {
                    // Chapter exercises start in ANSWERING so they can be edited and submitted;
                    // every other scene opens in ANALYSIS, which editableState rejects.
                    render(
                        QuestionPageState(
                            scene = flow.scene,
                            phase = if (flow.scene is QuestionScene.ChapterExercise) QuestionPhase.ANSWERING else QuestionPhase.ANALYSIS,
                            questions = data.questions,
                            answerTime = data.answerTime,
                            quizId = data.quizId
                        )
                    )
                }
            },
            onError = { view.handleQuestionEffect(QuestionEffect.LoadFailed(showEmptyPrompt = false)) }
        )
    }

    /**
     * Only single-choice questions on the current page are changed; with 4 options only indices
     * 0..3 are accepted and anything else is ignored.
     */
    fun selectOption(optionIndex: Int) {
        val current = editableState() ?: return
        val question = current.questions.getOrNull(current.currentIndex) ?: return
        if (
            question.questionType == QuestionItemState.Type.SINGLE_CHOICE &&
            optionIndex in question.options.indices
        ) {
            updateQuestion(question.copy(selectedIndex = optionIndex))
        }
    }

    fun updateSubjectiveAnswer(answer: String) {
        val current = editableState() ?: return
        val question = current.questions.getOrNull(current.currentIndex) ?: return
        if (question.questionType != QuestionItemState.Type.SUBJECTIVE) return
        updateQuestion(question.copy(subjectiveAnswer = answer))
    }

    /**
     * Page navigation works in any phase, even while submitting, unlike edits; the index must lie
     * in 0 until questions.size.
     */
    fun showQuestion(index: Int) {
        val current = state ?: return
        if (index < 0 || index >= current.questions.size) return
        render(current.copy(currentIndex = index))
    }

    fun submit() {
        val questionFlow = flow as? EditableQuestionFlow ?: return
        val current = editableState() ?: return
        // Blocks incomplete answers and a second submit; isSubmitting is rendered before the
        // request so a repeated tap returns here.
        if (!current.allAnswered || current.isSubmitting) return

        render(current.copy(isSubmitting = true))
        // Both callbacks re-read state instead of using current, so a page change made while the
        // request runs is kept; the success path casts the scene to ChapterExercise to read its
        // completionAction.
        questionFlow.submit(
            quizId = current.quizId,
            questions = current.questions,
            onSuccess = { result ->
                val latest = state ?: return@submit
                render(latest.copy(phase = QuestionPhase.ANALYSIS, isSubmitting = false))
                val exercise = questionFlow.scene as QuestionScene.ChapterExercise
                view.handleQuestionEffect(
                    QuestionEffect.ShowFinishDialog(
                        title = result.title,
                        content = result.content,
                        completionAction = exercise.completionAction
                    )
                )
            },
            onError = {
                state?.let { render(it.copy(isSubmitting = false)) }
            }
        )
    }

    fun onMainAction() {
        val current = state ?: return
        when (val scene = current.scene) {
            is QuestionScene.AnswerCenterDetail -> view.handleQuestionEffect(
                QuestionEffect.WatchVideo(
                    curriculumId = scene.curriculumId,
                    chapterId = scene.chapterId
                )
            )

            is QuestionScene.MessageDetail -> view.handleQuestionEffect(QuestionEffect.ReturnVideo)

            is QuestionScene.ChapterExercise -> {
                // After submission the main action follows completionAction, opening the chapter's
                // video or returning; before that it submits.
                if (current.phase == QuestionPhase.ANALYSIS) {
                    if (scene.completionAction == QuestionScene.CompletionAction.WATCH_VIDEO) {
                        view.handleQuestionEffect(
                            QuestionEffect.WatchVideo(
                                curriculumId = scene.curriculumId,
                                chapterId = scene.chapterId
                            )
                        )
                    } else {
                        view.handleQuestionEffect(QuestionEffect.ReturnVideo)
                    }
                } else {
                    // submit may still do nothing, for example when not every question is answered
                    // or the flow is not editable.
                    submit()
                }
            }
        }
    }

    /**
     * Saved without isSubmitting, so a restored page never starts blocked.
     */
    fun savedState(): QuestionPageState? = state?.copy(isSubmitting = false)

    override fun onCleared() {
        flow.cancel()
    }

    private fun editableState(): QuestionPageState? {
        val current = state ?: return null
        // Returns null whenever edits must be refused, which makes every editing method a no-op.
        if (current.phase != QuestionPhase.ANSWERING || current.isReadOnly || current.isSubmitting) return null
        return current
    }

    private fun updateQuestion(question: QuestionItemState) {
        val current = state ?: return
        val questions = current.questions.toMutableList()
        // Replaces the question at currentIndex; callers took the question from that same index,
        // so the list size never changes.
        questions[current.currentIndex] = question
        render(current.copy(questions = questions))
    }

    private fun render(next: QuestionPageState) {
        // State is stored before the view is called, so a view callback that reads the presenter
        // sees the new state.
        state = next
        view.renderQuestion(next)
    }
}
