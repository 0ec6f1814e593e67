/*
 * Drives the exam screens against the stub backend. A start page shows an exam's limit and state,
 * and its button opens the exam screen, where answers are chosen by clicking option checkboxes and
 * submission leads to a result page. Every screen is built from the intent the previous screen
 * started, so the helpers must be called in the order the app opens screens. setUp clears the
 * locally cached attempts of both exams, so no test starts with a resumable attempt. The shown
 * field keeps the controller of the last exam screen so a test can drive its lifecycle.
 */
package com.w.starrcollege.exam

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.w.starrcollege.TestEnv
import com.w.starrcollege.mine.dialog.PermissionNoticeDialog
import com.w.starrcollege.util.deleteObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.backend.Store

/** E1-E6: exam 402 of the seeded account's class 601 and exam 401 of camp 201, bought where a test takes it. */
@RunWith(RobolectricTestRunner::class)
class ExamJobsTest {
    /**
     * The stub backend's data, changed directly to set up cases and read to check what was
     * submitted.
     */
    private lateinit var store: Store

    @Before
    fun setUp() {
        store = TestEnv.backend()
        TestEnv.login()
        deleteObject("CLASS-402") // attempts this device cached in other tests
        // The cache keys pair the exam type with its id, the same pair startPage passes, for
        // example CLASS with 402.
        deleteObject("SESSION-401")
    }

    /**
     * Assumes the store holds the one seeded account; first() throws on an empty map.
     */
    private fun user() = store.users.values.first()

    private lateinit var shown: ActivityController<ExamDetailActivity>

    /**
     * The defaults open class exam 402; waiting for the title means the exam's data has loaded
     * before the page is used.
     */
    private fun startPage(examId: Int = 402, type: String = "CLASS", title: String = "管理基础考试"): ExamStartActivity {
        ExamStartActivity.jump(examId, type)
        val page = Robolectric.buildActivity(ExamStartActivity::class.java, TestEnv.nextStarted()).setup().get()
        TestEnv.settle(10000) { page.binding.tvExamName.text == title }
        return page
    }

    /** Starts (or continues) the exam from its start page and waits for the first question. */
    private fun exam(page: ExamStartActivity = startPage()): ExamDetailActivity {
        page.binding.tvExam.performClick()
        // Kept in shown so a test can pause and stop this exact screen, as the resume test does.
        shown = Robolectric.buildActivity(ExamDetailActivity::class.java, TestEnv.nextStarted()).setup()
        val exam = shown.get()
        // Waiting for at least one checkbox means the first question's options are on screen.
        TestEnv.settle(10000) { options(exam).isNotEmpty() }
        return exam
    }

    private fun options(exam: ExamDetailActivity): List<CheckBox> = checkBoxes(exam.binding.quesBodyLayout)

    /**
     * Depth-first over the view tree in child order, so the options keep their on-screen order.
     */
    private fun checkBoxes(v: View): List<CheckBox> =
        if (v is CheckBox) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { checkBoxes(v.getChildAt(it)) } else listOf()

    private fun ExamDetailActivity.choose(vararg titles: String) = titles.forEach { t ->
        options(this).single { it.text.endsWith(t) }.performClick()
        TestEnv.settle(200)
    }

    private fun ExamDetailActivity.chosen() = options(this).filter { it.isChecked }.map { it.text.toString().substringAfter(' ') }

    /**
     * Waits on the index text, such as 2/3, so the next question is shown before anything is
     * asserted.
     */
    private fun ExamDetailActivity.next(index: String) {
        binding.tvNext.performClick()
        TestEnv.settle { binding.tvIndex.text == index }
    }

    private fun ExamDetailActivity.confirm(ok: Boolean = true) {
        TestEnv.settle(500)
        // The confirm prompt is a PermissionNoticeDialog, and single requires exactly one to be
        // showing.
        val dialog = supportFragmentManager.fragments.filterIsInstance<PermissionNoticeDialog>().single()
        (if (ok) dialog.binding.tvOk else dialog.binding.tvCancel).performClick()
    }

    /** The result page the submitted exam opens, as its texts. */
    private fun result(exam: ExamDetailActivity): List<String> {
        // The exam screen finishes on submit, and only then is the result screen built from its
        // intent.
        TestEnv.settle(10000) { exam.isFinishing }
        val page = Robolectric.buildActivity(ExamResultActivity::class.java, TestEnv.nextStarted()).setup().get()
        TestEnv.settle(500)
        return TestEnv.texts(page.window.decorView)
    }

