/*
 * Shows a course's detail page, with a video player on top and, below it, a tabbed list of the
 * intro, chapters and materials fed by CourseDetailViewModel. Loading the course picks a chapter
 * to auto-play and requests a play authorization. The matching observer passes the vid and auth to
 * play or play2, which prepare the AliPlayer; player callbacks then drive the controls, the
 * progress bar, the learned-range limit and the AFK prompts. Each new second reported by the
 * player adds to playDuration and updates the chapter's learnDuration, bookmark and maxSeekTime,
 * and savePlayInfo2 submits these with lastSubmitKey when the chapter changes or the activity
 * stops, then resets them. Chapter, course, player and module updates travel over LiveEventBus,
 * and a debounced orientation listener switches between the portrait small layout and landscape
 * full screen.
 */
package com.w.starrcollege.course.detail

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.hardware.SensorManager.SENSOR_DELAY_NORMAL
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.VidPlayerConfigGen
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.Definition
import com.aliyun.player.source.VidAuth
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.activity.PageStateActivity
import com.w.core.common.dp2px
import com.w.core.pagestatus.PageStatusController
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.config.ConfigManager
import com.w.starrcollege.course.bean.Chapter
import com.w.starrcollege.course.bean.ChapterEvent
import com.w.starrcollege.course.bean.CourseEvent
import com.w.starrcollege.course.bean.CourseResource
import com.w.starrcollege.course.bean.ModuleEvent
import com.w.starrcollege.course.bean.PlayAuth
import com.w.starrcollege.course.bean.PlayerEvent
import com.w.starrcollege.course.vm.CourseDetailViewModel
import com.w.starrcollege.databinding.ActivityCourseDetailBinding
import com.w.starrcollege.exam.ExamDetailActivity
import com.w.starrcollege.home.component.AFKViewComp
import com.w.starrcollege.util.route
import com.w.starrcollege.util.timeConversion2
import com.w.starrcollege.util.toast
import com.w.starrcollege.widget.SpaceItemDecoration2
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener because binding.click is set to this activity in initView;
 * onClick handles only the back image.
 */
