/*
 * Hosts four bottom tabs, home, course, study and mine, each a fragment added once under a fixed
 * tag and later only shown or hidden in one transaction per switch. LiveEventBus events switch
 * tabs, hide the login bar, set up the guide overlay and forward a payload to the selected tab,
 * with a course selection held back until the course tab reports it is ready. On start it checks
 * for a newer version and handles any deep link, again on each new intent, and the back key needs
 * two presses within two seconds to leave for the home screen.
 */
package com.w.starrcollege

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.blankj.utilcode.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.activity.ViewModelActivity
import com.w.starrcollege.annotation.LoginEventMode
import com.w.starrcollege.config.ConfigManager
import com.w.starrcollege.course.CourseFragment
import com.w.starrcollege.course.event.CourseTabOKEvent
import com.w.starrcollege.databinding.ActivityMainBinding
import com.w.starrcollege.home.HomeFragment
import com.w.starrcollege.home.bean.GuideEvent
import com.w.starrcollege.home.bean.SelectCourseTab
import com.w.starrcollege.home.bean.SelectTabEvent
import com.w.starrcollege.home.component.GuideViewComp
import com.w.starrcollege.login.event.LoginEvent
import com.w.starrcollege.mine.MineFragment
import com.w.starrcollege.mine.vm.MineViewModel
import com.w.starrcollege.route.deepLink
import com.w.starrcollege.setting.UpdateDialog
import com.w.starrcollege.study.StudyFragment2
import com.w.starrcollege.util.setGuide
import com.w.starrcollege.util.getIgnoreVersion
import com.w.starrcollege.util.routePage
import com.w.starrcollege.util.toast

/**
 * 首页 activity
 */