    @Test
    fun startPageShowsInfoAndStarts() {
        val page = startPage()
        page.binding.run {
            assertEquals("15分钟", tvLimitTime.text)
            assertEquals("70.0", minScore.text)
            assertEquals("初考 未参加", tvResult.text)
            assertTrue(tvExam.isEnabled)
            tvExam.performClick()
        }
        val intent = TestEnv.nextStarted()!!
        assertEquals(ExamDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(402, intent.getIntExtra("quizId", 0))
        assertEquals("CLASS", intent.getStringExtra("type"))
        // No cached attempt exists after setUp, so the start is a fresh one and the start page
        // closes itself.
        assertFalse(intent.getBooleanExtra("isStartCacheExam", true))
        assertTrue(page.isFinishing)
    }

    /** E2, E3, E5 by the button, E6: the last choice of each question is what the backend grades. */
    @Test
    fun examIsAnsweredIndexedAndSubmitted() {
        val exam = exam()
        exam.binding.run {
            // The limit is 15 minutes, so just after starting the countdown reads 15:00 or 14:xx.
            assertTrue(tvCountdown.text.toString(), tvCountdown.text.matches(Regex("1[45]:\\d\\d")))
            assertEquals("单选题", tvQuesType.text)
            // On this single-choice question the second click replaces the first, so only the last
            // choice stays checked.
            exam.choose("有动力", "可衡量")
            assertEquals(listOf("可衡量"), exam.chosen())
            favLayout.performClick()
            TestEnv.settle(200)
            assertEquals("1", tvFavNum.text)
            exam.next("2/3")
            assertEquals("多选题", tvQuesType.text)
            // Clicking an option twice unchecks it, so two of the three stay checked, as seen
            // after coming back to this question.
            exam.choose("提前发议程", "不设结束时间", "明确结论和负责人", "不设结束时间")
            assertFalse(ckFav.isChecked)
            exam.next("3/3")
            assertEquals("判断题", tvQuesType.text)
            assertEquals("提交", tvNext.text)
            assertEquals("2", tvCompleteNum.text)
            imgQuesList.performClick()
            assertTrue(TestEnv.texts(quesIndexReView.refreshLayout).containsAll(listOf("会议高效的做法有？", "复盘的目的是追究责任。")))
            // Tapping the first row of the question list jumps to question 1 and hides the list.
            quesIndexReView.reView.getChildAt(0).performClick()
            TestEnv.settle { tvIndex.text == "1/3" }
            assertEquals(listOf("可衡量"), exam.chosen())
            assertTrue(ckFav.isChecked)
            assertEquals(View.GONE, quesIndexReView.refreshLayout.visibility)
            exam.next("2/3")
            assertEquals(listOf("提前发议程", "明确结论和负责人"), exam.chosen())
            exam.next("3/3")
            exam.choose("对", "错")
            assertEquals("3", tvCompleteNum.text)
            tvNext.performClick()
        }
        exam.confirm()
        val texts = result(exam)
        assertTrue(texts.toString(), texts.containsAll(listOf("管理基础考试", "100", "考试通过")))
        assertTrue(exam.isFinishing)
        // All three answers are right, so the one attempt stored for 402 scores 100.
        assertEquals(listOf(100), user().attempts[402]!!.map { it.score })
        val again = startPage()
        // A passed exam cannot be started again.
        assertFalse(again.binding.tvExam.isEnabled)
        assertTrue(again.binding.tvResult.text.toString(), again.binding.tvResult.text.startsWith("初考 已通过 得分:100"))
    }

    /** E4: the attempt cached on leaving resumes with its answers and favourites; elsewhere it cannot; a refused paper closes. */
    @Test
    fun unfinishedExamResumesFromTheCache() {
        val first = exam()
        first.choose("可衡量")
        first.next("2/3")
        first.binding.favLayout.performClick()
        first.choose("提前发议程")
        shown.pause().stop() // leaves the app
        val page = startPage()
        // After leaving mid-exam, the start button offers to continue the cached attempt.
        assertEquals("继续考试", page.binding.tvExam.text)
        val resumed = exam(page)
        resumed.binding.run {
            // The resumed attempt opens on question 1, with the two answers and one favourite
            // restored from the cache.
            assertEquals("1/3", tvIndex.text)
            assertEquals("2", tvCompleteNum.text)
            assertEquals("1", tvFavNum.text)
            assertEquals(listOf("可衡量"), resumed.chosen())
        }
        resumed.next("2/3")
        assertTrue(resumed.binding.ckFav.isChecked)
        assertEquals(listOf("提前发议程"), resumed.chosen())

        deleteObject("CLASS-402") // another device: the paper is out but nothing is cached here
        val other = startPage()
        other.binding.tvExam.performClick()
        assertEquals("请使用上次考试使用设备，继续完成考试。", ShadowToast.getTextOfLatestToast())
        // With no local cache for a paper already issued, the start is refused with a toast and
        // the page stays open.
        assertFalse(other.isFinishing)

        user().papers.clear() // the backend no longer takes this paper
        resumed.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        resumed.confirm()
        TestEnv.settle(10000) { resumed.isFinishing }
        // Even when submission fails, the exam screen closes, and the toast reports the server
        // error while no attempt is stored.
        assertEquals("交卷失败,服务器错误", ShadowToast.getTextOfLatestToast())
        assertTrue(user().attempts.isEmpty())
    }

    /** E5: the back key asks first; the timer running out submits on its own. */
    @Test
    fun backKeyAndTimeOutSubmit() {
        // Paying for the camp makes camp exam 401 reachable later in this test.
        TestEnv.paidCamp(store)
        val exam = exam()
        exam.choose("可衡量")
        exam.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        exam.confirm(ok = false)
        // Cancelling the prompt keeps the exam open.
        assertFalse(exam.isFinishing)
        exam.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        exam.confirm()
        val texts = result(exam)
        // Only the first of three questions was answered, correctly, so the score shows as 33.
        assertTrue(texts.toString(), texts.containsAll(listOf("33", "考试不合格")))
        assertEquals(1, user().attempts[402]!!.single().answered)

        // Set before the start page loads, so the exam screen's timer uses the 3-second limit.
        store.exams[401]!!.addProperty("timeLimit", 3) // camp exam 401, with 3 s to answer
        val timed = exam(startPage(401, "SESSION", "角色认知测验"))
        assertTrue(result(timed).contains("考试不合格"))
        // The timer submitted with nothing answered, so the stored attempt has 0 answered.
        assertEquals(0, user().attempts[401]!!.single().answered)
    }
}