@SuppressLint("SourceLockedOrientationActivity")
@Route(path = "/starRiver/courseDetail")
class CourseDetailActivity :
    PageStateActivity<ActivityCourseDetailBinding>(R.layout.activity_course_detail),
    View.OnClickListener {

    companion object {
        /**
         * Navigates to this page by its route path, passing the three ids as int extras. A
         * sessionId or classId of -1 means the course is opened on its own, which decides the quiz
         * source type and whether progress percentages are posted as ModuleEvent.
         */
        fun jump(courseId: Int, sessionId: Int = -1, classId: Int = -1) {
            "/starRiver/courseDetail".route()
                .withInt("courseId", courseId)
                .withInt("sessionId", sessionId)
                .withInt("classId", classId)
                .navigation()
        }
    }


    /**
     * Course being shown; it is sent to getCourseDetail, the exam page, every progress save and
     * each ModuleEvent.
     */
    @JvmField
    var courseId = -1

    /**
     * A value above 0 in either sessionId or classId marks the course as opened inside a session
     * or class. In that case the info item's courseId is set to -1 and completion percentages are
     * posted; for quizzes, any value other than -1 picks the source.
     */
    @JvmField
    var sessionId = -1

    @JvmField
    var classId = -1

    /**
     * True while the user drags the progress bar. It stops onPlayerInfo from overwriting the bar
     * and time text, and it stops the hide handler from hiding the controls mid-drag.
     */
    private var inSeek = false

    private lateinit var aliPlayer: AliPlayer

    /**
     * Last IPlayer state received by onPlayerStateChanged; hideControl does nothing unless this
     * equals started.
     */
    private var playStatus = 0

    private var isFullScreen = false

    val viewModel by viewModels<CourseDetailViewModel>()

    private val comRecycleVu by lazy { ComRecycleVu() }

    /**
     * Three tab labels in the same order as the list items built on a successful load, so tab
     * position N scrolls to list item N.
     */
    private val listTabData = mutableListOf("简介", "章节", "资料")

    /**
     * Orientation bucket the sensor last reported; futureStartTime records when that bucket first
     * appeared.
     */
    private var futureOrientation = SCREEN_ORIENTATION_PORTRAIT

    /**
     * Orientation accepted after the 200 ms debounce; toSmall and toFullScreen reuse it when the
     * sensor triggers them.
     */
    private var currentOrientation = SCREEN_ORIENTATION_PORTRAIT

    private var futureStartTime = System.currentTimeMillis()

    /**
     * Time of the last tab tap. For one second after it, scroll events do not move the tab
     * indicator, so the scroll the tap starts does not reselect another tab.
     */
    private var clickTime = 0L

    private val viewAFK by lazy { AFKViewComp() }

    /**
     * Submit key from the course load and from each save response; savePlayInfo2 sends it and then
     * clears it. For a restricted chapter (maxSeekTime >= 0), an empty key makes the pending time
     * be dropped instead of sent.
     */
    private var lastSubmitKey = ""

    private var orientationListener: OrientationEventListener? = null

    /**
     * Chapter last studied, taken from the course load; autoPlayChapter prefers it when it is a
     * video that is not completed.
     */
    private var lastChapterId = -1

    private var currentIndex = -1

    /**
     * Navigation bar colour captured in initView; it is put back when leaving full screen unless
     * the AFK view is visible.
     */
    private var oldColor: Int? = 0


    /**
     * 上次的播放的时间戳
     */
    private var lastProgressPos = -1L

    /**
     * Wall-clock start of the current timing span, formatted yyyy-MM-dd HH:mm:ss. It is set when
     * the player is prepared and reset after each save.
     */
    private var startTime = ""

    /**
     * Leaves full screen. It requests portrait, or the sensor's currentOrientation when isAuto,
     * shows the bars again, lets the container wrap the video with status-bar padding and switches
     * to fill scaling, which crops. The fullscreen button follows the control group's visibility,
     * and the navigation bar stays black while the AFK view is showing.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun toSmall(isAuto: Boolean = false) {
        isFullScreen = false
        requestedOrientation = if (isAuto) {
            currentOrientation
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        viewAFK.toSmall()
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).init()
        binding.playContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.playContainer.setPadding(
            0, statusBarHeight, 0, 0
        )
        binding.imgFullscreen.isVisible = binding.playGroup.isVisible
        binding.playerView.layoutParams.height = 0
        aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
        if (viewAFK.binding.root.isVisible) {
            window.navigationBarColor = Color.BLACK
        } else {
            window.navigationBarColor = oldColor!!
        }

    }


    /**
     * The orientation is requested on every call, so the sensor can still flip between the two
     * landscapes while already in full screen; the layout switch runs only on the first call. A
     * manual call keeps reverse landscape when the device is already there and otherwise uses
     * landscape.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun toFullScreen(isAuto: Boolean = false) {
        requestedOrientation = if (isAuto) {
            currentOrientation
        } else {
            if (currentOrientation == SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            } else {
                SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        if (!isFullScreen) {
            isFullScreen = true
            viewAFK.toFullScreen()
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
            binding.playerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.playContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.playContainer.setPadding(0, 0, 0, 0)
            binding.imgFullscreen.isVisible = false
            // Fit scaling shows the whole frame in full screen, where the small view uses fill.
            aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
            window.navigationBarColor = Color.BLACK
        }
    }

    override fun startObserve() {
        super.startObserve()
        // LOADING shows the page loader. SUCCESS builds the list and may start playback. ERROR
        // shows the server message, or a default text when it is empty, and closes the page.
        viewModel.courseLiveData.observe(this) { data ->
            when (data.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(PageStatusController.LOADING)
                }

                UiState.SUCCESS -> {
                    pageStatusController.changePageStatus(PageStatusController.CONTENT)
                    val courseDetailBean = data.data
                    courseDetailBean?.let {
                        lastSubmitKey = it.submitKey!!

                        lastChapterId = it.lastChapter

                        // Items are added as info, content, then resources, so when all three are
                        // present their positions match the tab order.
                        val list = mutableListOf<Any>()
                        it.info?.let {
                            //是否收藏
                            it.favorite = courseDetailBean.favorite
                            if (sessionId > 0 || classId > 0) {
                                it.courseId = -1
                            }
                            list.add(it)
                        }
                        it.content?.let {
                            list.add(it)
                            list.add(CourseResource(courseDetailBean.content!!.references))
                            // Chapters are kept for completion counting. autoPlayChapter picks a
                            // chapter only when none is current, so a repeated success does not
                            // switch the video that is already loaded.
                            listChapters = it.chapters
                            autoPlayChapter(it.chapters)
                        }

                        comRecycleVu.setRenderList(list)
                    }
                }

                UiState.ERROR -> {
                    if (data.msg.isNullOrEmpty()) {
                        "加载失败".toast()
                    } else {
                        data.msg!!.toast()
                    }
                    finish()
                }
            }
        }

        // Two authorization flows share one pattern. playAuthLiveData yields a plain auth string
        // for play, and playAuth2LiveData yields a PlayAuth carrying an HLS token for play2. Both
        // play currentChapter's vid, so the chapter has to be set before the request is sent, as
        // autoPlayChapter and the chapter observer do.
        viewModel.playAuthLiveData.observe(this) { event ->
            if (event.state == UiState.SUCCESS) {
                currentChapter?.vid?.let { vid ->
                    Log.e(TAG, "startObserve: 播放视频")
                    event.data?.let {
                        play(vid, it)
                    }
                }
            }
        }

        viewModel.playAuth2LiveData.observe(this) { event ->
            if (event.state == UiState.SUCCESS) {
                currentChapter?.vid?.let { vid ->
                    Log.e(TAG, "startObserve: 播放视频")
                    event.data?.let {
                        play2(vid, it)
                    }
                }
            }
        }

        // Each successful save returns the key the next savePlayInfo2 sends.
        viewModel.saveLogLiveData.observe(this) { event ->
            if (event.state == UiState.SUCCESS) {
                event.data?.let { chapterInfo ->
                    lastSubmitKey = chapterInfo.submitKey
                }
            }
        }

        // Chapter taps from the list. A VIDEO chapter other than the current one deselects and
        // stops the old one, posts its ChapterEvent so its row redraws, and saves its time; it
        // then selects the new chapter and requests its authorization. A QUIZ opens the exam page.
        LiveEventBus.get(Chapter::class.java).observe(this) { chapter ->
            when (chapter.type) {
                "VIDEO" -> {
                    if (currentChapter?.chapterId == chapter.chapterId) {
                        return@observe
                    }
                    //停止上一个播放
                    currentChapter?.isSelected = false
                    // The old chapter is stopped before saving, so no further position ticks add
                    // to the totals being sent for it.
                    aliPlayer.stop()
                    LiveEventBus.get(ChapterEvent::class.java).post(ChapterEvent(currentChapter!!.chapterId))
                    savePlayInfo2()

                    //播放当前
                    currentChapter = chapter
                    currentChapter?.let {
                        it.isSelected = true
                        LiveEventBus.get(ChapterEvent::class.java).post(ChapterEvent(currentChapter!!.chapterId))
                        viewModel.getPlayAuth(chapter.vid, chapter.encryptType)
                    }
                }

                "QUIZ" -> {
                    // Session wins over class, and class over course; for example, sessionId 7
                    // with classId 3 gives SESSION with source id 7.
                    val sourceType = when {
                        sessionId != -1 -> "SESSION"
                        classId != -1 -> "CLASS"
                        else -> "COURSE"
                    }
                    val sourceId = when {
                        sessionId != -1 -> sessionId
                        classId != -1 -> classId
                        else -> courseId
                    }
                    ExamDetailActivity.jump(
                        chapter.contentId, courseId, chapter.chapterId, sourceType, sourceId
                    )
                }
            }
        }

        // An item finished elsewhere (itemId > 0) marks every chapter with that contentId
        // COMPLETED, redraws it and counts completed chapters in the same pass. Inside a session
        // or class the course percentage is posted only while some chapter is incomplete: 3 of 5
        // done posts 60.0, and 5 of 5 posts nothing.
        LiveEventBus.get(CourseEvent::class.java).observe(this) {
            if (it.itemId > 0) {
                //更新文章课程状态
                val itemId = it.itemId
                var number = 0.0
                listChapters!!.forEach { chapter ->
                    if (chapter.contentId == itemId) {
                        chapter.status = "COMPLETED"
                        LiveEventBus.get(ChapterEvent::class.java).post(ChapterEvent(chapter.chapterId))
                    }
                    if (chapter.status == "COMPLETED") {
                        number += 1
                    }
                }
                if (sessionId > 0 || classId > 0) {
                    if (number < listChapters!!.size) {
                        LiveEventBus.get(ModuleEvent::class.java)
                            .post(
                                ModuleEvent(
                                    courseId, "COURSE",
                                    number * 100 / listChapters!!.size
                                )
                            )
                    }
                }
            }
        }

        // 恢复播放
        LiveEventBus.get(PlayerEvent::class.java).observe(this) {
            // Resumes after the pause, such as the one made for the AFK prompt, but only when a
            // chapter is loaded.
            currentChapter?.let {
                aliPlayer.start()
            }
            if (!isFullScreen) {
                window.navigationBarColor = oldColor!!
            }

        }
    }

    /**
     * The result comes back through courseLiveData, which startObserve handles.
     */
    override fun initData() {
        super.initData()
        Log.e(TAG, "initData: courseId:${courseId} sessionId:${sessionId}   classId:${classId}")
        viewModel.getCourseDetail(this.courseId, this.sessionId, this.classId)
    }

    private var listChapters: List<Chapter>? = null

    /**
     * Chapter whose video is loaded. Most player callbacks dereference it with !!, so they expect
     * a chapter to have been chosen before playback starts.
     */
    private var currentChapter: Chapter? = null

    /**
     * Chooses the first video when nothing is current. It takes the last studied chapter if that
     * is an unfinished video and returns at once; otherwise the first unfinished video; otherwise
     * the first video. Example: A done, B last studied but done, C unfinished gives C, and if all
     * are done it gives A. Non-video chapters are never chosen, so a course with no videos plays
     * nothing.
     */
    private fun autoPlayChapter(chapters: List<Chapter>? = null) {
        var firstIndex = -1
        var noCompleteIndex = -1
        var first: Chapter? = null
        var noComplete: Chapter? = null
        if (currentChapter == null && chapters != null) {
            chapters.forEachIndexed { index, chapter ->
                if (chapter.type == "VIDEO") {
                    if (lastChapterId >= 0) {
                        if (chapter.chapterId == lastChapterId && chapter.status != "COMPLETED") {
                            currentIndex = index
                            currentChapter = chapter
                            currentChapter!!.isSelected = true
                            viewModel.getPlayAuth(chapter.vid, chapter.encryptType)
                            return
                        }
                    }
                    if (first == null) {
                        firstIndex = index
                        first = chapter
                    }
                    if (noComplete == null && chapter.status != "COMPLETED") {
                        noCompleteIndex = index
                        noComplete = chapter
                    }
                }
            }
        }
        if (currentChapter == null && noComplete != null) {
            currentIndex = noCompleteIndex
            currentChapter = noComplete
            currentChapter!!.isSelected = true
            viewModel.getPlayAuth(noComplete!!.vid, noComplete!!.encryptType)
        } else if (currentChapter == null && first != null) {
            currentIndex = firstIndex
            currentChapter = first
            currentChapter!!.isSelected = true
            viewModel.getPlayAuth(first!!.vid, first!!.encryptType)
        }

    }

    @SuppressLint("SwitchIntDef")
    override fun initView() {
        super.initView()
        // Captured before any full-screen switch turns the bar black, so toSmall and the resume
        // observer can restore it.
        oldColor = window.navigationBarColor
        // Small mode keeps the player below the status bar; full screen sets this padding to zero.
        binding.playContainer.setPadding(0, statusBarHeight, 0, 0)
        orientationListener =
            object : OrientationEventListener(this.applicationContext, SENSOR_DELAY_NORMAL) {
                override fun onOrientationChanged(orientation: Int) {
                    // A negative value means the sensor cannot tell the orientation, for example
                    // when the device lies flat, so the state is left untouched.
                    if (orientation < 0) {
                        return
                    }
                    // Maps degrees to four 90-degree buckets; for example, 300 gives landscape, 90
                    // gives reverse landscape and 180 gives reverse portrait.
                    val orie = when {
                        orientation < 45 || orientation >= 315 -> {
                            SCREEN_ORIENTATION_PORTRAIT
                        }

                        orientation in 225..314 -> {
                            SCREEN_ORIENTATION_LANDSCAPE
                        }

                        orientation in 135..224 -> {
                            SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        }

                        orientation in 45..134 -> {
                            SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        }

                        else -> {
                            SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        }
                    }
                    // Debounce: a new bucket only restarts the timer. It is applied when a later
                    // report of the same bucket arrives more than 200 ms after it first appeared.
                    // Only portrait leaves full screen; reverse portrait changes neither layout.
                    if (orie == futureOrientation) {
                        if (orie != currentOrientation) {
                            if (System.currentTimeMillis() - futureStartTime > 200L) {
                                currentOrientation = orie
                                if (orie == SCREEN_ORIENTATION_PORTRAIT && isFullScreen) {
                                    toSmall(true)
                                }
                                if (orie == SCREEN_ORIENTATION_LANDSCAPE || orie == SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                                    toFullScreen(true)
                                }
                            }
                        }
                    } else {
                        futureStartTime = System.currentTimeMillis()
                        futureOrientation = orie
                    }
                }
            }
        orientationListener?.enable()

        viewAFK.init(binding.viewAfk)

        // Tapping the video toggles the controls only once a chapter is loaded; showing them
        // schedules the auto-hide.
        binding.playerView.setOnClickListener {
            currentChapter?.let {
                binding.playGroup.isVisible = !binding.playGroup.isVisible
                binding.imgBack.isVisible = binding.playGroup.isVisible
                binding.imgFullscreen.isVisible = !isFullScreen
                //保证点击可以消失
                if (binding.playGroup.isVisible) {
                    hideDelayed()
                }
            }
        }

        binding.imgFullscreen.setOnClickListener {
            toFullScreen()
            hideDelayed()
        }

        // The big play image only checks playCk; the checked-change listener then starts the
        // player.
        binding.imgPlayBig.setOnClickListener {
            binding.playCk.isChecked = true
        }

        comRecycleVu.setRegisterBinder(CourseDetailRegisterBinder())
        comRecycleVu.setItemDecoration(SpaceItemDecoration2(15.dp2px.toInt()))
        comRecycleVu.setLayoutManager(LinearLayoutManager(this))
        comRecycleVu.init(binding.recyclerView)
        //禁止嵌套滑动效果
        binding.recyclerView.reView.isNestedScrollingEnabled = false

        //列表滚动联动tab
        binding.recyclerView.reView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Ignores scrolling for one second after a tab tap, so the scroll that
                // scrollToPositionWithOffset causes does not move the indicator to another tab.
                if (System.currentTimeMillis() - clickTime < 1000) {
                    Log.i(TAG, "click onScrolled: return")
                    return
                }
                val manager = recyclerView.layoutManager
                val linearLayoutManager = if (manager is LinearLayoutManager) {
                    manager
                } else {
                    null
                }
                linearLayoutManager?.let {
                    // The first visible list position is used as the tab index, which relies on
                    // list items matching the tab order.
                    binding.tabLayout.setScrollPosition(it.findFirstVisibleItemPosition(), 0f, true)
                }
            }
        })

        initPlayer()

        aliPlayer.setTraceId(DeviceUtils.getAndroidID())

        binding.click = this

        listTabData.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // clickTime is stamped before scrolling, so the scroll listener skips the
                // resulting scroll events.
                clickTime = System.currentTimeMillis()
                val linearLayoutManager = binding.recyclerView.reView.layoutManager
                val mlayoutManager = if (linearLayoutManager is LinearLayoutManager) {
                    linearLayoutManager
                } else {
                    null
                }
                mlayoutManager?.scrollToPositionWithOffset(tab.position, 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                clickTime = System.currentTimeMillis()
                val linearLayoutManager = binding.recyclerView.reView.layoutManager
                val mlayoutManager = if (linearLayoutManager is LinearLayoutManager) {
                    linearLayoutManager
                } else {
                    null
                }
                if (mlayoutManager != null && tab != null) {
                    mlayoutManager.scrollToPositionWithOffset(tab.position, 0)
                }
            }

        })

        binding.playerView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {

            // The player draws into a Surface wrapped around whichever texture is available, so a
            // texture recreated after destruction is wrapped again here.
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                Log.i(TAG, "onSurfaceTextureAvailable: with:$width  height:$height")
                aliPlayer.setSurface(Surface(surface))
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                Log.i(TAG, "onSurfaceTextureAvailable:SizeChanged with:$width  height:$height")
                aliPlayer.surfaceChanged()
            }


            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                aliPlayer.setSurface(null)
                // true: the view releases the texture; a new one comes to onSurfaceTextureAvailable.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }

    }

    /**
     * Back image: it leaves full screen first, and a tap while small closes the page. Other ids
     * are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                // 全屏情况下
                if (isFullScreen) {
                    toSmall()
                } else {
                    finish()
                }
            }

            else -> {
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The sensor is listened to only while the page is resumed.
        orientationListener!!.enable()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback on leaving the page; onStop then saves the time counted so far.
        aliPlayer.pause()
        orientationListener!!.disable()
    }

    override fun onDestroy() {
        super.onDestroy()
        aliPlayer.stop()
        // The player is released here and must not be used afterwards.
        aliPlayer.release()
        orientationListener!!.disable()
        orientationListener = null
    }

    override fun onStop() {
        super.onStop()
        // 保存进度
        savePlayInfo2()
    }

    /**
     * Builds a VidAuth source from the vid and the plain auth string with automatic definition,
     * then prepares it. Playback itself starts in onPlayerPrepared, and the loading indicator is
     * shown from a coroutine on the main dispatcher.
     */
    private fun play(vid: String, playAuth: String) {
        Log.e(TAG, "play: $vid")
        GlobalScope.launch(Dispatchers.Main) {
            binding.imgPlayBig.isVisible = false
            binding.loadingPbar.isVisible = true
        }
        val vidSource = VidAuth()
        vidSource.vid = vid
        vidSource.playAuth = playAuth
        vidSource.region = "cn-shanghai"
        vidSource.setDefinition(arrayListOf(Definition.DEFINITION_AUTO))
        aliPlayer.setDataSource(vidSource)
        aliPlayer.prepare()
    }

    /**
     * Same as play, but the source also gets an HLS-encryption config carrying the MTS token from
     * PlayAuth.
     */
    private fun play2(vid: String, playAuth: PlayAuth) {
        Log.e(TAG, "play: $vid")
        GlobalScope.launch(Dispatchers.Main) {
            binding.imgPlayBig.isVisible = false
            binding.loadingPbar.isVisible = true
        }
        val vidSource = VidAuth()
        vidSource.vid = vid
        vidSource.playAuth = playAuth.auth
        vidSource.region = "cn-shanghai"
        // HLS加密播放配置
        val playConfig = VidPlayerConfigGen()
        playConfig.setEncryptType(VidPlayerConfigGen.EncryptType.HLSEncryption)
        playConfig.setMtsHlsUriToken(playAuth.mtsHlsUriToken)
        vidSource.setPlayConfig(playConfig)

        vidSource.setDefinition(arrayListOf(Definition.DEFINITION_AUTO))
        aliPlayer.setDataSource(vidSource)
        aliPlayer.prepare()
    }

    /**
     * Seconds of playback counted since the last save: one for each new positive second reported
     * by the player. savePlayInfo2 resets it to zero.
     */
    private var playDuration = 0L


    /**
     * Wires the play switch and progress bar to the player, then creates the player and registers
     * its callbacks. The view listeners read aliPlayer only when they fire, so creating it after
     * them works as long as none fires before this method returns.
     */
    private fun initPlayer() {
        // playCk is the single play/pause switch. onPlayerStateChanged also sets it, and a
        // checked-state change then calls start or pause here; setting it to the value it already
        // has does nothing.
        binding.playCk.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                aliPlayer.start()
            } else {
                aliPlayer.pause()
            }
            hideDelayed()
        }

        binding.pbStudy.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Progress is treated as a percent of a duration in ms, giving seconds; for
                    // example, progress 50 with a duration of 600000 gives 50 * 600000 / 100000 =
                    // 300 seconds.
                    binding.playPbTime.text =
                        ((seekBar.progress.toLong() * aliPlayer.duration / 100000).toInt()).timeConversion2()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                inSeek = true
            }


            override fun onStopTrackingTouch(seekBar: SeekBar) {
                inSeek = false
                // Seeking waits until the duration is known. Seeking is free when maxSeekTime is
                // negative or the chapter is seekable; otherwise the target must not pass
                // secondaryProgress, the learned range, or a toast is shown instead.
                if (aliPlayer.duration > 0) {
                    //判断是否可以seek
                    if ((currentChapter!!.maxSeekTime < 0) || currentChapter!!.seekable) {
                        // Target in ms; for example, progress 50 of a 600000 ms video gives
                        // 300000.
                        val seekPos = seekBar.progress.toLong() * aliPlayer.duration / 100.0
                        aliPlayer.seekTo(seekPos.toLong(), IPlayer.SeekMode.Accurate)
                        // Setting the last tick to the target second means the first position
                        // report at that second does not count as learning time.
                        lastProgressPos = (seekPos / 1000).toLong()
                    } else {
                        if (seekBar.progress <= seekBar.secondaryProgress) {
                            val seekPos = seekBar.progress.toLong() * aliPlayer.duration / 100.0
                            aliPlayer.seekTo(seekPos.toLong(), IPlayer.SeekMode.Accurate)
                            lastProgressPos = (seekPos / 1000).toLong()
                        }else {
                            "超出学习范围".toast()
                        }
                    }
                }
                hideDelayed()
            }
        })

        aliPlayer = AliPlayerFactory.createAliPlayer(this)
        // The user agent is changed by reading the config, editing it and writing it back.
        val config = aliPlayer.config
        // 设置UA
        config.mUserAgent = "GalaxyApp Android"
        aliPlayer.config = config

        aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)

        //设置播放器事件监听
        aliPlayer.setOnErrorListener { errorInfo -> onPlayerError(errorInfo) }
        aliPlayer.setOnPreparedListener { onPlayerPrepared() }
        aliPlayer.setOnStateChangedListener { newState -> onPlayerStateChanged(newState) }
        aliPlayer.setOnCompletionListener { onPlayerCompletion() }
        aliPlayer.setOnInfoListener { info -> onPlayerInfo(info) }
        aliPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                Log.e(TAG, "onLoadingBegin: start")
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {
                Log.e(TAG, "onLoadingProgress: $percent  netSpeed:$netSpeed")
            }

            override fun onLoadingEnd() {
                Log.e(TAG, "onLoadingEnd: ")
            }

        })


    }

    /**
     * Hides the loader, stops the player and shows the message with its code in brackets.
     */
    private fun onPlayerError(errorInfo: ErrorInfo) {
        val code = errorInfo.code
        val msg = errorInfo.msg
        binding.loadingPbar.isVisible = false
        aliPlayer.stop()
        toast("$msg($code)")
    }

    /**
     * Starts a new timing span. For a restricted chapter (maxSeekTime >= 0 and not seekable),
     * secondaryProgress shows how far the learner may seek: 100 when completed, else maxSeekTime
     * seconds over the duration in ms, capped at 100. For example, 120 seconds of a 600000 ms
     * video gives 120 * 100000 / 600000 = 20.
     */
    private fun onPlayerPrepared() {
        Log.e(TAG, "initPlayer: prepared")
        //记录开始时间
        startTime = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
        if ((currentChapter!!.maxSeekTime >= 0) && !currentChapter!!.seekable) {
            if (currentChapter!!.status == "COMPLETED") {
                binding.pbStudy.secondaryProgress = 100
            } else {
                binding.pbStudy.secondaryProgress =
                    min((currentChapter!!.maxSeekTime * 100 * 1000 / aliPlayer.duration).toInt(), 100)
            }
        }
        aliPlayer.start()

        // The duration is in ms and is shown as whole seconds.
        binding.tvDuration.text = ((aliPlayer.duration / 1000).toInt()).timeConversion2()
    }

    /**
     * Mirrors the player state in the controls; every state change enables playCk again.
     */
    private fun onPlayerStateChanged(newState: Int) {
        playStatus = newState
        binding.playCk.isEnabled = true
        // The bookmark is in seconds, so it is multiplied by 1000 to resume where the learner
        // stopped.
        if (newState == IPlayer.prepared) {
            binding.loadingPbar.isVisible = false
            // 恢复上次播放位置
            if (currentChapter!!.bookmark > 0) {
                aliPlayer.seekTo(currentChapter!!.bookmark * 1000, IPlayer.SeekMode.Accurate)

            }
        } else if (newState == IPlayer.started) {
            binding.imgPlayBig.isVisible = false
            binding.playCk.isChecked = true
            // The screen stays on only while playing; pause, stop and completion clear the flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            hideDelayed()
        } else if (newState == IPlayer.paused) {
            binding.imgPlayBig.isVisible = true
            binding.playCk.isChecked = false
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        } else if (newState == IPlayer.stopped) {
            binding.imgPlayBig.isVisible = true
            binding.playCk.isChecked = false
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else if (newState == IPlayer.completion) {

            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * On completion it rewinds to 0 and shows paused controls. A restricted chapter gets its full
     * learned range, and the bookmark is set to 0 so the next prepare starts from the beginning.
     */
    private fun onPlayerCompletion() {
        Log.e(TAG, "initPlayer: ")
        showControl()
        //视频播放完了   seekTo0，暂停
        aliPlayer.seekTo(0)
        binding.playCk.isChecked = false
        binding.imgPlayBig.isVisible = true
        //       播放完
        if ((currentChapter!!.maxSeekTime >= 0) && !currentChapter!!.seekable) {
            binding.pbStudy.secondaryProgress = 100
        }
        currentChapter?.bookmark = 0L
    }

    /**
     * Position reports drive all learning accounting. extraValue is in ms and curPos in whole
     * seconds, and a report is processed only when the second changes, so several reports within
     * one second count once.
     */
    private fun onPlayerInfo(infoBean: InfoBean) {
        // 获取当前的播放位置，单位为毫秒
        val code = infoBean.code
        val curPos = infoBean.extraValue / 1000
        if (code == InfoCode.CurrentPosition) {
            if (lastProgressPos != curPos) {
                lastProgressPos = curPos
                if (curPos > 0) {
                    //计算播放时长
                    playDuration += 1
                    currentChapter!!.learnDuration += 1
                    currentChapter!!.bookmark = curPos
                    // Posts a ChapterEvent to redraw the row at the final second, or every
                    // (duration / 100 + 1) learned seconds; a duration of 600 gives every 7. A
                    // chapter still at DNS moves to INCOMPLETE at that point.
                    if (curPos == currentChapter!!.duration.toLong() || currentChapter!!.learnDuration % (currentChapter!!.duration / 100 + 1) == 0) {
                        if (currentChapter!!.status == "DNS") {
                            currentChapter!!.status = "INCOMPLETE"
                        }
                        LiveEventBus.get(ChapterEvent::class.java).post(ChapterEvent(currentChapter!!.chapterId))
                    }
                }
                if (currentChapter!!.progressMarkers != null) {
                    // The AFK check runs even at second 0, where no learning time is added.
                    checkAFK(curPos)
                }

                if (!inSeek) {
                    binding.playPbTime.text = curPos.toInt().timeConversion2()
                    // Bar position as a percent; for example, extraValue 150000 of 600000 gives
                    // 25.
                    binding.pbStudy.progress = (100 * infoBean.extraValue / aliPlayer.duration).toInt()
                    // 更新已学习进度
                    if ((currentChapter!!.maxSeekTime >= 0) && !currentChapter!!.seekable && binding.pbStudy.progress > binding.pbStudy.secondaryProgress) {
                        binding.pbStudy.secondaryProgress = binding.pbStudy.progress
                    }
                }
                if (currentChapter!!.maxSeekTime >= 0) {
                    // maxSeekTime, kept in seconds with a fraction, only increases; a negative
                    // value means unrestricted and is never changed.
                    currentChapter!!.maxSeekTime = max(infoBean.extraValue / 1000.0, currentChapter!!.maxSeekTime)
                }
            }
        }
    }

    /**
     * Pauses and shows the AFK prompt when the position is from a marker's offset up to 2 seconds
     * past it and that marker's showTime is more than 3 minutes old. For example, offset 120
     * triggers at 120, 121 or 122. Only the first matching marker is shown.
     */
    private fun checkAFK(position: Long) {
        currentChapter!!.progressMarkers?.forEach {
            if (it.offset <= position.toLong() && position.toLong() <= it.offset + 2) {
                if (System.currentTimeMillis() - it.showTime > 3 * 60 * 1000) {
                    aliPlayer.pause()
                    viewAFK.bindData(it)
                    return
                }
            }
        }
    }

    /**
     * Same rules as savePlayInfo2, but the record goes to ConfigManager.savePlayInfo instead of
     * the view model, so no new submit key comes back through saveLogLiveData.
     */
    private fun savePlayInfo() {
        if (playDuration > 0 && currentChapter != null) {
            if (currentChapter!!.maxSeekTime >= 0) {
                if (lastSubmitKey.isNullOrEmpty()) {
                    //无锚点不能计时
                    playDuration = 0L
                    startTime = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                    return
                }
            }
            ConfigManager.savePlayInfo(
                courseId, currentChapter!!.chapterId, startTime, playDuration,
                currentChapter!!.bookmark, currentChapter!!.maxSeekTime, sessionId, classId, lastSubmitKey
            )
            playDuration = 0L
            startTime = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
            lastSubmitKey = ""

            //更新考试中课程目录状态
            if (sessionId > 0 || classId > 0) {
                if (currentChapter!!.status != "COMPLETED") {
                    val percent = if (currentChapter!!.maxSeekTime < 0) {
                        currentChapter!!.learnDuration * 100.0 / currentChapter!!.duration
                    } else {
                        min(
                            currentChapter!!.learnDuration * 100.0 / currentChapter!!.duration,
                            currentChapter!!.maxSeekTime * 100.0 / currentChapter!!.duration
                        )
                    }
                    if (percent >= currentChapter!!.percentNeeded) {
                        currentChapter!!.status = "COMPLETED"
                        var number = 0.0
                        listChapters!!.forEach {
                            if (it.status == "COMPLETED") {
                                number += 1
                            }
                        }
                        if (number < listChapters!!.size) {
                            LiveEventBus.get(ModuleEvent::class.java)
                                .post(
                                    ModuleEvent(
                                        courseId, "COURSE",
                                        number * 100 / listChapters!!.size
                                    )
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the accumulated time only when some exists. For a restricted chapter without a submit
     * key, the span is dropped and restarted instead. After sending, the counters reset and the
     * key stays empty until the save response supplies the next one.
     */
    private fun savePlayInfo2() {
        if (playDuration > 0 && currentChapter != null) {
            if (currentChapter!!.maxSeekTime >= 0) {
                if (lastSubmitKey.isNullOrEmpty()) {
                    //无锚点不能计时
                    playDuration = 0L
                    startTime = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                    return
                }
            }
            viewModel.savePlayInfo(
                courseId, currentChapter!!.chapterId, startTime, playDuration,
                currentChapter!!.bookmark, currentChapter!!.maxSeekTime, sessionId, classId, lastSubmitKey
            )
            playDuration = 0L
            startTime = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
            lastSubmitKey = ""

            //更新考试中课程目录状态
            if (sessionId > 0 || classId > 0) {
                if (currentChapter!!.status != "COMPLETED") {
                    // Unrestricted chapters use learned time alone; restricted ones take the lower
                    // of learned time and furthest position. For example, learnDuration 450,
                    // maxSeekTime 480 and duration 600 give min(75, 80) = 75, which is compared
                    // with percentNeeded.
                    val percent = if (currentChapter!!.maxSeekTime < 0) {
                        currentChapter!!.learnDuration * 100.0 / currentChapter!!.duration
                    } else {
                        min(
                            currentChapter!!.learnDuration * 100.0 / currentChapter!!.duration,
                            currentChapter!!.maxSeekTime * 100.0 / currentChapter!!.duration
                        )
                    }
                    if (percent >= currentChapter!!.percentNeeded) {
                        // Marking the chapter complete here counts it in the course percentage,
                        // which is posted only while at least one chapter is still incomplete.
                        currentChapter!!.status = "COMPLETED"
                        var number = 0.0
                        listChapters!!.forEach {
                            if (it.status == "COMPLETED") {
                                number += 1
                            }
                        }
                        if (number < listChapters!!.size) {
                            LiveEventBus.get(ModuleEvent::class.java)
                                .post(
                                    ModuleEvent(
                                        courseId, "COURSE",
                                        number * 100 / listChapters!!.size
                                    )
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the controls and the back image; the fullscreen button appears only in small mode.
     */
    fun showControl() {
        binding.playGroup.isVisible = true
        binding.imgBack.isVisible = binding.playGroup.isVisible
        //全屏判断
        binding.imgFullscreen.isVisible = !isFullScreen
    }

    /**
     * Hides only while playing, so paused, stopped or completed playback keeps its controls.
     * INVISIBLE keeps the group's space in the layout.
     */
    fun hideControl() {
        if (playStatus != IPlayer.started) {
            return
        }
        binding.playGroup.visibility = View.INVISIBLE
        binding.imgBack.isVisible = binding.playGroup.isVisible
    }

    private var WHAT_HIDE = 0
    private val mHideHandler = HideHandler(this)
    private val DELAY_TIME = 5000

    /**
     * Restarts a 5000 ms countdown; removing the pending message first makes the countdown run
     * from the latest interaction.
     */
    private fun hideDelayed() {
        mHideHandler.removeMessages(WHAT_HIDE)
        mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME.toLong())
    }

    /**
     * Holds the activity through a WeakReference, so a queued hide message does not keep a closed
     * page reachable; it runs on the looper of the thread that builds the activity.
     */
    private class HideHandler(courseDetailActivity: CourseDetailActivity) : Handler(Looper.myLooper()!!) {
        private val refer: WeakReference<CourseDetailActivity> = WeakReference(courseDetailActivity)

        override fun handleMessage(msg: Message) {
            val courseDetailActivity: CourseDetailActivity? = refer.get()
            if (courseDetailActivity != null) {
                // A drag in progress keeps the controls visible.
                if (!courseDetailActivity.inSeek) courseDetailActivity.hideControl()
            }
            super.handleMessage(msg)
        }
    }

    // 点击手机的返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 拦截按下事件
        return if (keyCode == KeyEvent.KEYCODE_BACK && isFullScreen) {
            // 若横屏，则切换为竖屏。
            toSmall()
            // 拦截该事件
            true
        } else super.onKeyDown(keyCode, event)
        // 不拦截该事件
    }

    override fun isLightmode() = false

}
