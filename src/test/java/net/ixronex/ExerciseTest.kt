/*
 * Covers the chapter quiz screen, the answer center and its wrong-question set against
 * BackendServer, plus direct checks of resolveQuestionMainAction and WrongQuestionSummaryData.
 * Tests set up earlier history through api calls made with the app's stored token (answerQuiz,
 * summary, exchange, eliminate), then open a screen and drive it with press, which clears
 * DoubleUtil's click timestamps by reflection so that every tap registers. Activities started by a
 * tap are taken from the application shadow's queue with next or started. When a child screen
 * closes, returnTo delivers its result to the parent through the shadow, so the center reloads its
 * counts. Dialogs are found by fragment tag, including inside child fragment managers.
 */
package net.ixronex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorverix.common.util.AppDataUtil
import com.dorverix.common.util.DoubleUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.ixronex.activity.MsgCenterActivity
import net.ixronex.manager.ConstantsManager
import net.ixronex.ui.answer.AnswerCenterActivity
import net.ixronex.ui.answer.AnswerCenterPageModel
import net.ixronex.ui.answer.AnswerCenterQuestionActivity
import net.ixronex.ui.answer.AnswerCenterWrongQuestionState
import net.ixronex.ui.answer.WrongQuestionSummaryData
import net.ixronex.ui.detail.DetailActivity
import net.ixronex.ui.history.AnswerHistoryActivity
import net.ixronex.ui.mine.MsgDetailActivity
import net.ixronex.ui.video.QuestionActivity
import net.ixronex.ui.video.QuestionMainAction.*
import net.ixronex.ui.video.VideoActivity
import net.ixronex.ui.video.flow.QuestionItemState
import net.ixronex.ui.video.flow.QuestionItemState.Type.SINGLE_CHOICE
import net.ixronex.ui.video.flow.QuestionOptionItem
import net.ixronex.ui.video.flow.QuestionPageState
import net.ixronex.ui.video.flow.QuestionPhase
import net.ixronex.ui.video.flow.QuestionPhase.ANALYSIS
import net.ixronex.ui.video.flow.QuestionPhase.ANSWERING
import net.ixronex.ui.video.flow.QuestionScene
import net.ixronex.ui.video.flow.QuestionScene.CompletionAction
import net.ixronex.ui.video.resolveQuestionMainAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import stubs.server.TestBilling
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/** Chapter exercises, the answer center, wrong-question elimination and consolidation. */
class ExerciseTest : AppTest() {

    @Test
    fun answerChapterExercisesFromTheVideo() {
        loginAs()
        // Logged in, course 101, chapter 10111; the quiz flag loads with the chapter.
        val video = launch(VideoActivity::class.java, Intent(app(), VideoActivity::class.java)
            .putExtra("curriculumId", "101").putExtra("curriculumCatalogueId", "10111"))
        waitUntil { video.mBinding!!.haveStudentText.text == "有习题" }
        // The quiz layout starts QuestionActivity.
        press(video.findViewById(R.id.questionLayout))
        val q = next(QuestionActivity::class.java)
        val b = q.mBinding!!
        waitUntil { b.tvQuestionStem.text.startsWith("1.孙悟空是从哪里出世的？") }
        // Until every question has an answer, the main button is disabled and shows this text.
        assertEquals("全部作答完成才可提交", b.upBtn.text.toString())
        // row(q, 0) is option A.
        press(row(q, 0))  // right
        press(b.nextBtn)
        press(row(q, 0))  // wrong: the answer is B
        press(b.nextBtn)
        // Whitespace only counts as no answer, so submit stays disabled and the press sends
        // nothing; the server summary still reports state 1.
        type(b.subjectiveEdit, "   ")  // blank is no answer: nothing is sent
        press(b.upBtn)
        assertFalse(b.upBtn.isEnabled)
        assertEquals(1, summary("101")["state"].asInt)
        type(b.subjectiveEdit, "求长生是想超越命运")
        // Back on question 2 with all three answered, the button turns into submit.
        press(b.prevBtn)
        assertTrue(b.tvQuestionStem.text.startsWith("2."))
        assertEquals("提交", b.upBtn.text.toString())
        press(b.upBtn)

        // The result dialog, tagged "suc", appears once the server has replied.
        waitUntil { shownDialog(q, "suc") != null }
        val done = dialogView(q, "suc")
        // The score covers only the two choice questions: one right of two.
        assertEquals("答对 1/2 题", done.findViewById<TextView>(R.id.contentText).text.toString())
        // analysis: the chosen wrong option and the right one are marked
        assertEquals("返回视频", b.upBtn.text.toString())
        assertEquals(listOf(true, true, false), marks(q))
        assertEquals("解析：他在灵台方寸山斜月三星洞拜菩提祖师为师。", b.tipMessage.text.toString())
        press(b.nextBtn)
        // In analysis, the written answer is read-only.
        assertFalse(b.subjectiveEdit.isEnabled)
        assertEquals("the wrong answer joined the wrong set", 1, summary("101")["pendingCount"].asInt)

        // The dialog's back button closes the quiz with RESULT_OK for the video screen.
        press(done.findViewById(R.id.backBtn))
        assertTrue("back to the video", q.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(q).resultCode)
    }

