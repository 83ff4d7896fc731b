package net.ixronex.ui.video

import net.ixronex.ui.video.flow.QuestionPageState
import net.ixronex.ui.video.flow.QuestionPhase
import net.ixronex.ui.video.flow.QuestionScene

fun resolveQuestionMainAction(state: QuestionPageState): QuestionMainAction {
    return when (val scene = state.scene) {
        is QuestionScene.ChapterExercise -> {
            when {
                // ANALYSIS is checked before allAnswered, so an analysed chapter exercise never
                // offers SUBMIT; WATCH_VIDEO wins only when the scene's completion action asks for
                // it.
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
