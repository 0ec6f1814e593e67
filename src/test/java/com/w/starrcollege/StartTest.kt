package com.w.starrcollege

import android.os.Looper
import com.w.starrcollege.databinding.ActivitySplashBinding
import com.w.starrcollege.util.getLoginData
import com.w.starrcollege.util.saveLoginData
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
import java.time.Duration

/**
 * S1: the application restores the stored login; the launcher opens the splash screen, which asks for /starRiver/main after one
 * second of being shown, and leaves.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        TestEnv.backend()
    }

    @Test
    fun splashRoutesToMainAfterOneSecond() {
        val app = RuntimeEnvironment.getApplication()
        TestEnv.login()
        val saved = getLoginData()
        StarApplication.logout() // the app ends: only the stored login is left for the next start
        saveLoginData(saved)
        app.onCreate()
        assertTrue(StarApplication.isLogin() && StarApplication.getToken() == saved.token)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertTrue(splash.binding is ActivitySplashBinding && splash.binding.root.isShown)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(MainActivity::class.java.name, TestEnv.nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing) // a back press on the main page does not land on the splash again
    }

    @Test
    fun splashLeftWithinOneSecondRoutesOnlyWhenBack() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        splash.pause().stop() // the user leaves before the second is up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertNull(shadowOf(app).nextStartedActivity)
        splash.restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(MainActivity::class.java.name, TestEnv.nextStarted()!!.component!!.className)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
