/*
 * Declares what a video page can be told to do: show video or audio info, the catalogue list and
 * totals, favourite and quiz state, a red point, and dialogs for quizzes, permissions, looking at
 * everything, levels, medals and sharing. getPlayTime is the one method that reads a value back
 * from the page, as an Int.
 */
package net.ixronex.ui.video.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.bean.CommonShareBean
import net.ixronex.bean.GoodBean
import net.ixronex.ui.video.bean.AddLevelBean
import net.ixronex.ui.video.bean.QuizInfoBean
import net.ixronex.ui.video.bean.VideoCatalogueItemBean
import net.ixronex.ui.video.bean.VideoInfoBean

interface VideoView : BaseView {


    fun setData(videoBean: VideoInfoBean)
    /**
     * Takes the same keChengId and muLuId pair as showQuizDialog, plus the video info.
     */
    fun setAudioPlay(keChengId: String, muLuId: String, videoBean: VideoInfoBean)
    fun setVideoPlay(videoBean: VideoInfoBean)
    fun showQuizDialog(keChengId: String, muLuId: String)
    fun showCustomerService(show: Boolean)
    fun setTotalData(total: Int, current: Int)
    fun showListView(list: List<VideoCatalogueItemBean>, select: Int)
    fun getPlayTime(): Int
    fun setQuizTag(infoBean: QuizInfoBean?)
    fun setFavState(videoBean: VideoInfoBean)
    fun playCling()
    fun setUpPlayId(upPlayId: String)
    fun showLookAllDialog(keChengId: String, playingId: String, upPlayId: String, goodBean: GoodBean?)
    fun showNoPermissionDialog(goodBean: GoodBean?)
    fun setAudioData(goodBean: GoodBean)
    fun showLevelDialog(data: AddLevelBean)
    fun showShareDialog(shareBean: CommonShareBean)
    fun showMedalDialog(data: AddLevelBean)
    fun showRedPoint(ishow: Boolean)


}
