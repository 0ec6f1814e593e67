/*
 * Exercises the home tab of MainActivity against the stub backend. home() builds MainActivity and
 * waits for a course title, and each test then taps banners, shortcuts, the session card, course
 * rows or invitation dialogs. The tests check which activity the app started, through
 * TestEnv.nextStarted, or what the course tab shows. main and controller are reassigned on each
 * home() call and after recreate, so helpers such as courseTab read the current activity. Tests
 * run on a 400 by 2400 dp screen set by the Config qualifiers.
 */
package com.w.starrcollege.home

import android.view.Gravity
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.w.starrcollege.MainActivity
import com.w.starrcollege.R
import com.w.starrcollege.TestEnv
import com.w.starrcollege.course.CourseFragment
import com.w.starrcollege.course.detail.CourseDetailActivity
import com.w.starrcollege.course.detail.SessionDescActivity
import com.w.starrcollege.course.detail.SessionDetailActivity
import com.w.starrcollege.course.detail.SessionPayActivity
import com.w.starrcollege.course.dialog.InviteDialog
import com.w.starrcollege.course.dialog.VipNoticeDialog
import com.w.starrcollege.home.component.RecommendItemAdapter
import com.w.starrcollege.mine.SurveyActivity
import com.w.starrcollege.mine.VipDescActivity
import com.w.starrcollege.mine.msg.MsgListActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.Store

