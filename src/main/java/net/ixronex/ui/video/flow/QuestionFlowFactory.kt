/*
 * Picks the flow class that matches the scene's subtype and passes it the API provider. By default
 * the provider fetches the HTTP implementation from HttpConfig every time a flow invokes it.
 */
package net.ixronex.ui.video.flow

import com.dorverix.http.HttpConfig
import net.ixronex.net.HttpRequestUrl

internal object QuestionFlowFactory {
    fun create(
        scene: QuestionScene,
        apiProvider: () -> HttpRequestUrl = {
            HttpConfig.getHttpImpl(HttpRequestUrl::class.java) as HttpRequestUrl
        },
    ): QuestionFlow = when (scene) {
        is QuestionScene.ChapterExercise -> ChapterExerciseFlow(scene, apiProvider)
        is QuestionScene.MessageDetail -> MessageDetailFlow(scene, apiProvider)
        is QuestionScene.AnswerCenterDetail -> AnswerCenterDetailFlow(scene, apiProvider)
    }
}
