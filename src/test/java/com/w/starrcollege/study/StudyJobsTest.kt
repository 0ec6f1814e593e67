/*
 * Robolectric tests that open the study tab and the study-record, my-class and search screens
 * against the stubbed backend store, then check the texts their views show. Before each test,
 * setUp takes the store from TestEnv.backend() and logs in. Tests that need the camp call
 * TestEnv.paidCamp(store) first, and some add courses, favourites and history to the store before
 * any screen loads. Screens reached through route(...).navigation() or MyClassPageActivity.jump()
 * are built from the intent that TestEnv.nextStarted() returns. The shows helpers wait for the
 * wanted texts and return every text on screen, so a test can also assert what must be absent.
 */
package com.w.starrcollege.study

import android.app.Activity
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.starrcollege.MainActivity
import com.w.starrcollege.StarApplication
import com.w.starrcollege.TestEnv
import com.w.starrcollege.course.detail.ClassDescActivity
import com.w.starrcollege.mine.MyClassPageActivity
import com.w.starrcollege.mine.StudyRecordActivity
import com.w.starrcollege.mine.StudyRecordPageFragment
import com.w.starrcollege.search.SearchActivity
import com.w.starrcollege.study.bean.StudyEvent
import com.w.starrcollege.study.component.StudyCoursePageFragment
import com.w.starrcollege.util.route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Store

/** L1-L5 for the seeded account: camp 201 (where a test buys it), class 601, favourite 101, history 102 and 101. */
@RunWith(RobolectricTestRunner::class)
class StudyJobsTest {
    private lateinit var store: Store

    @Before
    fun setUp() {
        store = TestEnv.backend()
        TestEnv.login()
    }

    /**
     * Waits through TestEnv.settle, with 10000 as its limit, until every wanted text is present,
     * then asserts that once more with the full list as the failure message; the list is returned
     * so callers can check what must not show.
     */
    private fun shows(view: View, vararg want: String): List<String> {
        TestEnv.settle(10000) { TestEnv.texts(view).containsAll(want.toList()) }
        return TestEnv.texts(view).also { assertTrue(it.toString(), it.containsAll(want.toList())) }
    }

    /**
     * The decor view spans the whole activity window, so texts in any of its fragments count.
     */
    private fun shows(page: Activity, vararg want: String) = shows(page.window.decorView, *want)

