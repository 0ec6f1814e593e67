package com.w.starrcollege

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.starrcollege.course.CourseFragment
import com.w.starrcollege.course.detail.CourseDetailActivity
import com.w.starrcollege.course.detail.SessionDescActivity
import com.w.starrcollege.home.bean.SelectCourseTab
import com.w.starrcollege.home.bean.SelectTabEvent
import com.w.starrcollege.login.LoginActivity
import com.w.starrcollege.setting.FirstPrivacyDialog
import com.w.starrcollege.setting.UpdateDialog
import com.w.starrcollege.util.getIgnoreVersion
import com.w.starrcollege.util.isGuide
import com.w.starrcollege.util.isPrivacy
import com.w.starrcollege.util.saveIgnoreVersion
import com.w.starrcollege.util.setGuide
import com.w.starrcollege.util.setPrivacy
import com.w.starrcollege.widget.CourseTabView
import com.w.starrcollege.widget.VerticalTabLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** S4 the update offer, S5 the home tour, S6 the deep link. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    @Before
    fun setUp() {
        TestEnv.backend()
        StarApplication.logout()
        setGuide(true)
        saveIgnoreVersion("1.1.0")
    }

    private fun <T : AppCompatActivity> start(intent: Intent?, type: Class<T>): T {
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { TestEnv.settle(1000) }
    }

    @Test
    fun updateOfferOpensPackageOrIgnoresVersion() {
        saveIgnoreVersion("")
        var main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.settle(1500)
        var offer = main.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().single()
        assertTrue(offer.binding.tvContent.text.contains("新增学习记录统计"))
        offer.binding.tvOk.performClick()
        val open = TestEnv.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertTrue(open.data.toString().endsWith("files/app-1.1.0.apk"))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.settle(1500)
        offer = main.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().single()
        offer.binding.tvCancel.performClick()
        assertEquals("1.1.0", getIgnoreVersion())
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.settle(1500)
        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().isEmpty())
    }

    @Test
    fun homeTourRunsOnceAfterTheFirstHomeLoad() {
        setGuide(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.settle(2000)
        val tour = main.binding.viewGuide
        assertTrue(tour.root.isShown)
        tour.step1st.performClick()
        assertTrue(tour.imgGuideCourse.isShown)
        tour.step2nd.performClick()
        tour.stepOver.performClick()
        assertFalse(tour.root.isShown)
        assertTrue(isGuide())
    }

    @Test
    fun deepLinkOpensCourseOrSession() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("starriver://app/open?type=COURSE&id=101"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val course = TestEnv.nextStarted()!!
        assertEquals(CourseDetailActivity::class.java.name, course.component!!.className)
        assertEquals(101, course.getIntExtra("courseId", 0))
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("starriver://app/open?type=SESSION&id=202")))
        val session = start(TestEnv.nextStarted(), SessionDescActivity::class.java)
        TestEnv.settle(1500) { session.binding.tvSessionName.text.isNotEmpty() }
        assertEquals("求职冲刺营", session.binding.tvSessionName.text.toString())
    }
}
