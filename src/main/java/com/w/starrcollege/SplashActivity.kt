package com.w.starrcollege

import android.os.Handler
import android.os.Looper
import com.w.core.activity.ViewModelActivity
import com.w.starrcollege.databinding.ActivitySplashBinding
import com.w.starrcollege.util.routePage

class SplashActivity : ViewModelActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    private val handler = Handler(Looper.getMainLooper())

    override fun initView() {
        super.initView()

    }

    override fun onStart() {
        super.onStart()
        // Each onStart schedules a fresh one-second delay, then routes to the main page and
        // leaves the splash; onStop drops a delay not yet run, so leaving early routes nowhere.
        handler.postDelayed({
            "/starRiver/main".routePage()
            finish()
        }, 1000L)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacksAndMessages(null)
    }

    override fun isNavigationBar(): Boolean = false
}
