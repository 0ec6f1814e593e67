/*
 * Drives the app's shell screens under Robolectric against the backend that TestEnv.backend
 * reseeds before each test. The screens covered are the welcome pager with its consent dialog, the
 * main screen's login prompt and tab switch, the update offer, the home tour and deep links. Each
 * test first sets the stored flags it depends on (privacy, guide, ignored version), then builds
 * the activity. It then runs the main looper through TestEnv.settle so posted work and network
 * answers land before anything is asserted. Started activities are read from the application's
 * queue through TestEnv.nextStarted, which pops them. A test therefore takes each start it
 * expects, or a later read would see it instead.
 */
package com.w.starrcollege

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.w.starrcollege.course.detail.CourseDetailActivity
import com.w.starrcollege.course.detail.SessionDescActivity
import com.w.starrcollege.login.LoginActivity
import com.w.starrcollege.mine.MineFragment
import com.w.starrcollege.setting.FirstPrivacyDialog
import com.w.starrcollege.setting.UpdateDialog
import com.w.starrcollege.util.getIgnoreVersion
import com.w.starrcollege.util.isGuide
import com.w.starrcollege.util.isPrivacy
import com.w.starrcollege.util.saveIgnoreVersion
import com.w.starrcollege.util.setGuide
import com.w.starrcollege.util.setPrivacy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.Permission

