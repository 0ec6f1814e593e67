package com.w.starrcollege

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app in its host as a launcher would (README): the manifest's launcher activity, then
 * every activity it opens, each printed with its visible text.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchExample {
    @Test
    fun launch() {
        TestEnv.backend()
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        repeat(5) {
            if (intent == null) return
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent!!.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            TestEnv.settle(1500)
            println("== ${type.simpleName}: ${TestEnv.texts(activity.window.decorView).joinToString(" | ")}")
            intent = TestEnv.nextStarted()
        }
    }
}