/** H1 the home page, H2 the banner, H3 the shortcuts, H4 the VIP gate, H5 the session card, H6 the session list, H7 invitations. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class HomeJobsTest {
    private lateinit var store: Store
    private lateinit var main: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        store = TestEnv.backend()
    }

    /**
     * Finds the HomeFragment by tag and waits until a course title appears in its view, which
     * means the home data has loaded.
     */
    private fun home(): View {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        val view = main.supportFragmentManager.findFragmentByTag("HomeFragment")!!.requireView()
        TestEnv.settle { "从员工到管理者" in TestEnv.texts(view) }
        return view
    }

    /**
     * Returns the class name of the next started activity and throws if none was started.
     */
    private fun opened(): String = TestEnv.nextStarted()!!.component!!.className

    /** Clicks the clickable view holding the shown text, as a finger on that row would. */
    private fun tap(view: View, text: String) {
        var v = TestEnv.withText(view, text)!!
        // Climbs parents until a view with a click listener is found; if none has one, the cast
        // fails at the top of the hierarchy.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /**
     * Null until the course tab has been visited and its fragment added under this tag.
     */
    private fun courseTab() = main.supportFragmentManager.findFragmentByTag("CourseFragment") as CourseFragment?

    private fun courseTabShows(text: String) = TestEnv.settle(5000) { courseTab()?.view?.let { text in TestEnv.texts(it) } == true }

    @Test
    fun homeShowsBannerShortcutsSessionAndCourseTabs() {
        val view = home()
        val shown = TestEnv.texts(view)
        assertTrue(shown.containsAll(listOf("全部课程", "精品课程", "VIP", "消息", "训练营", "职业发展")))
        assertTrue(shown.containsAll(listOf("新任经理训练营", "立即报名", "管理技能", "数字技能")))
        assertTrue(shown.containsAll(listOf("从员工到管理者", "高效沟通的五个习惯")))
        // realCount counts the banner's own items, five here, without any loop copies.
        assertEquals(5, view.findViewById<Banner<*, *>>(R.id.banner).realCount)
        val types = view.findViewById<TabLayout>(R.id.tabLayout)
        // Selecting the third type tab swaps the course list below it to that type's courses.
        types.getTabAt(2)!!.select()
        TestEnv.settle(500)
        assertTrue(TestEnv.texts(view).containsAll(listOf("Excel 数据透视表入门", "数据分析思维")))
        // Rotated: the shown course page is restored with the screen, and the home loads again.
        controller.recreate()
        // recreate replaces the activity, so main and the home view must be looked up again.
        main = controller.get()
        val again = main.supportFragmentManager.findFragmentByTag("HomeFragment")!!.requireView()
        TestEnv.settle { "从员工到管理者" in TestEnv.texts(again) }
        assertTrue(TestEnv.texts(again).containsAll(listOf("新任经理训练营", "从员工到管理者", "高效沟通的五个习惯")))
    }

    @Test
    fun sessionCardSignsUpOrContinues() {
        TestEnv.paidCamp(store)
        store.sessions[201]!!.remove("regStart") // sign-up open from the start
        var view = home()
        // Before login the card offers sign-up, and its click opens the session description.
        TestEnv.withText(view, "立即报名")!!.performClick()
        val desc = TestEnv.nextStarted()!!
        assertEquals(SessionDescActivity::class.java.name, desc.component!!.className)
        val camp = Robolectric.buildActivity(SessionDescActivity::class.java, desc).setup().get()
        TestEnv.settle { TestEnv.withText(camp.window.decorView, "立即报名") != null }
        camp.binding.tvSignUp.performClick()
        assertEquals(SessionPayActivity::class.java.name, opened())
        TestEnv.login()
        // Logging in while home is showing turns the card's button into continue-learning without
        // rebuilding the screen.
        TestEnv.settle { "继续学习" in TestEnv.texts(view) }
        TestEnv.withText(view, "继续学习")!!.performClick()
        assertEquals(SessionDetailActivity::class.java.name, opened())
        // The card body, apart from its button, opens the description again.
        view.findViewById<View>(R.id.cardView).performClick()
        assertEquals(SessionDescActivity::class.java.name, opened())
    }

    @Test
    fun sessionListPagesAllOrMine() {
        TestEnv.paidCamp(store)
        for (id in 301..317) store.sessions[id] = store.sessions[202]!!.deepCopy().apply { addProperty("sessionId", id) } // 20: two full pages
        fun open(type: Int): SessionPageActivity {
            SessionPageActivity.jump(type)
            val page = Robolectric.buildActivity(SessionPageActivity::class.java, TestEnv.nextStarted()).setup().get()
            TestEnv.settle { (page.binding.recyclerView.reView.adapter?.itemCount ?: 0) > 0 }
            return page
        }
        val all = open(SessionPageActivity.TYPE_ALL)
        val list = all.binding.recyclerView
        val rows = list.reView.adapter!!
        // Pages hold 10 rows, so the first load shows 10 of the 20 sessions.
        assertEquals(10, rows.itemCount)
        list.refreshLayout.autoLoadMore()
        // The wait ends once more than 10 rows are shown and the layout is idle again after
        // loading.
        TestEnv.settle { rows.itemCount > 10 && list.refreshLayout.state == RefreshState.None }
        assertEquals(20, rows.itemCount)
        // The third page comes back empty: the list shows again, loading ends and a pull-down is taken.
        assertTrue(list.refreshLayout.autoLoadMore())
        TestEnv.settle { list.refreshLayout.state == RefreshState.None && list.reView.isShown }
        assertTrue(list.reView.isShown)
        // A pull-down reloads page 1, so the list drops back to 10 rows.
        assertTrue(list.refreshLayout.autoRefresh())
        TestEnv.settle { rows.itemCount < 20 }
        assertEquals(10, rows.itemCount)
        TestEnv.login()
        val mine = open(SessionPageActivity.TYPE_MINE)
        // The filter keeps only texts containing the camp character, and the logged-in user's list
        // holds just the paid camp.
        assertEquals(listOf("新任经理训练营"), TestEnv.texts(mine.binding.recyclerView.reView).filter { "营" in it })
    }

    @Test
    fun bannerItemsOpenTheirScreens() {
        val banner = home().findViewById<Banner<*, *>>(R.id.banner)
        // Auto-play is stopped so the carousel does not move away from the item set next.
        banner.stop()
        fun tapBanner(position: Int) {
            // position + 1 selects banner item position in the looping banner's pager.
            banner.setCurrentItem(position + 1, false)
            TestEnv.settle(200)
            (banner.adapter as RecommendItemAdapter).getViewHolder(position).itemView.performClick()
        }
        tapBanner(0)
        assertEquals(801, TestEnv.nextStarted()!!.getIntExtra("surveyId", 0))
        tapBanner(1)
        val session = TestEnv.nextStarted()!!
        assertEquals(SessionDescActivity::class.java.name, session.component!!.className)
        // The session is passed as a JSON string, so its id is matched inside that text.
        assertTrue("\"sessionId\":201" in session.getStringExtra("session")!!)
        tapBanner(2)
        assertEquals(VipDescActivity::class.java.name, opened())
        tapBanner(3)
        assertEquals(101, TestEnv.nextStarted()!!.getIntExtra("courseId", 0))
        tapBanner(4) // the course tab's first visit: its type is selected once the types have loaded
        courseTabShows("办公软件")
        assertTrue(TestEnv.texts(courseTab()!!.requireView()).containsAll(listOf("办公软件", "数据分析")))
    }

    @Test
    fun shortcutsOpenTheirScreensOrCourseTabs() {
        val view = home()
        tap(view, "VIP")
        assertEquals(VipDescActivity::class.java.name, opened())
        tap(view, "消息")
        assertEquals(MsgListActivity::class.java.name, opened())
        tap(view, "训练营")
        assertEquals(SessionPageActivity::class.java.name, opened())
        tap(view, "精品课程") // first visit: the hot page is held until the course tab is ready
        // Page 1 of the course tab's pager is the hot page.
        TestEnv.settle(5000) { courseTab()?.binding?.viewPager?.currentItem == 1 }
        assertEquals(1, courseTab()!!.binding.viewPager.currentItem)
        // Returns to the home tab before the next shortcut, since the shortcuts live on the home
        // view.
        main.binding.bottomBar.selectTab(0)
        TestEnv.settle(300)
        tap(view, "职业发展")
        courseTabShows("职场通识")
        // The career shortcut leaves the pager on page 0 with that type's courses shown.
        assertEquals(0, courseTab()!!.binding.viewPager.currentItem)
        main.binding.bottomBar.selectTab(0)
        TestEnv.settle(300)
        tap(view, "全部课程")
        TestEnv.settle(300)
        // The all-courses shortcut only switches to the course tab.
        assertTrue(courseTab()!!.isVisible && !main.supportFragmentManager.findFragmentByTag("HomeFragment")!!.isVisible)
    }

    @Test
    fun courseOpensBehindItsVipGate() {
        var view = home()
        // A free course opens its detail directly, with no gate.
        tap(view, "高效沟通的五个习惯")
        assertEquals(CourseDetailActivity::class.java.name, opened())
        fun tapVipCourse() {
            view.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
            TestEnv.settle { "Excel 数据透视表入门" in TestEnv.texts(view) }
            tap(view, "Excel 数据透视表入门")
            TestEnv.settle(300)
        }
        tapVipCourse()
        val notice = main.supportFragmentManager.fragments.filterIsInstance<VipNoticeDialog>().single()
        // The VIP notice dialog is centred on screen.
        assertEquals(Gravity.CENTER, notice.requireDialog().window!!.attributes.gravity)
        notice.binding.tvOk.performClick()
        assertEquals(VipDescActivity::class.java.name, opened())
        // Marking the VIP order paid and logging in again makes the account VIP, so the same tap
        // then skips the notice.
        store.orders["O2024050100002"]!!.apply { status = "PAID"; paidAt = System.currentTimeMillis() }
        TestEnv.login()
        // home() builds a new MainActivity that reads the new login state, so view must be
        // replaced.
        view = home()
        tapVipCourse()
        assertTrue(main.supportFragmentManager.fragments.none { it is VipNoticeDialog })
        assertEquals(CourseDetailActivity::class.java.name, opened())
    }

    @Test
    fun invitationCanBeDeferredDeclinedOrAccepted() {
        // A copy of the first invitation with id 2 gives deferring, declining and accepting each
        // its own invitation.
        store.invitations.add(store.invitations[0].deepCopy().apply { addProperty("invitationId", 2) })
        TestEnv.login()
        fun invite(): InviteDialog? {
            home()
            TestEnv.settle(1000) { main.supportFragmentManager.fragments.any { it is InviteDialog } }
            return main.supportFragmentManager.fragments.filterIsInstance<InviteDialog>().singleOrNull()
        }
        var invite = invite()!!
        assertEquals("示例科技邀请您加入", invite.binding.tvContent.text.toString())
        // Deferring closes the dialog but keeps the invitation, so the next home load shows it
        // again.
        invite.binding.tvNext.performClick()
        invite = invite()!!
        invite.binding.tvReject.performClick()
        // Declining removes the shown invitation from the store, leaving only id 2.
        TestEnv.settle { store.invitations.size == 1 }
        assertEquals(2, store.invitations.single().get("invitationId").asInt)
        invite = invite()!!
        invite.binding.tvJoin.performClick()
        TestEnv.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("接收邀请成功", ShadowToast.getTextOfLatestToast())
        // Accepting sets the account's sponsor name.
        assertEquals("示例科技有限公司", store.byPhone("13800000000").sponsorName)
        // With no invitation left none is shown; invite waits up to 1 s and then returns null.
        assertEquals(null, invite())
    }
}
