package com.w.starrcollege

import android.os.Handler
import android.os.Looper
import com.w.core.activity.ViewModelActivity
import com.w.starrcollege.databinding.ActivitySplashBinding
import com.w.starrcollege.util.routePage

class SplashActivity : ViewModelActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    override fun initView() {
        super.initView()

    }

    override fun onStart() {
        super.onStart()
        // Each onStart schedules a fresh one-second delay, then routes to the main page.
        Handler(Looper.getMainLooper()).postDelayed({
            "/starRiver/main".routePage()
        }, 1000L)
    }

    override fun isNavigationBar(): Boolean = false
}