    private fun studyTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selects the third bottom-bar tab (index 2), the one these tests read as the study page;
        // callers wait for its content with shows.
        main.binding.bottomBar.selectTab(2)
        return main
    }

    /**
     * Titles come back in tab order; getTabAt is non-null for every index below tabCount, so the
     * !! holds.
     */
    private fun tabs(layout: TabLayout) = (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() }

    @Test
    @Config(qualifiers = "w400dp-h2400dp") // every card on screen, as texts() laid them out: none is detached before it fills
    fun studyTabShowsOverviewAndAsksToLogIn() {
        TestEnv.paidCamp(store)
        val main = studyTab()
        shows(main, "张三", "已学1门课程", "新任经理训练营", "2024 春季管理班", "收藏课程", "高效沟通的五个习惯")
        StarApplication.logout()
        // The same activity, not a new one, has to switch to the login prompt once logout happens.
        val shown = shows(main, "您好，请登录", "登录后查看更多内容")
        assertFalse(shown.toString(), "张三" in shown || "2024 春季管理班" in shown)
        repeat(2) { LiveEventBus.get(StudyEvent::class.java).post(StudyEvent()) } // as a finished lesson or exam posts it
        TestEnv.settle(500)
        // Exactly one prompt: the two events must not add a second login card to the logged-out
        // page.
        assertEquals(1, TestEnv.texts(main.window.decorView).count { it == "您好，请登录" })
    }

    @Test
    fun firstStudyPageShowsOnlyTheLoginPromptAfterLogout() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val study = StudyFragment()
        // A new StudyFragment is placed in R.id.content after login, so it is a different instance
        // from the one the study tab made.
        main.supportFragmentManager.beginTransaction().replace(com.w.starrcollege.R.id.content, study).commitNow()
        shows(study.requireView(), "张三", "收藏课程")
        TestEnv.quiet() // the login's event, delivered to the new page too, asked for its data a second time
        StarApplication.logout()
        val shown = shows(study.requireView(), "您好，请登录")
        assertFalse(shown.toString(), "张三" in shown || "收藏课程" in shown)
    }

    /** L2: 12 more favourites and 12 more courses seen, so each tab has a second page of its own. */
    @Test
    fun favouritesAndHistoryLoadMore() {
        TestEnv.paidCamp(store)
        val user = store.users.values.first()
        for (i in 1..24) {
            // deepCopy leaves course 106 unchanged; for example, i = 1 gives course 1001 titled
            // 课程1, and i = 13 gives course 1013 titled 课程13.
            store.courses[1000 + i] = store.courses[106]!!.deepCopy().apply { addProperty("courseId", 1000 + i); addProperty("title", "课程$i") }
            // i from 1 to 12 become favourites, and i from 13 to 24 become history entries i
            // seconds old, so 课程13 is the newest history item and 课程24 the oldest.
            if (i <= 12) user.favorites.add(1000 + i) else user.history[1000 + i] = System.currentTimeMillis() - i * 1000L
        }
        val main = studyTab()
        shows(main, "课程12", "课程3")
        // The cast fails the test if the tag holds any other fragment class.
        val study = main.supportFragmentManager.findFragmentByTag("StudyFragment") as StudyFragment2
        // This is a lambda, so each call finds the fragment then in fav_his_container, which after
        // the switch to 历史课程 is the history list.
        val list = { (main.supportFragmentManager.findFragmentById(com.w.starrcollege.R.id.fav_his_container) as StudyCoursePageFragment).requireView() }
        // Asks the page's refresh layout for the next page of whichever tab is shown.
        study.binding.recyclerView.refreshLayout.autoLoadMore()
        var shown = shows(list(), "课程12", "课程1", "高效沟通的五个习惯")
        // 课程13 and 从员工到管理者 belong to history, so neither may appear in the favourites list.
        assertFalse(shown.toString(), shown.any { it in listOf("课程13", "从员工到管理者") })

        (TestEnv.withText(main.window.decorView, "历史课程")!!.parent as View).performClick()
        shows(list(), "课程13", "课程22")
        study.binding.recyclerView.refreshLayout.autoLoadMore()
        shown = shows(list(), "课程13", "课程24", "从员工到管理者")
        // Favourites 课程1 and 课程12 must not appear in the history list, even after its second page
        // has loaded.
        assertFalse(shown.toString(), shown.any { it in listOf("课程1", "课程12") })
    }

    @Test
    fun studyRecordsCountEachTab() {
        TestEnv.paidCamp(store)
        route("/starRiver/studyRecord").navigation()
        val page = Robolectric.buildActivity(StudyRecordActivity::class.java, TestEnv.nextStarted()).setup().get()
        // The counts are part of the titles: one camp after paidCamp, class 601, and the two
        // history courses.
        TestEnv.settle(10000) { tabs(page.binding.tabLayout) == listOf("训练营(1)", "班级(1)", "课程(2)") }
        assertEquals(listOf("训练营(1)", "班级(1)", "课程(2)"), tabs(page.binding.tabLayout))
        // Sorting by showType makes the destructuring yield camps, classes and courses in that
        // order, whatever order the manager lists the fragments in.
        val (camps, classes, courses) = page.supportFragmentManager.fragments.filterIsInstance<StudyRecordPageFragment>()
            .sortedBy { it.showType }.map { it.requireView() }
        shows(camps, "新任经理训练营")
        shows(classes, "2024 春季管理班")
        shows(courses, "从员工到管理者", "高效沟通的五个习惯")
    }

    @Test
    fun studyRecordTabsKeepTheirListsWhenRecreated() {
        TestEnv.paidCamp(store)
        route("/starRiver/studyRecord").navigation()
        val screen = Robolectric.buildActivity(StudyRecordActivity::class.java, TestEnv.nextStarted()).setup()
        // Recreation rebuilds the activity and its restored fragments, which must load their lists
        // again.
        screen.recreate()
        // screen.get() now returns the recreated activity, not the one built above.
        val (camps, classes, courses) = screen.get().supportFragmentManager.fragments.filterIsInstance<StudyRecordPageFragment>()
            .sortedBy { it.showType }.map { it.requireView() }
        shows(camps, "新任经理训练营")
        shows(classes, "2024 春季管理班")
        shows(courses, "从员工到管理者")
    }

    @Test
    fun myClassesListsTheClassAndOpensIt() {
        MyClassPageActivity.jump()
        val page = Robolectric.buildActivity(MyClassPageActivity::class.java, TestEnv.nextStarted()).setup().get()
        shows(page, "2024 春季管理班", "继续学习")
        // Tapping the class card must start ClassDescActivity with a classInfo extra that includes
        // class id 601.
        page.findViewById<View>(com.w.starrcollege.R.id.cardContainer).performClick()
        val intent = TestEnv.nextStarted()!!
        assertEquals(ClassDescActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("classInfo")!!.contains("601"))
    }

    @Test
    fun searchByHotWordAndByTyping() {
        route("/starRiver/search").navigation()
        val page = Robolectric.buildActivity(SearchActivity::class.java, TestEnv.nextStarted()).setup().get()
        val hot = shows(page, "沟通", "Excel", "管理")
        page.binding.tvSearch.performClick() // an empty box searches nothing
        TestEnv.settle(500)
        // Exact equality: the empty search neither removed the hot words nor added any results.
        assertEquals(hot, TestEnv.texts(page.window.decorView))

        (TestEnv.withText(page.window.decorView, "管理")!!.parent as View).performClick()
        assertEquals("管理", page.binding.etSearch.text.toString())
        // listFragment holds the result pages in the order all, camps, classes, courses; the
        // destructuring needs at least four of them.
        val (all, camps, classes, courses) = page.listFragment.map { it.requireView() }
        shows(courses, "从员工到管理者")
        shows(classes, "2024 春季管理班")
        shows(all, "从员工到管理者", "2024 春季管理班")

        page.binding.etSearch.setText("训练营")
        page.binding.tvSearch.performClick()
        shows(camps, "新任经理训练营")
        shows(all, "新任经理训练营")
        // Clearing the box alone, with no search click, must bring the hot words back.
        page.binding.etSearch.setText("")
        shows(page, "沟通", "Excel", "管理")
    }

    @Test
    fun searchWorksAfterTheScreenIsRecreated() {
        route("/starRiver/search").navigation()
        val controller = Robolectric.buildActivity(SearchActivity::class.java, TestEnv.nextStarted()).setup()
        shows(controller.get(), "沟通", "Excel", "管理")
        controller.recreate() // rotated
        val page = controller.get()
        shows(page, "沟通", "Excel", "管理")
        // Only one 管理: the recreated page must not show the hot words twice.
        assertEquals(1, TestEnv.texts(page.window.decorView).count { it == "管理" })
        page.binding.etSearch.setText("训练营")
        page.binding.tvSearch.performClick()
        val shown = shows(page, "新任经理训练营")
        // 沟通 is a hot word, so its absence shows that the results replaced the hot-word list.
        assertFalse(shown.toString(), "沟通" in shown)
    }
}
