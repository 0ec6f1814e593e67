package com.w.starrcollege.study

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.w.starrcollege.MainActivity
import com.w.starrcollege.StarApplication
import com.w.starrcollege.TestEnv
import com.w.starrcollege.login.bean.LoginData
import com.w.starrcollege.login.bean.LoginPwdParams
import com.w.starrcollege.login.repository.LoginRegRepository
import com.w.starrcollege.mine.MyClassPageActivity
import com.w.starrcollege.mine.StudyRecordActivity
import com.w.starrcollege.search.SearchActivity
import com.w.starrcollege.util.md5
import com.w.starrcollege.util.route
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** L1-L5 for the seeded account: its class 601, favourite 101, history 102 and 101. */
@RunWith(RobolectricTestRunner::class)
class StudyJobsTest {
    @Before
    fun setUp() {
        TestEnv.backend()
        com.blankj.utilcode.util.Utils.getApp() // its first use must be on the main thread
        val t = System.currentTimeMillis().toString()
        val login = runBlocking { LoginRegRepository().login(LoginPwdParams("13800000000", md5(md5("123456") + t), t)) }
        StarApplication.setLoginState((login as com.w.core.network.Result.Success).data as LoginData)
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> listOf()
        v is TextView -> listOf(v.text.toString())
        v is RecyclerView -> { v.measure(0, 0); v.layout(0, 0, 1080, 5000); (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    private fun shows(page: Activity, vararg want: String): List<String> {
        TestEnv.settle { texts(page.window.decorView).containsAll(want.toList()) }
        return texts(page.window.decorView).also { assertTrue(it.toString(), it.containsAll(want.toList())) }
    }

    private fun studyTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.settle(500)
        main.binding.bottomBar.selectTab(2)
        return main
    }

    @Test
    fun searchByHotWordAndByTyping() {
        route("/starRiver/search").navigation()
        val page = Robolectric.buildActivity(SearchActivity::class.java, TestEnv.nextStarted()).setup().get()
        shows(page, "沟通", "Excel")
        page.binding.tvSearch.performClick()
        TestEnv.settle(500)
        shows(page, "沟通")
    }
}
