/*
 * Robolectric tests that drive the chapter player through its video and audio modes, casting,
 * chapter switching, sleep timers, dialogs and the mini-player on the main screen. Each test opens
 * VideoActivity through openVideo and acts through press, drag, pickWheel and tapText. It advances
 * the app's time with clock and then checks the player, the AudioManager singleton or
 * BackendServer's records through api and watchTime. Dialogs are reached by their fragment tags
 * through findDialog and dialog. press clears DoubleUtil's click timestamps before each tap, so
 * taps that follow one another quickly are not dropped.
 */
package net.ixronex

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorverix.common.util.AppDataUtil
import com.dorverix.common.util.DoubleUtil
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sx.video.SuperPlayerDef.PlayerMode
import com.sx.video.SuperPlayerDef.PlayerState
import net.ixronex.manager.AudioManager
import net.ixronex.manager.ConstantsManager
import net.ixronex.service.AudioService
import net.ixronex.ui.detail.DetailActivity
import net.ixronex.ui.detail.NewGoodListActivity
import net.ixronex.ui.fav.FavActivity
import net.ixronex.ui.video.VideoActivity
import net.ixronex.ui.web.AIWebActivity
import net.ixronex.util.OneLoginUtil
import org.fourthline.cling.StandInMediaRenderer
import org.fourthline.cling.android.AndroidUpnpServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import stubs.server.TestBilling
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Watching, listening, the mini-player, casting, all episodes, sharing and favourites; the rewards at a chapter's end. */
class PlaybackTest : AppTest() {

    /**
     * AudioManager is a process-wide singleton, so it is released after every test; otherwise one
     * test's playback, position or sleep timer would carry into the next.
     */
    @After
    fun stopAudio() {
        // the audio player outlives its screens, as on a device
        AudioManager.getInstance().release(false)
    }