/** S2 the welcome pager and consent (also after a rotation), S3 the login prompt and tab switch, S4 the update offer, S5 the home tour, S6 the deep link. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    /**
     * Every test begins logged out against a freshly seeded backend, with the home tour marked
     * seen and version 1.1.0 ignored, as TestEnv.backend leaves it.
     */
    @Before
    fun setUp() {
        TestEnv.backend()
    }

    /**
     * The intent's class is checked before the screen is built, so a wrong navigation fails here
     * rather than building some other screen. A null intent fails the `!!`. The one-second settle
     * lets the screen's first requests answer.
     */
    private fun <T : AppCompatActivity> start(intent: Intent?, type: Class<T>): T {
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { TestEnv.settle(1000) }
    }

    /**
     * Opens the welcome screen the way the app does, through its ARouter path, and builds it from
     * the very intent that navigation queued rather than from the bare class.
     */
    private fun guide(rotated: Boolean = false): GuideActivity {
        ARouter.getInstance().build("/starRiver/guide").navigation()
        val intent = TestEnv.nextStarted()!!
        assertEquals(GuideActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(GuideActivity::class.java, intent).setup()
        if (rotated) screen.recreate() // the restored consent closes, and the new screen asks again: once
        return screen.get().also {
            it.binding.banner.stop() // its pages advance by their buttons here, not by the banner's timer
            TestEnv.settle(500)
        }
    }

    /**
     * The consent dialogs attached to the welcome screen right now; callers expect exactly one
     * before agreeing and none afterwards.
     */
    private fun consent(guide: GuideActivity) = guide.supportFragmentManager.fragments.filterIsInstance<FirstPrivacyDialog>()

    @Test
    fun welcomePagerAsksConsentThenOpensMain() {
        // Both flags are cleared, so the consent is asked and finishing the pager has a guide flag
        // to set.
        setPrivacy(false)
        setGuide(false)
        val guide = guide(rotated = true)
        // single() fails if the rotation left two dialogs or none, so this also checks that the
        // recreated screen asks once.
        consent(guide).single().binding.tvAgree.performClick()
        TestEnv.settle(300)
        // Agreeing must both store the consent and dismiss the dialog.
        assertTrue(isPrivacy() && consent(guide).isEmpty())
        val pager = guide.binding.banner.viewPager2
        // ViewPager2's first child is its internal RecyclerView. The holder at the current item is
        // the page now on screen, so buttons are searched only there and not on neighbouring pages
        // kept laid out offscreen.
        fun page(): View = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        // The pager is expected at item 2 after the first tap and at 3 after the second, so each
        // tap must advance it by exactly one page.
        for (next in 2..3) {
            TestEnv.withText(page(), "下一步")!!.performClick()
            TestEnv.settle(1000)
            assertEquals(next, pager.currentItem)
        }
        // The last page's button opens the main screen, marks the guide seen and finishes the
        // welcome screen.
        TestEnv.withText(page(), "开始使用")!!.performClick()
        assertEquals(MainActivity::class.java.name, TestEnv.nextStarted()!!.component!!.className)
        assertTrue(isGuide() && guide.isFinishing)
        // A second welcome screen, opened once consent is stored, must not ask again.
        assertTrue(consent(guide()).isEmpty())
    }

    @Test
    fun privacyExitLeavesWithoutConsent() {
        setPrivacy(false)
        val guide = guide()
        // Collects every exit status the app requests, so the test can check the status as well as
        // the count.
        val exits = mutableListOf<Int>()
        // Vetoing System.exit lets the test see the exit without ending the JVM; the empty
        // checkPermission lets every other permission check pass.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("exit")
            }
        })
        // The veto surfaces as a SecurityException out of the click and is swallowed. The manager
        // is removed in finally so later tests run without it.
        try {
            consent(guide).single().binding.tvExit.performClick()
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        // Exactly one exit, with status 0, and the consent still unset.
        assertEquals(listOf(0), exits)
        assertFalse(isPrivacy())
    }

    @Test
    fun loginPromptAndTabSwitchFollowTheLoginState() {
        var main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setUp leaves the app logged out, so the login prompt bar is shown.
        assertTrue(main.binding.loginLayout.isShown)
        main.binding.tvLogin.performClick()
        assertEquals(LoginActivity::class.java.name, TestEnv.nextStarted()!!.component!!.className)
        // Closing the prompt hides it only on this screen; the next screen is built fresh before
        // logging in.
        main.binding.imgClose.performClick()
        assertFalse(main.binding.loginLayout.isShown)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.login()
        TestEnv.settle(500)
        // The already-open screen hides its prompt once the login completes, without being
        // rebuilt.
        assertFalse(main.binding.loginLayout.isShown)
        // The avatar on the home tab switches to the Mine tab. The filter keeps fragments visible
        // in the content container, which must then be MineFragment alone.
        main.supportFragmentManager.findFragmentByTag("HomeFragment")!!.requireView().findViewById<View>(R.id.img_user).performClick()
        TestEnv.settle(500)
        val shown = main.supportFragmentManager.fragments.filter { it.isVisible && it.id == R.id.content }
        assertEquals(listOf(MineFragment::class.java), shown.map { it.javaClass })
        // A screen built while logged in shows no prompt at all.
        assertFalse(Robolectric.buildActivity(MainActivity::class.java).setup().get().binding.loginLayout.isShown)
    }

    @Test
    fun updateOfferOpensPackageOrIgnoresVersion() {
        // setUp ignores 1.1.0; clearing the ignored version lets the offer appear.
        saveIgnoreVersion("")
        var main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 1.5 seconds for the version check to answer and the dialog to be added.
        TestEnv.settle(1500)
        var offer = main.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().single()
        assertTrue(offer.binding.tvContent.text.contains("新增学习记录统计"))
        offer.binding.tvOk.performClick()
        val open = TestEnv.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        // Accepting opens a VIEW intent on the package file served by the backend.
        assertTrue(open.data.toString().endsWith("files/app-1.1.0.apk"))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.settle(1500)
        offer = main.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().single()
        // Cancelling stores the offered version as ignored, so the third screen shows no offer.
        offer.binding.tvCancel.performClick()
        assertEquals("1.1.0", getIgnoreVersion())
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.settle(1500)
        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().isEmpty())
    }

    @Test
    fun homeTourRunsOnceAfterTheFirstHomeLoad() {
        // With the guide flag cleared, the tour appears after the home tab's first load, which the
        // two-second settle waits for.
        setGuide(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.settle(2000)
        val tour = main.binding.viewGuide
        assertTrue(tour.root.isShown)
        // The tour advances one step per tap; the second step also shows the button that ends it.
        tour.step1st.performClick()
        assertTrue(tour.imgGuideCourse.isShown)
        tour.step2nd.performClick()
        assertTrue(tour.imgGuideJingang.isShown && tour.stepOver.isShown)
        tour.stepOver.performClick()
        assertFalse(tour.root.isShown)
        // Ending the tour stores the guide flag, so a new main screen does not show it.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.settle(2000)
        assertFalse(next.binding.viewGuide.root.isShown)
    }

    @Test
    fun deepLinkOpensCourseOrSession() {
        // A link tapped outside the app, handed on as the system does: to the activity its filters resolve.
        fun link(query: String): Intent {
            // Built with the BROWSABLE category, as a link tapped in a browser arrives.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("starriver://app/open?$query")).addCategory(Intent.CATEGORY_BROWSABLE)
            // Resolved through the manifest's intent filters. The target must be exported, or an
            // outside app could not start it, and must be MainActivity.
            val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
            assertTrue(target.exported)
            assertEquals(MainActivity::class.java.name, target.name)
            // Pinning the resolved class gives Robolectric an explicit component to build.
            return link.setClassName(target.packageName, target.name)
        }
        // MainActivity forwards the course link to CourseDetailActivity, with the link's id as the
        // courseId extra.
        val main = Robolectric.buildActivity(MainActivity::class.java, link("type=COURSE&id=101")).setup()
        val course = TestEnv.nextStarted()!!
        assertEquals(CourseDetailActivity::class.java.name, course.component!!.className)
        assertEquals(101, course.getIntExtra("courseId", 0))
        // newIntent delivers the second link to the same running main screen rather than building
        // a new one.
        main.newIntent(link("type=SESSION&id=202"))
        val session = start(TestEnv.nextStarted(), SessionDescActivity::class.java)
        // Waits up to 1.5 seconds for the camp's name to load from the backend.
        TestEnv.settle(1500) { session.binding.tvSessionName.text.isNotEmpty() }
        assertEquals("求职冲刺营", session.binding.tvSessionName.text.toString())
    }
}
