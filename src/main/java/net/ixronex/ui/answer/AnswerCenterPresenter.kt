/*
 * Supplies the answer-center screen with its page model and with album info fetched over the
 * network. The model comes from the Bundle under EXTRA_PAGE_MODEL, or else is built from all-null
 * snapshot fields. Each album-info fetch cancels the previous call and stores the new one in
 * albumInfoCall, so only the latest reply reaches the view. onCleared cancels whatever is pending.
 */
package net.ixronex.ui.answer

import android.os.Bundle

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig

import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack

import retrofit2.Call

class AnswerCenterPresenter : BasePresenter<AnswerCenterView>() {
    /**
     * Set to null once its call succeeds or fails, so a non-null value marks a request that may
     * still be outstanding.
     */
    private var albumInfoCall: Call<BaseBean<AnswerCenterAlbumInfoData>>? = null

    fun pageModel(bundle: Bundle?): AnswerCenterPageModel {
        val argumentModel = bundle?.getParcelable<AnswerCenterPageModel>(EXTRA_PAGE_MODEL)
        return argumentModel ?: AnswerCenterPageModel.fromHistorySnapshot(
            curriculumId = null,
            title = null,
            cover = null,
            catalogueNum = null,
            completedCatalogueCount = null,
            wrongEliminatedCount = null,
            wrongTotalCount = null
        )
    }

    fun getAnswerCenterAlbumInfo(curriculumId: String) {
        if (curriculumId.isBlank()) return
        // Cancelling the older call first stops two replies from racing to update the view.
        albumInfoCall?.takeIf { !it.isCanceled }?.cancel()
        val call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getAnswerCenterAlbumInfo(curriculumId)
        albumInfoCall = call
        call.enqueue(object : MyCallBack<AnswerCenterAlbumInfoData>(false, false) {
            override fun onSuccess(data: AnswerCenterAlbumInfoData?) {
                // Only the latest, still active request may update the view
                if (albumInfoCall !== call || call.isCanceled) return
                albumInfoCall = null
                // A null body leaves the view unchanged.
                data?.let { view.showAnswerCenterAlbumInfo(it) }
            }

            override fun onError(code: Int, msg: String) {
                // The slot is cleared only if it still holds this call, so a stale failure can't
                // drop the reference to a newer request.
                if (albumInfoCall === call) albumInfoCall = null
            }
        })
    }

    override fun onCleared() {
        albumInfoCall?.takeIf { !it.isCanceled }?.cancel()
        albumInfoCall = null
    }

    companion object {
        /**
         * Key under which callers store the parcelable page model that pageModel reads back.
         */
        const val EXTRA_PAGE_MODEL = "answer_center_page_model"
    }
}
