package com.w.starrcollege.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.w.starrcollege.MainActivity
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.TestEnv
import com.w.starrcollege.course.CourseFragment
import com.w.starrcollege.course.detail.CourseDetailActivity
import com.w.starrcollege.course.detail.SessionDescActivity
import com.w.starrcollege.course.detail.SessionDetailActivity
import com.w.starrcollege.course.dialog.InviteDialog
import com.w.starrcollege.course.dialog.VipNoticeDialog
import com.w.starrcollege.home.component.RecommendItemAdapter
import com.w.starrcollege.mine.SurveyActivity
import com.w.starrcollege.mine.VipDescActivity
import com.w.starrcollege.mine.msg.MsgListActivity
import com.w.starrcollege.util.saveIgnoreVersion
import com.w.starrcollege.util.setGuide
import com.w.starrcollege.widget.CourseTabView
import com.w.starrcollege.widget.VerticalTabLayout
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.Store

/** H1 the home page, H5 the session card, H6 the session list, H7 invitations. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class HomeJobsTest {
    private lateinit var store: Store
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        store = TestEnv.backend()
        StarApplication.logout()
        setGuide(true)
        saveIgnoreVersion("1.1.0")
    }

    private fun home(): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = main.supportFragmentManager.findFragmentByTag("HomeFragment")!!.requireView()
        TestEnv.settle { "从员工到管理者" in TestEnv.texts(view) }
        return view
    }

    private fun opened(): String = TestEnv.nextStarted()!!.component!!.className

    @Test
    fun homeShowsBannerShortcutsSessionAndCourseTabs() {
        val view = home()
        val shown = TestEnv.texts(view)
        assertTrue(shown.containsAll(listOf("全部课程", "精品课程", "VIP", "消息", "训练营", "职业发展")))
        assertTrue(shown.containsAll(listOf("新任经理训练营", "立即报名", "管理技能", "数字技能")))
        assertTrue(shown.containsAll(listOf("从员工到管理者", "高效沟通的五个习惯")))
        assertEquals(5, view.findViewById<Banner<*, *>>(R.id.banner).realCount)
        val types = view.findViewById<TabLayout>(R.id.tabLayout)
        types.getTabAt(2)!!.select()
        TestEnv.settle(500)
        assertTrue(TestEnv.texts(view).containsAll(listOf("Excel 数据透视表入门", "数据分析思维")))
    }

    @Test
    fun sessionCardSignsUpOrContinues() {
        var view = home()
        TestEnv.withText(view, "立即报名")!!.performClick()
        assertEquals(SessionDescActivity::class.java.name, opened())
        TestEnv.login()
        TestEnv.settle { "继续学习" in TestEnv.texts(view) }
        TestEnv.withText(view, "继续学习")!!.performClick()
        assertEquals(SessionDetailActivity::class.java.name, opened())
        view.findViewById<View>(R.id.cardView).performClick()
        assertEquals(SessionDescActivity::class.java.name, opened())
    }

    @Test
    fun sessionListPagesAllOrMine() {
        for (id in 301..310) store.sessions[id] = store.sessions[202]!!.deepCopy().apply { addProperty("sessionId", id) }
        fun open(type: Int): SessionPageActivity {
            SessionPageActivity.jump(type)
            val page = Robolectric.buildActivity(SessionPageActivity::class.java, TestEnv.nextStarted()).setup().get()
            TestEnv.settle { (page.binding.recyclerView.reView.adapter?.itemCount ?: 0) > 0 }
            return page
        }
        val all = open(SessionPageActivity.TYPE_ALL)
        val rows = all.binding.recyclerView.reView.adapter!!
        assertEquals(10, rows.itemCount)
        all.getSessions(false)
        TestEnv.settle { rows.itemCount > 10 }
        assertEquals(13, rows.itemCount)
        all.getSessions(true)
        TestEnv.settle { rows.itemCount < 13 }
        assertEquals(10, rows.itemCount)
        TestEnv.login()
        val mine = open(SessionPageActivity.TYPE_MINE)
        assertEquals(listOf("新任经理训练营"), TestEnv.texts(mine.binding.recyclerView.reView).filter { "营" in it })
    }

}