@Route(path = "/starRiver/main")
class MainActivity : ViewModelActivity<ActivityMainBinding>(R.layout.activity_main),
    BottomNavigationBar.OnTabSelectedListener {

    /**
     * Time of the last unconfirmed back press in ms; starting at 0, the first press always lands
     * in the toast branch.
     */
    private var lastBackPressedTime: Long = 0
    /**
     * Used here only for the version query in initData.
     */
    private val viewModel: MineViewModel by lazy {
        MineViewModel()
    }
    /**
     * The tab fragments below are created on first use, only when no fragment with their tag is
     * found; after a recreation the restored one is found and the lazy instance stays unused.
     */
    private val homeFragment: HomeFragment by lazy {
        HomeFragment()
    }
    private val courseFragment: CourseFragment by lazy {
        CourseFragment()
    }
    private val studyFragment: StudyFragment2 by lazy {
        StudyFragment2()
    }
    private val mineFragment: MineFragment by lazy {
        MineFragment()
    }
    /**
     * Set up against binding.viewGuide each time a GuideEvent arrives.
     */
    private val viewGuide: GuideViewComp by lazy {
        GuideViewComp()
    }

    /**
     * Becomes true on the first CourseTabOKEvent and is not reset anywhere in this class.
     */
    private var isCourseTabOK = false // 课程tab是否加载完成
    /**
     * A course selection that arrived before the course tab was ready; replayed once it is.
     */
    private var pendingCourseTab: SelectCourseTab? = null

    override fun initData() {
        super.initData()
        val currentVersion = AppUtils.getAppVersionName()
        // 检查更新
        viewModel.queryVersion(currentVersion) {
            // A null result shows nothing; the dialog needs a version other than the ignored one
            // and a non-empty package URI.
            it?.let { v ->
                if (getIgnoreVersion() != v.version && !v.packageURI.isNullOrEmpty()) {
                    UpdateDialog(this, v).show()
                }
            }
        }

    }

    override fun initView() {
        super.initView()
        // The login prompt shows only for a logged-out user and is hidden again by a login or the
        // close button.
        binding.loginLayout.isVisible = !StarApplication.isLogin()

        LiveEventBus.get(CourseTabOKEvent::class.java).observe(this) {
            isCourseTabOK = true
            // The pending selection is posted 100 ms later and cleared only then; a selection
            // arriving in between is forwarded directly, as the flag is already true.
            pendingCourseTab?.let { tab ->
                Handler(Looper.getMainLooper()).postDelayed({
                    LiveEventBus.get(SelectCourseTab::class.java).post(tab)
                    pendingCourseTab = null
                }, 100)
            }
        }

        // 切换底部tab，并转发附带的事件
        LiveEventBus.get(SelectTabEvent::class.java).observe(this) {
            binding.bottomBar.selectTab(it.index)
            // Once the course tab is ready, the attached event is forwarded by its own class after
            // 100 ms. Before that, it must be a SelectCourseTab, held whole (id or hot uri).
            it.event?.also { other ->
                if (isCourseTabOK) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Posted on the channel of the event's runtime class, so observers of that
                        // concrete type receive it.
                        LiveEventBus.get(other.javaClass).post(other)
                    }, 100)
                } else {
                    // Only the latest early selection is kept; a second one before the tab is
                    // ready replaces the first.
                    pendingCourseTab = it.event as SelectCourseTab
                }
            }
        }
        // 登录状态变化
        LiveEventBus.get(LoginEvent::class.java).observe(this) {
            // Other login states leave the bar and the config as they are.
            if (it.state == LoginEventMode.LOGIN_IN) {
                binding.loginLayout.isVisible = false
                ConfigManager.init()
            }
        }
        LiveEventBus.get(GuideEvent::class.java).observe(this) {
            // Each GuideEvent runs init again and calls setGuide(true).
            viewGuide.init(binding.viewGuide)
            setGuide(true)
        }
        binding.bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
        binding.bottomBar.setMode(BottomNavigationBar.MODE_FIXED)
        // Items are added in the order home, course, study, mine, matching positions 0 to 3 in
        // onTabSelected.
        binding.bottomBar.addItem(
            BottomNavigationItem(R.drawable.nav_home_sel, R.string.home)
                .setInactiveIconResource(R.drawable.nav_home)
                .setActiveColorResource(R.color.TopBarActiveColor)
                .setInActiveColorResource(R.color.TopBarInActiveColor)
        ).addItem(
            BottomNavigationItem(R.drawable.nav_course_sel, R.string.course)
                .setInactiveIconResource(R.drawable.nav_course)
                .setActiveColorResource(R.color.TopBarActiveColor)
                .setInActiveColorResource(R.color.TopBarInActiveColor)
        ).addItem(
            BottomNavigationItem(R.drawable.nav_study_sel, R.string.study)
                .setInactiveIconResource(R.drawable.nav_study)
                .setActiveColorResource(R.color.TopBarActiveColor)
                .setInActiveColorResource(R.color.TopBarInActiveColor)
        ).addItem(
            BottomNavigationItem(R.drawable.nav_mine_sel, R.string.mine)
                .setInactiveIconResource(R.drawable.nav_mine)
                .setActiveColorResource(R.color.TopBarActiveColor)
                .setInActiveColorResource(R.color.TopBarInActiveColor)
        ).setFirstSelectedPosition(0).initialise()

        binding.bottomBar.setTabSelectedListener(this)
        binding.bottomBar.selectTab(0)
        // 关闭
        binding.imgClose.setOnClickListener {
            binding.loginLayout.isVisible = false
        }
        // 登录
        binding.tvLogin.setOnClickListener {
            routePage("/starRiver/Login")
        }
        // Deep links are handled only after the tabs and observers are in place.
        processDeepLink()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes processDeepLink read the new data, not the URI that
        // first started the activity.
        setIntent(intent)
        processDeepLink()
    }

    /**
     * Passes the intent's URI as a string to deepLink; an intent without data only logs.
     */
    private fun processDeepLink() {
        val uri = intent.data
        if (uri != null) {
            deepLink(uri.toString())
        }
        Log.i("ViewModelActivity", "initView: $uri")
    }

    override fun onTabSelected(position: Int) {
        // Every tab fragment already added is hidden first, then the chosen one is added or shown,
        // so one transaction leaves just that tab visible; a position outside 0 to 3 leaves all
        // hidden.
        val transaction = supportFragmentManager.beginTransaction()
        hideFragments(transaction)
        when (position) {
            0 -> {
                val fragment = supportFragmentManager.findFragmentByTag("HomeFragment")
                if (fragment == null) {
                    transaction.add(R.id.content, homeFragment, "HomeFragment")
                } else {
                    transaction.show(fragment)
                }
            }

            1 -> {
                val fragment = supportFragmentManager.findFragmentByTag("CourseFragment")
                if (fragment == null) {
                    transaction.add(R.id.content, courseFragment, "CourseFragment")
                } else {
                    transaction.show(fragment)
                }
            }

            2 -> {
                val fragment = supportFragmentManager.findFragmentByTag("StudyFragment")
                if (fragment == null) {
                    transaction.add(R.id.content, studyFragment, "StudyFragment")
                } else {
                    transaction.show(fragment)
                }
            }

            3 -> {
                val fragment = supportFragmentManager.findFragmentByTag("MineFragment")
                if (fragment == null) {
                    transaction.add(R.id.content, mineFragment, "MineFragment")
                } else {
                    transaction.show(fragment)
                }
            }
        }
        // A failing commit, such as one after the state is saved, is printed and the tab switch
        // does not happen.
        try {
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onTabUnselected(position: Int) {
    }


    override fun onTabReselected(position: Int) {
    }

    /**
     * Back is always consumed, so it never reaches the default handling and never finishes this
     * activity here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doubleClickToExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun doubleClickToExit() {
        val currentTime = System.currentTimeMillis()
        // With a press at 10000 ms, a second at 11500 gives 1500 < 2000 and opens the home screen;
        // one at 12500 gives 2500, so it toasts again and becomes the new reference.
        if (currentTime - lastBackPressedTime < 2000) {
            val home = Intent(Intent.ACTION_MAIN)
            home.addCategory(Intent.CATEGORY_HOME)
            home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Moves the app to the background through the launcher instead of finishing the
            // activity.
            startActivity(home)
        } else {
            lastBackPressedTime = currentTime
            toast("再次点击返回键退出应用")
        }
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        // Only fragments already added under their tag are hidden, so hide is never called on a
        // fragment that was never added; the one found is hidden, as after a recreation it is the
        // restored fragment, not the lazy instance.
        supportFragmentManager.findFragmentByTag("HomeFragment")?.let { transaction.hide(it) }
        supportFragmentManager.findFragmentByTag("StudyFragment")?.let { transaction.hide(it) }
        supportFragmentManager.findFragmentByTag("CourseFragment")?.let { transaction.hide(it) }
        supportFragmentManager.findFragmentByTag("MineFragment")?.let { transaction.hide(it) }
    }
}
