/*
 * Checks the main screen's bottom bar: its four labels, that selecting a tab leaves exactly that
 * tab's fragment visible in the content container, that a recreated screen shows only the home
 * tab, and that two back presses leave to the launcher. Each test starts from TestEnv.backend and
 * settles the main looper, so fragment transactions and requests finish before fragments are
 * inspected.
 */
package com.w.starrcollege

import android.content.Intent
import android.view.KeyEvent
import com.w.starrcollege.course.CourseFragment
import com.w.starrcollege.home.HomeFragment
import com.w.starrcollege.mine.MineFragment
import com.w.starrcollege.study.StudyFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend

/**
 * S3: the main screen's four tabs, each showing its own fragment (also after a rotation), and leaving by two back presses.
 */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    @Before
    fun setUp() {
        TestEnv.backend()
    }

    @Test
    fun tabsShowTheirFragments() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.settle(1000)
        // The labels in bar order; texts skips hidden and blank views.
        assertEquals(listOf("首页", "课程", "学习", "我的"), TestEnv.texts(main.binding.bottomBar))
        val tabs = listOf(HomeFragment::class.java, CourseFragment::class.java, StudyFragment2::class.java, MineFragment::class.java)
        // Tab i must show the i-th type. The list comparison fails if a previously selected
        // fragment stays visible in the container too.
        for ((index, type) in tabs.withIndex()) {
            main.binding.bottomBar.selectTab(index)
            TestEnv.settle(500)
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible && it.id == R.id.content }
            assertEquals(listOf(type), shown.map { it.javaClass })
        }
    }

    @Test
    fun aRotationShowsOnlyTheSelectedTab() {
        StubBackend.running().stop() // offline, so the tabs hold no pages of their own
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.get().binding.bottomBar.selectTab(3)
        TestEnv.settle(500)
        screen.recreate() // Home and Mine are restored, and the new screen selects Home
        TestEnv.settle(500)
        val shown = screen.get().supportFragmentManager.fragments.filter { it.isVisible && it.id == R.id.content }
        assertEquals(listOf(HomeFragment::class.java), shown.map { it.javaClass })
    }

    @Test
    fun twoBackPressesLeave() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The first press only shows the reminder toast and starts nothing.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再次点击返回键退出应用", ShadowToast.getTextOfLatestToast())
        assertNull(app.nextStartedActivity)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(TestEnv.nextStarted()!!.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(!main.isFinishing)
    }
}
