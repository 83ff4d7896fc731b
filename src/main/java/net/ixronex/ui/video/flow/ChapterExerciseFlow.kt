/*
 * Loads a chapter's exercise questions and submits the learner's answers for that chapter. Loading
 * and submitting use separate call slots, so a reload does not disturb a pending submission, and
 * cancel clears both. Each callback checks that its call is still the current one before it clears
 * the slot and reports.
 */
package net.ixronex.ui.video.flow

import com.hjq.toast.ToastUtils
import net.ixronex.R
import net.ixronex.bean.BaseBean
import net.ixronex.bean.DataBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.video.bean.QuizAnswerBean
import net.ixronex.ui.video.bean.QuizInfoBean
import retrofit2.Call

internal class ChapterExerciseFlow(
    override val scene: QuestionScene.ChapterExercise,
    private val apiProvider: () -> HttpRequestUrl,
) : EditableQuestionFlow {
    /**
     * Latest load request; a new load cancels and replaces it.
     */
    private var loadCall: Call<BaseBean<QuizInfoBean>>? = null
    /**
     * Non-null while a submission is pending, which blocks further submits until a reply arrives
     * or cancel runs.
     */
    private var submitCall: Call<BaseBean<DataBean>>? = null

    override fun load(onSuccess: (QuestionLoadData) -> Unit, onError: () -> Unit) {
        loadCall?.takeIf { !it.isCanceled }?.cancel()
        val requestedCall = apiProvider().getQuizInfo(scene.chapterId)
        loadCall = requestedCall
        requestedCall.enqueue(object : MyCallBack<QuizInfoBean>() {
            override fun onSuccess(data: QuizInfoBean?) {
                // Ignore responses of requests that were replaced or cancelled
                if (loadCall !== requestedCall || requestedCall.isCanceled) return
                loadCall = null
                if (data == null) {
                    ToastUtils.show(R.string.net_back_null_tip)
                    onError()
                    return
                }
                onSuccess(data.toQuestionLoadData())
            }

            override fun onError(code: Int, msg: String) {
                if (loadCall !== requestedCall || requestedCall.isCanceled) return
                loadCall = null
                onError()
            }
        })
    }

    /**
     * Returns at once, calling neither callback, while an earlier submission is still pending.
     */
    override fun submit(
        quizId: String,
        questions: List<QuestionItemState>,
        onSuccess: (QuestionSubmitData) -> Unit,
        onError: () -> Unit,
    ) {
        // A submission is already in progress
        if (submitCall != null) return
        // Builds one answer per question. A single-choice question sends the chosen option's value
        // and its 1-based index, so selectedIndex 2 gives index 3, and the value is null if the
        // index is out of range. Other types send the typed answer text with index 0.
        val topicList = questions.map { question ->
            val isSingle = question.questionType == QuestionItemState.Type.SINGLE_CHOICE
            QuizAnswerBean(
                question.order,
                if (isSingle) question.options.getOrNull(question.selectedIndex)?.value else question.subjectiveAnswer,
                if (isSingle) question.selectedIndex + 1 else 0,
            )
        }
        val parameters: Map<String, Any> = mapOf(
            "quizId" to quizId,
            "curriculumCatalogueId" to scene.chapterId,
            "topicList" to topicList,
        )
        val requestedCall = apiProvider().answerQuiz(parameters)
        submitCall = requestedCall
        requestedCall.enqueue(object : MyCallBack<DataBean>() {
            override fun onSuccess(data: DataBean?) {
                if (submitCall !== requestedCall || requestedCall.isCanceled) return
                submitCall = null
                // A null body still counts as success, and title and content are then null.
                onSuccess(QuestionSubmitData(data?.title, data?.content))
            }

            override fun onError(code: Int, msg: String) {
                if (submitCall !== requestedCall || requestedCall.isCanceled) return
                submitCall = null
                onError()
            }
        })
    }

    override fun cancel() {
        loadCall?.takeIf { !it.isCanceled }?.cancel()
        loadCall = null
        submitCall?.takeIf { !it.isCanceled }?.cancel()
        submitCall = null
    }
}
