package com.w.starrcollege.course

import android.content.Intent
import android.view.View
import com.w.starrcollege.MainActivity
import com.w.starrcollege.R
import com.w.starrcollege.TestEnv
import com.w.starrcollege.course.detail.CourseDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.backend.Store

/** C1-C14: the Course tab, the course detail, its lessons, quizzes and materials. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {
    private lateinit var store: Store

    @Before
    fun setUp() {
        store = TestEnv.backend()
    }

    @Test
    fun courseTabBrowsesTwoLevelsOfTypes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomBar.selectTab(1)
        TestEnv.settle(5000) { "从员工到管理者" in TestEnv.texts(main.window.decorView) }
        val shown = TestEnv.texts(main.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("管理技能", "数字技能", "领导力", "沟通协作", "从员工到管理者")))
    }

    @Test
    fun courseDetailShowsInfoChaptersAndMaterials() {
        TestEnv.login()
        val detail = openCourse(101)
        val shown = TestEnv.texts(detail.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("高效沟通的五个习惯", "倾听的力量", "提出好问题", "随堂测验", "题数3")))
    }

    @Test
    fun favouriteAndUnfavourite() {
        TestEnv.login()
        val detail = openCourse(101)
        detail.findViewById<View>(R.id.item_fav).performClick()
        TestEnv.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertTrue(store.users.values.first().favorites.isEmpty())
        detail.findViewById<View>(R.id.item_fav).performClick()
        TestEnv.settle { ShadowToast.getTextOfLatestToast() != "取消收藏成功" }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf(101), store.users.values.first().favorites)
    }

    private fun openCourse(id: Int): CourseDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java).putExtra("courseId", id)
        val detail = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get()
        TestEnv.settle(5000) { "随堂测验" in TestEnv.texts(detail.window.decorView) }
        return detail
    }
}