    @Test
    fun reviewTheLastAttemptOfAChapter() {
        loginAs()
        // Question 1 right (A), question 2 wrong (A where B is right), then a written answer.
        answerQuiz(10111, 1, 1, "求长生")
        val center = openCenter("101")
        waitUntil { findText(center.window.decorView, "查看详情") != null }
        tapText(center.window.decorView, "查看详情")
        val q = next(QuestionActivity::class.java)
        val b = q.mBinding!!
        waitUntil { b.tvQuestionStem.text.startsWith("1.") }
        assertNotNull(findText(b.root, "练习详情"))
        // The attempt was recorded just now, so the answer time starts with today's date.
        assertTrue(b.tvAnswerTime.isShown && b.tvAnswerTime.text.startsWith("答题时间：${LocalDate.now()}"))
        // Question 1, answered A and right: only row A is marked.
        assertEquals(listOf(true, false, false), marks(q))
        press(row(q, 1))  // read-only: taps change nothing
        press(b.nextBtn)
        assertEquals(listOf(true, true, false), marks(q))

        // Opened from the center, the main button offers the chapter's video and starts
        // VideoActivity with 10111.
        assertEquals("观看本节视频", b.upBtn.text.toString())
        press(b.upBtn)
        assertEquals("10111", started(VideoActivity::class.java).getStringExtra("curriculumCatalogueId"))
    }

    @Test
    fun readATeachersReplyFromAMessage() {
        loginAs()
        // This time question 2 is answered right with B.
        answerQuiz(10111, 1, 2, "求长生是想超越命运")
        // The reply is stored on the server for this phone and chapter, which creates the message.
        BackendServer.teacherReplied("13900000001", 10111, "第三题答得很好，继续加油！")
        val center = launch(MsgCenterActivity::class.java)
        waitUntil { findText(center.window.decorView, "老师回复了你的练习") != null }
        tapText(center.window.decorView, "老师回复了你的练习")
        val msg = next(MsgDetailActivity::class.java)
        assertNotNull(findText(msg.window.decorView, "第三题答得很好，继续加油！"))
        // The message's button opens the recorded attempt of that chapter.
        press(msg.findViewById(R.id.msgGoBtn))

        val q = next(QuestionActivity::class.java)
        val b = q.mBinding!!
        waitUntil { b.tvQuestionStem.text.startsWith("1.") }
        assertTrue(b.tvAnswerTime.isShown && b.tvAnswerTime.text.startsWith("答题时间：${LocalDate.now()}"))
        press(b.nextBtn)
        press(b.nextBtn)
        // Third question: the written answer shows as stored.
        assertEquals("求长生是想超越命运", b.subjectiveEdit.text.toString())
        assertFalse("read-only", b.subjectiveEdit.isEnabled)
        assertEquals("返回视频", b.upBtn.text.toString())
        press(b.upBtn)
        // From a message, the main button only closes the quiz.
        assertTrue(q.isFinishing)
    }