    @Test
    fun watchChapterVideo() {
        loginAs()
        val video = openVideo("101", "10111")
        val b = video.mBinding!!
        assertEquals("花果山的石猴", b.titleText.text.toString())
        assertEquals("/6", b.allEpisodeText.text.toString())
        // The page under the player is the chapter text URL that ConstantsManager.getTextUrl
        // builds for chapter 10111.
        assertEquals(ConstantsManager.getTextUrl("2", "10111"), shadowOf(b.webView).lastLoadedUrl)
        assertEquals(PlayerState.PLAYING, b.videoPlayer.playerState)
        assertTrue(!b.switchVideoBtn.isShown)
        // the watch log (the history list) has the chapter
        waitUntil { api("product/api/watchLog/list")["list"].asJsonArray.any { it.asJsonObject["curriculumCatalogueId"].asString == "10111" } }

        press(b.speedBtn)
        val speed = dialog(video, "speed")
        // Picking the row one below the middle of the speed wheel selects the next rate; the two
        // asserts below show it is 1.25.
        pickWheel(speed.findViewById<WheelView>(R.id.wheelView), 1)
        press(speed.findViewById<View>(R.id.confirmBtn))
        assertEquals("倍速x1.25", b.speedBtn.text.toString())
        assertEquals(1.25f, b.videoPlayer.superPlayer.rate)

        press(b.fixedFullBtn)
        assertEquals(PlayerMode.FULLSCREEN, b.videoPlayer.playerMode)
        // From fullscreen, back only returns the player to window mode, so the activity must not
        // be finishing afterwards.
        video.onBackPressed()
        settle()
        assertEquals(PlayerMode.WINDOW, b.videoPlayer.playerMode)
        assertTrue(b.floatLayout.isShown)
        assertTrue("back in the window the screen stays", !video.isFinishing)

        press(b.afterEpisodeBtn)
        waitUntil { b.currentEpisodeText.text == "2" }
        assertEquals("拜师学艺", b.titleText.text.toString())
        press(b.beforeEpisodeBtn)
        waitUntil { b.currentEpisodeText.text == "1" }

        // The first child of labelLayout is a tag, and it opens NewGoodListActivity.
        // nextStartedActivity takes the oldest recorded start from the queue.
        press(b.labelLayout.getChildAt(0))
        val tagList = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NewGoodListActivity::class.java.name, tagList.component!!.className)
    }

    @Test
    fun finishChapterGetsRewards() {
        loginAs()
        val video = openVideo("101", "10111")
        val b = video.mBinding!!
        // Chapter 10111 is 600 s long, so 99 % puts the thumb near 594 s. The 7 s of clock below
        // then carry playback past 600 s into END.
        drag(video.findViewById(com.sx.video.lib.R.id.superplayer_seekbar_progress), 99)
        clock(7_000)
        assertEquals(PlayerState.END, b.videoPlayer.playerState)
        // the chapter has an unanswered quiz: the prompt comes first
        val quiz = dialog(video, "goQuiz")
        // The reward points are awarded on the server alongside the quiz prompt, so the test polls
        // the user detail until integral reads 5.
        waitUntil { api("user/api/user/detail")["integral"].asString == "5" }
        // not now (a tap beside the prompt): the chain goes on with the first medal, then the next chapter
        tap(quiz.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitUntil { findDialog(video, "getMedal") != null }
        tap(dialog(video, "getMedal").findViewById<View>(R.id.medalBtn))
        waitUntil { b.currentEpisodeText.text == "2" }
        assertEquals(PlayerState.PLAYING, b.videoPlayer.playerState)
        assertEquals("the stand-in has the chapter watched to its end", "600", watchTime("10111"))
    }

    @Test
    fun listenAsAudio() {
        loginAs()
        val video = openVideo("101", "10112")
        val b = video.mBinding!!
        // Twenty seconds of clock at 1x leave the video at 20 s. Switching to audio must then
        // carry that position over.
        clock(20_000)
        press(video.findViewById<View>(com.sx.video.lib.R.id.superplayer_switch_audio))
        val audio = AudioManager.getInstance()
        assertTrue(b.audioLayout.isShown)
        assertEquals(PlayerState.INIT, b.videoPlayer.playerState)
        assertTrue(audio.isPlaying)
        assertEquals("the audio goes on where the video was", 20, audio.currentPlaybackTime)

        // the notification that keeps it playing in the background
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(AudioService::class.java.name, started.component!!.className)
        // Robolectric only records the start request, so the service is built from the recorded
        // intent and started by hand to read its foreground notification.
        val service = Robolectric.buildService(AudioService::class.java, started).create().startCommand(0, 1).get()
        assertEquals("正在播放章节音频", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))

        // The left time button rewinds 15 s (20 → 5) and the right one skips 15 s ahead (5 → 20).
        press(b.audioLeftTimeBtn)
        assertEquals(5, audio.currentPlaybackTime)
        assertEquals("00:05", b.audioCurrentTimeText.text.toString())
        press(b.audioRightTimeBtn)
        assertEquals(20, audio.currentPlaybackTime)

        press(b.speedBtn)
        val speed = dialog(video, "speed")
        pickWheel(speed.findViewById<WheelView>(R.id.wheelView), 1)
        press(speed.findViewById<View>(R.id.confirmBtn))
        assertEquals("倍速x1.25", b.speedBtn.text.toString())
        // At rate 1.25, 4 s of clock play 5 s of audio: 20 + 5 = 25.
        clock(4_000)
        assertEquals(25, audio.currentPlaybackTime)

        // seekLevel3 starts a 10-minute sleep timer. After 60 s the button shows 10:00 − 1:00 =
        // 09:00.
        press(b.fixedTimeBtn)
        press(dialog(video, "fixedTime").findViewById<View>(R.id.seekLevel3))
        clock(60_000)
        assertEquals("09:00", b.fixedTimeBtn.text.toString())

        // back leaves the screen for the main one; the audio plays on
        video.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // The position adds up at rate 1.25: 25 s, plus 60 s × 1.25 = 75 s while the timer ran,
        // plus 8 s × 1.25 = 10 s gives 110 s.
        clock(8_000)
        assertEquals(110, audio.currentPlaybackTime)

        // back to the video, where the audio was
        press(b.switchVideoBtn)
        assertTrue(!audio.isPlaying && !b.audioLayout.isShown && !b.switchVideoBtn.isShown)
        assertEquals(PlayerState.PLAYING, b.videoPlayer.playerState)
        // The video player is seeked to the audio's last position when it takes over.
        assertEquals(110, b.videoPlayer.superPlayer.currentPlaybackTime.toInt())
    }

    @Test
    fun modeFollowsTheChapter() {
        loginAs()
        // Course 101 is bought and its order marked paid, so the paid chapters 10123 and its
        // neighbour can be opened. wait=false is used because an audio-only chapter never reaches
        // PLAYING in the video player.
        val order = api("order/api/order/create", """{"curriculumId":"101","orderPayMode":"1","deductionAmount":"0"}""")
        TestBilling.markOrderPaid(order["orderId"].asString)
        // an audio-only chapter opens as audio, with no way to the video
        val video = openVideo("101", "10123", wait = false)
        val b = video.mBinding!!
        waitUntil { AudioManager.getInstance().isPlaying }
        assertTrue(b.audioLayout.isShown && !b.switchVideoBtn.isShown)
        assertEquals(PlayerState.INIT, b.videoPlayer.playerState)
        // The audio-only chapter's duration, 700 s, comes from its own audio track.
        assertEquals(700, AudioManager.getInstance().duration)

        // the chapter before it has only the video: the player switches back
        press(b.beforeEpisodeBtn)
        waitUntil { b.videoPlayer.playerState == PlayerState.PLAYING }
        assertTrue(!b.audioLayout.isShown && !AudioManager.getInstance().isPlaying)
        assertEquals("真假美猴王", b.titleText.text.toString())
    }

    @Test
    fun chapterNotAllowed() {
        loginAs()
        // opened directly, a chapter of a course not bought asks for the purchase and does not play
        val locked = openVideo("101", "10113", wait = false)
        waitUntil { findDialog(locked, "noPermission") != null }
        assertTrue(dialog(locked, "noPermission").findViewById<View>(R.id.nowPayBtn).isShown)
        assertEquals(PlayerState.INIT, locked.mBinding!!.videoPlayer.playerState)

        // logged out, a locked chapter picked on the strip offers the login choice
        AppDataUtil.putBool(ConstantsManager.IS_LOGIN, false)
        OneLoginUtil.sdkAvailable = false // a device without one-tap login
        val freeVideo = openVideo("101", "10112")
        val free = freeVideo.mBinding!!
        // scrollToPosition only takes effect on the next layout pass, which the 100 ms of clock
        // lets run; without it the view holder at position 2 would be null.
        free.episodeRecycler.scrollToPosition(2)
        clock(100)
        press(free.episodeRecycler.findViewHolderForAdapterPosition(2)!!.itemView)
        assertTrue(findDialog(freeVideo, "login") != null)
        // The chapter that was playing (10112, episode 2) keeps playing behind the login dialog.
        assertEquals("拜师学艺", free.titleText.text.toString())
        assertEquals(PlayerState.PLAYING, free.videoPlayer.playerState)
    }

    @Test
    fun resumeOnlyWithMoreThanThreeSecondsLeft() {
        loginAs()
        val video = openVideo("101", "10111")
        // Five seconds of play, then pause, so the watch record saved on pause is 5.
        clock(5_000)
        press(video.mBinding!!.playBtn)
        assertEquals(PlayerState.PAUSE, video.mBinding!!.videoPlayer.playerState)
        video.finish()
        val again = openVideo("101", "10111")
        assertEquals("playback resumes where it was paused", 5, again.mBinding!!.videoPlayer.superPlayer.currentPlaybackTime.toInt())
        again.finish()
        // a position saved 2 s before the end (e.g. on another device)
        api("app/api/watchRecord/save", """{"curriculumCatalogueId":"10111","watchTime":"598"}""")
        assertEquals("too near the end: from the start", 0, openVideo("101", "10111").mBinding!!.videoPlayer.superPlayer.currentPlaybackTime.toInt())
    }

    @Test
    fun autoNext() {
        // a guest goes straight on at the end, with no quiz prompt
        agree()
        val guest = openVideo("101", "10111")
        val g = guest.mBinding!!
        drag(guest.findViewById(com.sx.video.lib.R.id.superplayer_seekbar_progress), 99)
        clock(7_000)
        waitUntil { g.currentEpisodeText.text == "2" && g.videoPlayer.playerState == PlayerState.PLAYING }
        assertEquals(null, findDialog(guest, "goQuiz"))
        // The guest's player is paused before the same test logs in and opens the chapter again.
        press(g.playBtn)

        // listening, the end goes on without dialogs; a next chapter not bought asks for the purchase
        loginAs()
        val video = openVideo("101", "10112")
        val b = video.mBinding!!
        press(video.findViewById<View>(com.sx.video.lib.R.id.superplayer_switch_audio))
        // Chapter 10112 runs 540 s, so 99 % is about 535 s and the 7 s below pass its end. The
        // next chapter is unbought, so episode 2 stays current under the purchase prompt.
        drag(b.audioProgress, 99)
        clock(7_000)
        waitUntil { findDialog(video, "noPermission") != null }
        assertEquals(null, findDialog(video, "getMedal"))
        assertEquals("2", b.currentEpisodeText.text.toString())
    }

    @Test
    fun sleepTimer() {
        loginAs()
        val video = openVideo("101", "10112")
        val b = video.mBinding!!
        press(video.findViewById<View>(com.sx.video.lib.R.id.superplayer_switch_audio))
        val audio = AudioManager.getInstance()

        // a custom time: 0 h 2 min, then the audio pauses
        press(b.fixedTimeBtn)
        // seekLevel6 opens the custom time wheel. Two rows below the middle gives 0 h 2 min, which
        // the button shows as 02:00.
        press(dialog(video, "fixedTime").findViewById<View>(R.id.seekLevel6))
        val custom = dialog(video, "selectTime")
        pickWheel(custom.findViewById<WheelView>(R.id.wheelView), 2)
        press(custom.findViewById<View>(R.id.confirmBtn))
        assertEquals("02:00", b.fixedTimeBtn.text.toString())
        clock(120_000)
        assertTrue(!audio.isPlaying)
        assertEquals(120, audio.currentPlaybackTime)
        assertEquals("定时", b.fixedTimeBtn.text.toString())
        // Pausing for the timer saves the position, so BackendServer's watch time for 10112
        // reaches 120.
        waitUntil { watchTime("10112") == "120" }

        // 10 min, then off again: nothing pauses
        press(b.playBtn)
        press(b.fixedTimeBtn)
        val times = dialog(video, "fixedTime")
        press(times.findViewById<View>(R.id.seekLevel3))
        // seekLevel1 switches the 10-minute timer off again at once, so the button returns to its
        // idle text and 300 s later the audio still plays.
        press(times.findViewById<View>(R.id.seekLevel1))
        assertEquals("定时", b.fixedTimeBtn.text.toString())
        clock(300_000)
        assertTrue(audio.isPlaying)

        // "this chapter": the end stops there instead of going on
        press(times.findViewById<View>(R.id.seekLevel2))
        assertEquals("播放当前", b.fixedTimeBtn.text.toString())
        clock(130_000)
        assertTrue(!audio.isPlaying)
        assertEquals("定时", b.fixedTimeBtn.text.toString())
        assertEquals(null, findDialog(video, "noPermission"))
        assertEquals("2", b.currentEpisodeText.text.toString())
    }

    @Test
    fun notificationPermission() {
        loginAs()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // With notifications disabled, the switch to audio must not start AudioService. It asks
        // for the permission through the openNotify dialog instead.
        notifications.setNotificationsEnabled(false)
        val video = openVideo("101", "10112")
        press(video.findViewById<View>(com.sx.video.lib.R.id.superplayer_switch_audio))
        assertTrue("the audio plays without it", AudioManager.getInstance().isPlaying)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService())

        tapText(dialog(video, "openNotify"), "去开启")
        val settings = shadowOf(video).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.intent.action)
        notifications.setNotificationsEnabled(true)
        // Returning from the settings screen with notifications now enabled is what starts the
        // service.
        shadowOf(video).receiveResult(settings.intent, Activity.RESULT_OK, null)
        assertEquals(AudioService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
    }

    @Test
    fun miniPlayerOnTheMainScreen() {
        loginAs()
        val video = openVideo("101", "10112")
        press(video.findViewById<View>(com.sx.video.lib.R.id.superplayer_switch_audio))
        video.onBackPressed()
        // The back press started MainActivity; startNext launches that recorded start so its
        // floating bar can be checked.
        val main = startNext() as MainActivity
        val f = main.mBinding!!
        val audio = AudioManager.getInstance()
        assertTrue(f.floatLayout.isShown)
        assertEquals("拜师学艺", f.floatGoodNameText.text.toString())
        assertEquals("西游记精讲", f.floatGoodDescText.text.toString())
        // 54 s of a 540 s chapter is 10 %, the value the float bar's progress must show.
        clock(54_000)
        assertEquals(10f, f.floatProgress.progress)
        press(f.floatPlayBtn)
        assertTrue(!audio.isPlaying)
        waitUntil { watchTime("10112") == "54" }
        press(f.floatPlayBtn)
        assertTrue(audio.isPlaying)

        // the list: chapters open to their episodes; one picked plays in the bar
        press(f.floatListBtn)
        val list = dialog(main, "episodeDialog")
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rows.findViewHolderForAdapterPosition(0) != null }
        // The first row is a chapter. Tapping it expands its episodes, which the next wait looks
        // for by title.
        press(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        waitUntil { findText(list, "花果山的石猴") != null }
        // The lambda form of press is used so that the double-tap guard is cleared before tapText
        // as well.
        press { tapText(list, "花果山的石猴") }
        waitUntil { f.floatGoodNameText.text.toString() == "花果山的石猴" }
        assertEquals("10111", audio.muLuId)
        assertTrue(audio.isPlaying)
        press(f.floatListBtn)
        press { tapText(dialog(main, "episodeDialog"), "查看课程") }
        assertEquals(DetailActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        // Closing the bar releases the audio entirely, so isHavePlay is false and not just paused.
        press(f.floatCloseImg)
        assertTrue(!f.floatLayout.isShown && !audio.isHavePlay)
    }

    @Test
    fun castToTv() {
        loginAs()
        val video = openVideo("101", "10111")
        val b = video.mBinding!!
        // Once a renderer is connected, the local video is paused and the cling layout takes over
        // the controls.
        cast(video)
        assertEquals("当前投屏设备为本机投屏接收器", b.clingTitleText.text.toString())
        assertEquals(PlayerState.PAUSE, b.videoPlayer.playerState)
        // the renderer plays what getVideoFileCopy sent, decrypted with the screen's private key
        waitUntil { clock(1_000); video.control!!.currentPositionInfo.value?.trackURI?.endsWith("/ep-10111.wav?duration=600") == true }
        // The track's duration of 600 s is shown as 10:00.
        assertEquals("10:00", b.clingTotalTimeText.text.toString())

        // 50 % of 600 s is 300 s, and 2 s of play later the time reads 05:00 to 05:02. That is why
        // only the prefix 05:0 is checked.
        drag(b.clingProgress, 50)
        clock(2_000)
        assertTrue(b.clingTimeText.text.startsWith("05:0"))
        press(b.playBtn)
        clock(1_000)
        val paused = b.clingTimeText.text.toString()
        clock(5_000)
        assertEquals(paused, b.clingTimeText.text.toString())
        // Pausing the cast saves the position reached on the TV, somewhere between 300 and 305 s.
        waitUntil { watchTime("10111").toInt() in 300..305 }
        press(b.playBtn)
        clock(3_000)
        // Both texts are mm:ss of the same width, so comparing the strings compares the times.
        assertTrue(b.clingTimeText.text.toString() > paused)

        press(b.clingBackBtn)
        assertTrue(!b.clingLayout.isShown)
        assertEquals(PlayerState.PLAYING, b.videoPlayer.playerState)
    }

    @Test
    fun castingNeedsWifiAndGoesOnAtTheEnd() {
        loginAs()
        val video = openVideo("101", "10111")
        val b = video.mBinding!!
        // Without a Wi-Fi network the cast button only shows a toast and opens no device dialog.
        press(video.findViewById<View>(com.sx.video.lib.R.id.superplayer_push_img))
        assertEquals("请先连接wifi", ShadowToast.getTextOfLatestToast())
        assertEquals(null, findDialog(video, "clingDialog"))

        // at the chapter's end on the TV: no quiz or medal dialogs, the next chapter goes to the TV
        cast(video)
        // 99 % of 600 s is about 594 s, so 10 s more ends the chapter on the renderer. Then the
        // next chapter (540 s long) is sent to it.
        drag(b.clingProgress, 99)
        clock(10_000)
        waitUntil { clock(1_000); video.control!!.currentPositionInfo.value!!.trackURI.endsWith("/ep-10112.wav?duration=540") }
        assertEquals("2", b.currentEpisodeText.text.toString())
        assertTrue(b.clingLayout.isShown)
        assertEquals(null, findDialog(video, "goQuiz") ?: findDialog(video, "getMedal"))
        assertEquals("600", watchTime("10111"))
    }

    @Test
    fun browseAllEpisodes() {
        loginAs()
        val video = openVideo("101", "10111")
        val b = video.mBinding!!
        press(b.lookAllBtn)
        val all = dialog(video, "episodeDialog")
        val rows = all.findViewById<RecyclerView>(R.id.recyclerView)
        // The dialog lists chapters first in their catalogue order, and the sort button reverses
        // it.
        waitUntil { rows.childCount > 0 && findText(rows.getChildAt(0), "第一章 石猴出世") != null }
        press { tapText(all, "正序") }
        waitUntil { findText(rows.getChildAt(0), "第二章 西天取经") != null }
        assertEquals("倒序", all.findViewById<TextView>(R.id.sortBtn).text.toString())

        // After the reversal, the row at position 1 is the first chapter. Tapping it expands that
        // chapter's episodes.
        press(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        waitUntil { findText(all, "大闹天宫") != null }
        // not bought: the purchase prompt, and the dialog stays
        press { tapText(all, "大闹天宫") }
        assertTrue(findDialog(video, "videoNoSee") != null && findDialog(video, "episodeDialog") != null)
        press { tapText(all, "拜师学艺") }
        waitUntil { b.titleText.text.toString() == "拜师学艺" && b.videoPlayer.playerState == PlayerState.PLAYING }
        assertEquals(null, findDialog(video, "episodeDialog"))
    }

    @Test
    fun shareAndServiceTeacher() {
        loginAs()
        // WeChat.install is needed because both the share target and the customer-service button
        // go through WeChat, whose requests are checked below.
        WeChat.install()
        // the main screen learns whether the AI card is offered
        launch(MainActivity::class.java)
        waitUntil { AppDataUtil.getBoolean(ConstantsManager.IS_SHOW_AI_TEACHER, false) }
        val video = openVideo("101", "10111")
        val b = video.mBinding!!
        press(b.shareLayout)
        waitUntil { findDialog(video, "shareDialog") != null && findText(dialog(video, "shareDialog"), "花果山的石猴") != null }
        assertTrue(findText(dialog(video, "shareDialog"), "西游记精讲") != null)
        press { tapText(dialog(video, "shareDialog"), "微信好友") }
        assertEquals("com.tencent.mm", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.packageName)

        assertTrue(b.redPoint.isShown)
        press(b.customerServiceLayout)
        // The first element of each recorded request is the method called.
        assertEquals("launchWXMiniprogram", WeChat.requests.last().first)
        assertTrue(!b.redPoint.isShown)

        press(b.icAICompanionshipStudyCard)
        assertEquals(AIWebActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertEquals(PlayerState.PAUSE, b.videoPlayer.playerState)
        // the dot stays off for the rest of the day; on another, none once the teacher is added
        assertTrue(!openVideo("101", "10112").mBinding!!.redPoint.isShown)
        // Clearing the stored day lifts the once-a-day rule. The dot must then stay hidden only
        // because BackendServer reports the teacher as added.
        AppDataUtil.putString("is_show_teacher_red_point", "")
        BackendServer.addedServiceTeacher("13900000001")
        assertTrue(!openVideo("101", "10112").mBinding!!.redPoint.isShown)
    }

    @Test
    fun favouriteFromThePlayer() {
        loginAs()
        val video = openVideo("101", "10111")
        val fav = video.mBinding!!.favImg
        press(video.mBinding!!.favLayout)
        // The heart's state is read from the resource its drawable was created from.
        waitUntil { shadowOf(fav.drawable).createdFromResId == R.drawable.ic_fav_true }
        val favs = launch(FavActivity::class.java)
        waitUntil { findText(favs.window.decorView, "花果山的石猴") != null }
        press(video.mBinding!!.favLayout)
        waitUntil { shadowOf(fav.drawable).createdFromResId == R.drawable.ic_fav_false }
        // Removing the favourite again must leave BackendServer's collect list empty.
        assertEquals(0, api("product/api/userCurriculumCollect/list")["totals"].asInt)
    }

    // ---- helpers

    /** Opens the player as the catalogue does (SkipManager.gotoVideoActivity) and waits until the chapter plays. */
    private fun openVideo(course: String, chapter: String, wait: Boolean = true): VideoActivity {
        // The extras carry the same keys that the catalogue passes, curriculumId and
        // curriculumCatalogueId.
        val video = launch(VideoActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java)
            .putExtra("curriculumId", course).putExtra("curriculumCatalogueId", chapter))
        // wait=false serves chapters that never reach PLAYING in the video player, such as locked
        // or audio-only ones.
        if (wait) waitUntil { video.mBinding!!.videoPlayer.playerState == PlayerState.PLAYING }
        return video
    }

    /** Lets the app's clock run (the player, timers and renderer go by it). */
    private fun clock(ms: Long) {
        // idleFor moves the main looper's clock forward and runs every task due within that span,
        // so player ticks and timers fire as on a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        settle(100)
    }

    /** A tap after a pause, so the app's guard against double taps lets it through. */
    private fun press(view: View) = press { view.performClick() }

    /**
     * DoubleUtil keeps the last click times in static fields, so the reflection below has no
     * instance (null). Setting them to 0 makes every tap look far from the previous one.
     */
    private fun press(action: () -> Unit) {
        for (name in listOf("lastClickTime", "skipActClickTime")) {
            DoubleUtil::class.java.getDeclaredField(name).apply { isAccessible = true }.setLong(null, 0L)
        }
        action()
        settle()
    }

    private fun findDialog(activity: FragmentActivity, tag: String): DialogFragment? {
        // The tag is searched depth-first through each fragment's child manager, since dialogs may
        // be shown from fragments. A fragment found under the tag that is not a DialogFragment
        // would fail the cast.
        fun find(fm: FragmentManager): Fragment? = fm.findFragmentByTag(tag) ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        // A dialog fragment that is still attached but dismissed or hidden counts as absent.
        return (find(activity.supportFragmentManager) as DialogFragment?)?.takeIf { it.dialog?.isShowing == true }
    }

    /**
     * This returns the decor view of the dialog's window, so that finders can search its whole
     * tree. It fails the test if no dialog is showing under that tag.
     */
    private fun dialog(activity: FragmentActivity, tag: String): View =
        (findDialog(activity, tag) ?: throw AssertionError("dialog $tag is not shown")).dialog!!.window!!.decorView

    /** Casts from [video] on Wi-Fi: the device dialog lists the stand-in renderer, and a tap connects to it. */
    private fun cast(video: VideoActivity) {
        val app = RuntimeEnvironment.getApplication()
        // The cast button checks for Wi-Fi, as castingNeedsWifiAndGoesOnAtTheEnd shows, so a
        // connected Wi-Fi network is set active first.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // bindService would otherwise find no service. This hands the created UPnP service's
        // binder to any bind for that component.
        val upnp = Robolectric.setupService(AndroidUpnpServiceImpl::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AndroidUpnpServiceImpl::class.java), upnp.onBind(null))
        press(video.findViewById<View>(com.sx.video.lib.R.id.superplayer_push_img))
        press { tapText(dialog(video, "clingDialog"), StandInMediaRenderer.FRIENDLY_NAME) }
        waitUntil { video.mBinding!!.clingLayout.isShown }
    }

    /** Drags the seek bar's thumb to [percent], a second into the chapter. */
    private fun drag(bar: SeekBar, percent: Int) {
        clock(1_000) // the bar is laid out and has had a progress report
        // The thumb's x lies inside the padded track. For example, a width of 1000 with 20 px
        // padding on each side and 50 % gives 20 + 960 × 0.5 = 500.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * percent / 100f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            // Down, move and up at the same point make the seek bar jump to x and report the
            // change as a user drag.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        }
        settle()
    }

    /** Taps the wheel's row [rows] below the middle one (the wheel is five rows high when unconstrained). */
    private fun pickWheel(wheel: WheelView, rows: Int) {
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so measuredHeight is the wheel's
        // natural height rather than its laid-out one.
        wheel.measure(0, 0)
        // The y offset adds one fifth of the natural height per row below the middle. For example,
        // a height of 500 and 2 rows give 250 + 200 = 450.
        val y = wheel.height / 2f + wheel.measuredHeight / 5f * rows
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, y, 0))
    }

    /** Where the stand-in has the user in [chapter] (its catalogue's watchTime). */
    private fun watchTime(chapter: String) = api("product/api/curriculumCatalogue/allList?id=$chapter")["list"].asJsonArray
        .map { it.asJsonObject }.first { it["id"].asString == chapter }["watchTime"].asString

    /** What the stand-in answers the logged-in user for [path] (a POST of [body] if given): the envelope's data. */
    private fun api(path: String, body: String? = null): JsonObject {
        // The stored user token is sent in a token header, so the answers belong to whichever user
        // loginAs last set.
        val connection = URL(BackendServer.baseUrl() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("token", AppDataUtil.getString(ConstantsManager.USER_TOKEN))
        if (body != null) {
            // Setting doOutput makes HttpURLConnection send a POST. Without a body the call is a
            // GET.
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // A status of 400 or above makes inputStream throw. A body whose data is not an object
        // fails in the cast below.
        val body = connection.inputStream.reader().readText()
        return JsonParser.parseString(body).asJsonObject["data"].asJsonObject
    }
}
