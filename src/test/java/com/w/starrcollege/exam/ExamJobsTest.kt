package com.w.starrcollege.exam

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.TestEnv
import com.w.starrcollege.login.bean.LoginData
import com.w.starrcollege.login.bean.LoginPwdParams
import com.w.starrcollege.login.repository.LoginRegRepository
import com.w.starrcollege.mine.dialog.PermissionNoticeDialog
import com.w.starrcollege.util.md5
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.Store

/** E4: exam 402 of the seeded account's class, from its start page to the result. */
@RunWith(RobolectricTestRunner::class)
class ExamJobsTest {
    private lateinit var store: Store

    @Before
    fun setUp() {
        store = TestEnv.backend()
        com.blankj.utilcode.util.Utils.getApp() // its first use must be on the main thread
        val t = System.currentTimeMillis().toString()
        val login = runBlocking { LoginRegRepository().login(LoginPwdParams("13800000000", md5(md5("123456") + t), t)) }
        StarApplication.setLoginState((login as com.w.core.network.Result.Success).data as LoginData)
    }

    private fun startPage(examId: Int = 402): ExamStartActivity {
        ExamStartActivity.jump(examId, "CLASS")
        val page = Robolectric.buildActivity(ExamStartActivity::class.java, TestEnv.nextStarted()).setup().get()
        TestEnv.settle { page.binding.tvExamName.text.isNotEmpty() }
        return page
    }

    private fun detail(intent: Intent? = TestEnv.nextStarted()) =
        Robolectric.buildActivity(ExamDetailActivity::class.java, intent).setup()

    private fun ExamDetailActivity.choose(title: String) {
        TestEnv.settle(1000) { options(binding.quesBodyLayout).any { it.text.endsWith(title) } }
        options(binding.quesBodyLayout).first { it.text.endsWith(title) }.performClick()
    }

    private fun options(v: View): List<CheckBox> =
        if (v is CheckBox) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { options(v.getChildAt(it)) } else listOf()

    /** E4: the attempt cached on leaving is resumed from the start page's "继续考试". */
    @Test
    fun unfinishedExamResumesFromCache() {
        startPage().binding.tvExam.performClick()
        val first = detail()
        first.get().choose("可衡量")
        first.pause().stop()
        val page = startPage()
        assertEquals("继续考试", page.binding.tvExam.text)
        page.binding.tvExam.performClick()
        val resumed = detail().get()
        TestEnv.settle(1000) { resumed.binding.tvIndex.text == "1/3" }
        assertEquals("1", resumed.binding.tvCompleteNum.text)
        assertTrue(options(resumed.binding.quesBodyLayout).single { it.text.endsWith("可衡量") }.isChecked)
    }

}