    @Test
    fun openACoursesAnswerCenterFromTheAnswerHistory() {
        loginAs()
        // The exchange code gives the user album 201 without a purchase.
        TestBilling.registerExchangeCode("PW201", 201)
        api("POST", "app/api/vipCard/exchange", """{"exchangePassword":"PW201"}""")
        answerQuiz(10111, 1, 1, "求长生")
        var history: Activity = launch(AnswerHistoryActivity::class.java)
        for (title in listOf("四大名著专辑", "西游记精讲")) {  // the album opens its own list
            waitUntil { findText(history.window.decorView, title) != null }
            tapText(history.window.decorView, title)
            history = startNext()
        }
        // After the album's list, the course tap ends on its answer center.
        val center = history as AnswerCenterActivity
        val b = center.mBinding!!
        val root = center.window.decorView
        // None of the 1 wrong questions eliminated yet; 1 of 2 chapters done.
        assertEquals("错题消灭0 /1", b.wrongAnswerText.text.toString())
        assertEquals("完成章节1 /2", b.completeAnswerText.text.toString())
        // 50% comes from 1 right out of 2 choice questions.
        waitUntil { findText(root, "正确率50%") != null }
        assertNotNull(findText(root, "1/2"))

        press(b.unpracticedTabTouch)
        waitUntil { findText(root, "大闹天宫") != null }
        assertNull("only unpracticed chapters", findText(root, "花果山的石猴"))
        // Practice starts on the unpracticed chapter, whose video is 10113.
        tapText(root, "开始练习")
        val q = next(QuestionActivity::class.java)
        waitUntil { q.mBinding!!.tvQuestionStem.text.startsWith("1.") }
        // Each press clicks its views in order: option B then next, then option A then submit.
        press(row(q, 1), q.mBinding!!.nextBtn)
        press(row(q, 0), q.mBinding!!.upBtn)
        waitUntil { shownDialog(q, "suc") != null }
        val goOn = dialogView(q, "suc").findViewById<TextView>(R.id.backBtn)
        assertEquals("观看本节视频", goOn.text.toString())
        press(goOn)
        assertEquals("10113", started(VideoActivity::class.java).getStringExtra("curriculumCatalogueId"))
        // Once the child's result arrives, the center reloads; the chapter counts as done and
        // leaves the unpracticed list.
        returnTo(center, q)
        waitUntil { b.completeAnswerText.text.toString() == "完成章节2 /2" }
        waitUntil { findText(root, "大闹天宫") == null }

        press(b.wrongTabTouch)
        waitUntil { findText(root, "待消灭 1 道") != null }
        // watchVideo opens the course detail with id 101.
        press(b.watchVideo)
        assertEquals("101", started(DetailActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun wrongQuestionsAreEliminatedOnlyWhenAnsweredRight() {
        loginAs()
        answerQuiz(10111, 1, 1, "求长生")  // 50012 wrong
        answerQuiz(10113, 2, 2)  // 50022 wrong
        val center = wrongTab("101")
        val root = center.window.decorView
        waitUntil { findText(root, "待消灭 2 道") != null }

        // Elimination runs over the pending questions, two here.
        tapText(root, "消灭错题")
        var e = next(AnswerCenterQuestionActivity::class.java)
        val b = e.mBinding!!
        waitUntil { b.currentProgress.text.toString() == "1 / 2" }
        // The row and the submit are pressed in one call; a wrong answer shows the analysis and
        // turns the button into next.
        press(row(e, 0), b.nextQuestionBtn)  // wrong again
        waitUntil { b.nextQuestionBtn.text == "下一题" }
        assertTrue(b.tipMessage.isShown)
        press(b.nextQuestionBtn)
        assertEquals("2 / 2", b.currentProgress.text.toString())
        assertFalse("no analysis before submitting", b.tipMessage.isShown)
        press(row(e, 0), b.nextQuestionBtn)  // right
        // leave waits for the last question's return button and hands the result to the center.
        leave(center, e)
        waitUntil { findText(root, "已消灭 1 道") != null && findText(root, "待消灭 1 道") != null }
        // The completion dialog stays hidden while one question is still pending.
        assertNull(shownDialog(center, "elimination_complete"))

        tapText(root, "消灭错题")
        e = next(AnswerCenterQuestionActivity::class.java)
        waitUntil { e.mBinding!!.currentProgress.text.toString() == "1 / 1" }
        // B is right for the remaining question.
        press(row(e, 1), e.mBinding!!.nextQuestionBtn)
        leave(center, e)
        // With every question eliminated, the completion dialog shows.
        waitUntil { shownDialog(center, "elimination_complete") != null }
        assertNotNull(findText(dialogView(center, "elimination_complete"), "攻克了【西游记精讲】所有错题"))
        assertNotNull(findText(root, "你已全部消灭共 2 道"))
    }

    @Test
    fun eliminationPagesByCursor() {
        loginAs()
        answerQuiz(10903, 3, 3, 3, 3, 3, 3)  // no answer is C: twelve wrong
        answerQuiz(10904, 3, 3, 3, 3, 3, 3)
        val center = wrongTab("109")
        waitUntil { findText(center.window.decorView, "待消灭 12 道") != null }
        tapText(center.window.decorView, "消灭错题")
        val e = next(AnswerCenterQuestionActivity::class.java)
        val b = e.mBinding!!
        // Ten rounds of answering wrong with C; ms = 0 skips settling because each waitUntil
        // follows anyway.
        for (n in 1..10) {
            waitUntil { b.currentProgress.text.toString() == "$n / 12" && b.nextQuestionBtn.text == "提交" }
            press(row(e, 2), b.nextQuestionBtn, ms = 0)
            waitUntil { b.nextQuestionBtn.text == "下一题" }
            press(b.nextQuestionBtn, ms = 0)
        }
        // the second page follows the first one's cursor
        waitUntil { b.currentProgress.text.toString() == "11 / 12" }
        assertTrue(b.tvQuestionStem.text.startsWith("“疑是银河落九天”"))
        // Eliminations only count right answers, so all 12 are still pending.
        assertEquals("answered wrong, all stay", 12, summary("109")["pendingCount"].asInt)
    }

    @Test
    fun consolidationSendsAWrongAnswerBackToTheWrongSet() {
        loginAs()
        answerQuiz(10201, 1, 1)  // 50031 wrong
        // Question 50031 is eliminated on the server with the right answer B, which gives
        // consolidation a question to practise.
        api("POST", "product/api/wrongQuestion/eliminate/submit", """{"questionId":50031,"userAnswer":"B","curriculumId":102}""")
        val center = wrongTab("102")
        val root = center.window.decorView
        waitUntil { findText(root, "巩固练习") != null }
        tapText(root, "巩固练习")
        // A confirm dialog comes before consolidation starts.
        waitUntil { shownDialog(center, "consolidation_confirm") != null }
        press(dialogView(center, "consolidation_confirm").findViewById(R.id.confirm))
        val c = next(AnswerCenterQuestionActivity::class.java)
        waitUntil { c.mBinding!!.currentProgress.text.toString() == "1 / 1" }
        // A is wrong, so the question returns to pending.
        press(row(c, 0), c.mBinding!!.nextQuestionBtn)
        leave(center, c)
        waitUntil { findText(root, "待消灭 1 道") != null }
    }

    @Test
    fun mainActionFollowsSceneAndPhase() {
        // Each true becomes a choice question answered with option 0, each false an unanswered one
        // (index -1); no flags means no questions.
        fun action(scene: QuestionScene, phase: QuestionPhase, vararg answered: Boolean) = resolveQuestionMainAction(
            QuestionPageState(scene, phase, answered.map { choice(if (it) 0 else -1) }))
        val back = QuestionScene.ChapterExercise("101", "10111", CompletionAction.RETURN_VIDEO)
        val watch = back.copy(completionAction = CompletionAction.WATCH_VIDEO)
        // Answering: partly answered and empty are disabled, all answered is submit; in analysis
        // the chapter scene follows its completion action, answer-center detail offers the video,
        // and message detail returns.
        assertEquals(listOf(DISABLED, DISABLED, SUBMIT, RETURN_VIDEO, WATCH_VIDEO, WATCH_VIDEO, RETURN_VIDEO), listOf(
            action(back, ANSWERING, true, false), action(back, ANSWERING), action(back, ANSWERING, true, true),
            action(back, ANALYSIS, true, true), action(watch, ANALYSIS, true, true),
            action(QuestionScene.AnswerCenterDetail("101", "10111"), ANALYSIS, true),
            action(QuestionScene.MessageDetail("10111", ""), ANALYSIS, true)))
        // Index 3 lies beyond the two options, so it counts as no answer.
        assertFalse("a choice outside the options is no answer", choice(3).isAnswered)
    }

    @Test
    fun wrongSetSummaryStates() {
        loginAs()
        var center = wrongTab("102")
        // No quiz record for course 102 yet gives the no-record state.
        waitUntil { center.findViewById<View>(R.id.noRecordState).isShown }
        // Both answers right, so the wrong set stays empty.
        answerQuiz(10201, 2, 1)  // all right
        center = wrongTab("102")
        waitUntil { center.findViewById<View>(R.id.noWrongState).isShown }
        assertFalse(center.findViewById<View>(R.id.processingState).isShown)
        // the state number decides; counts are kept within the total
        val odd = WrongQuestionSummaryData(null, 3, 5, -1, 130f).toPageState()
        assertEquals(listOf(AnswerCenterWrongQuestionState.PROCESSING, 3, 0, 100f), listOf(odd.state, odd.pendingCount, odd.eliminatedCount, odd.eliminateProgress))
    }

    // ---- helpers

    private fun app() = RuntimeEnvironment.getApplication()

    /**
     * Two options with A right; selectedIndex is the chosen row, or -1 for none.
     */
    private fun choice(selected: Int) = QuestionItemState("题", SINGLE_CHOICE, listOf(QuestionOptionItem("A: 甲", true), QuestionOptionItem("B: 乙", false)), selectedIndex = selected)

    /** The answer center of a course, as the answer history opens it. */
    private fun openCenter(course: String): AnswerCenterActivity {
        // albumInfo supplies the snapshot fields; catalogueNum is text whose leading digits give
        // the chapter count.
        val r = api("GET", "product/api/answerRecord/albumInfo?curriculumId=$course") as JsonObject
        return launch(AnswerCenterActivity::class.java, AnswerCenterActivity.createIntent(app(), AnswerCenterPageModel.fromHistorySnapshot(
            course, r["title"].asString, r["photo"].asString, r["catalogueNum"].asString.takeWhile { it.isDigit() }.toInt(),
            r["completedCatalogueCount"].asInt, r["wrongEliminatedCount"].asInt, r["wrongTotalCount"].asInt)))
    }

    /** Answers a chapter's quiz as an earlier session did: Int = chosen option (1-based), String = written answer. */
    private fun answerQuiz(chapter: Long, vararg answers: Any) {
        // quizInfo gives the quiz id that the add call needs.
        val quiz = api("GET", "product/api/curriculumCatalogue/quizInfo?curriculumCatalogueId=$chapter") as JsonObject
        // order is 1-based, answer is the value as text, and answerIndex is the Int or 0 for a
        // written answer; answerQuiz(10111, 1, 1, "x") sends indices 1, 1, 0.
        val topics = answers.mapIndexed { i, a -> """{"order":"${i + 1}","answer":"$a","answerIndex":${a as? Int ?: 0}}""" }
        api("POST", "app/api/userQuizAnswer/add",
            """{"quizId":"${quiz["id"].asString}","curriculumCatalogueId":"$chapter","topicList":[${topics.joinToString(",")}]}""")
    }

    private fun summary(course: String) = api("GET", "product/api/wrongQuestion/summary?curriculumId=$course") as JsonObject

    /** What the stand-in answers the logged-in user: the envelope's data. */
    private fun api(method: String, path: String, body: String? = null): Any? {
        // Unlike backend, the token is the one the app stored at login, so these calls act for the
        // logged-in user.
        val c = URL(BackendServer.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("token", AppDataUtil.getString(ConstantsManager.USER_TOKEN))
        if (body != null) c.apply { doOutput = true; setRequestProperty("Content-Type", "application/json") }.outputStream.use { it.write(body.toByteArray()) }
        val envelope = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        assertEquals(envelope.toString(), 200, envelope["code"].asInt)
        // Returns data only when it is a JSON object; callers cast the result to JsonObject.
        return envelope["data"].takeIf { it.isJsonObject }
    }

    /** Taps past the app's guard against double taps. */
    private fun press(vararg views: View, ms: Long = 300) = views.forEach {
        // Both click timestamps are reset before every click, so DoubleUtil never sees a recent
        // one.
        for (name in listOf("lastClickTime", "skipActClickTime")) {
            DoubleUtil::class.java.getDeclaredField(name).apply { isAccessible = true }.setLong(null, 0L)
        }
        it.performClick()
        settle(ms)
    }

    /**
     * The cast fails the test if a different screen was started.
     */
    private fun <T : Activity> next(cls: Class<T>): T = cls.cast(startNext())

    /**
     * Takes the intent off the queue and checks which activity it names.
     */
    private fun started(cls: Class<*>): Intent = shadowOf(app()).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

    /** Option row [i] of the shown question. */
    private fun row(activity: Activity, i: Int): View =
        activity.findViewById<RecyclerView>(R.id.answerRecycler).findViewHolderForAdapterPosition(i)!!.itemView

    /** Which option rows show a right / wrong mark. */
    private fun marks(q: Activity) = (0..2).map { row(q, it).findViewById<View>(R.id.ivResult).isShown }

    /** "Back to the wrong set" once the last question is answered. */
    private fun leave(center: Activity, e: AnswerCenterQuestionActivity) {
        // Only on the last answered question does the button show the return text.
        waitUntil { e.mBinding!!.nextQuestionBtn.text == "返回错题集" }
        press(e.mBinding!!.nextQuestionBtn)
        returnTo(center, e)
    }

    private fun wrongTab(course: String) = openCenter(course).also { press(it.mBinding!!.wrongTabTouch) }

    /** The child closes with its result, which reaches the screen (or tab) that started it. */
    private fun returnTo(parent: Activity, child: Activity) {
        // The result is read from the shadow before finish, and then delivered with the child's
        // own intent as the request.
        val result = shadowOf(child)
        child.finish()
        shadowOf(parent).receiveResult(child.intent, result.resultCode, result.resultIntent)
        settle()
    }

    private fun shownDialog(activity: FragmentActivity, tag: String): DialogFragment? {
        // Searches child fragment managers recursively, because a dialog may be shown from inside
        // a fragment.
        fun find(fm: FragmentManager): DialogFragment? =
            fm.findFragmentByTag(tag) as DialogFragment? ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        // A fragment still held under the tag whose dialog is not showing gives null.
        return find(activity.supportFragmentManager)?.takeIf { it.dialog?.isShowing == true }
    }

    /**
     * Fails with a null error when the dialog is not shown.
     */
    private fun dialogView(activity: FragmentActivity, tag: String): View = shownDialog(activity, tag)!!.dialog!!.window!!.decorView
}
