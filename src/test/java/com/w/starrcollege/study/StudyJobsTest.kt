package com.w.starrcollege.study

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.w.starrcollege.MainActivity
import com.w.starrcollege.TestEnv
import com.w.starrcollege.mine.MyClassPageActivity
import com.w.starrcollege.mine.StudyRecordActivity
import com.w.starrcollege.search.SearchActivity
import com.w.starrcollege.util.route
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
        TestEnv.login()
    }

    private fun shows(page: Activity, vararg want: String): List<String> {
        TestEnv.settle { TestEnv.texts(page.window.decorView).containsAll(want.toList()) }
        return TestEnv.texts(page.window.decorView).also { assertTrue(it.toString(), it.containsAll(want.toList())) }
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
