/*
 * Picks EliminationFlow or ConsolidationFlow to match the scene and hands it an API provider. By
 * default the provider casts HttpConfig's HttpRequestUrl implementation, and callers may pass
 * their own.
 */
package net.ixronex.ui.answer.wrongretry

import com.dorverix.http.HttpConfig

import net.ixronex.net.HttpRequestUrl

object WrongRetryFlowFactory {
    fun create(
        scene: WrongRetryScene,
        apiProvider: () -> HttpRequestUrl = {
            HttpConfig.getHttpImpl(HttpRequestUrl::class.java) as HttpRequestUrl
        }
    ): WrongRetryFlow =
        when (scene) {
            is WrongRetryScene.Elimination -> EliminationFlow(scene, apiProvider)
            is WrongRetryScene.Consolidation -> ConsolidationFlow(scene, apiProvider)
        }
}
