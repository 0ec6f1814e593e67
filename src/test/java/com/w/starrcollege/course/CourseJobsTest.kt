/*
 * Robolectric tests that drive the course screens against a stub backend and then check both what
 * the screens show and what the backend's `store` kept. The app moves between screens through the
 * `jump()` helpers, which record an intent. `launch(Class)` then builds the next activity from
 * `TestEnv.nextStarted()`, so a `jump` or a tap must come before each such launch. Every launched
 * controller goes into `opened` so that `tearDown` can close it. Each wait through
 * `TestEnv.settle` is followed by an assertion that repeats its condition, so a wait that runs out
 * shows up as a failing assertion with the texts that were shown.
 */
package com.w.starrcollege.course

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.w.starrcollege.MainActivity
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.TestEnv
import com.w.starrcollege.course.bean.SaveLogInfo
import com.w.starrcollege.course.detail.CourseDetailActivity
import com.w.starrcollege.course.detail.CourseListActivity
import com.w.starrcollege.course.detail.SessionDescActivity
import com.w.starrcollege.course.dialog.ContactDialog
import com.w.starrcollege.course.dialog.ShareDialog
import com.w.starrcollege.exam.ExamDetailActivity
import com.w.starrcollege.exam.ExamResultActivity
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.net.download.DownloadManager
import com.w.starrcollege.setting.ImagePreviewActivity
import com.w.starrcollege.util.dataStore
import com.w.starrcollege.util.md5
import com.w.starrcollege.widget.CourseTabView
import com.w.starrcollege.widget.OnTabChangeListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowToast
import stubs.backend.Store
import stubs.backend.StubBackend

/** C1-C14: the Course tab, the course detail, its lessons, quizzes and materials. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {
    /**
     * The backend data for the current test; tests edit it to change what the stub answers, and it
     * is replaced when a test starts a new backend.
     */
    private lateinit var store: Store
    /**
     * Controllers of every activity launched here, in launch order, so that `tearDown` can close
     * the newest first.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Titles in the order the hot list shows them; `titles()` also uses this list as a filter, so
     * only these six titles are ever compared.
     */
    private val hotOrder = listOf("Excel 数据透视表入门", "高效沟通的五个习惯", "数据分析思维", "职场新人必修课", "从员工到管理者", "面试中的结构化表达")

    @Before
    fun setUp() {
        // A fresh backend per test, so edits to courses, favourites and progress never leak from
        // one test into the next.
        store = TestEnv.backend()
        // This is a shared static that the display-switch test flips, so it is reset here and
        // every test starts with list rows rather than the grid.
        StarApplication.multiDisplay = false
        // Clears any learning-time logs cached by an earlier test, so that assertions on `saveLog`
        // see only this test's entries.
        dataStore.putString("saveLog", "[]")
    }

    /** Screens left open would still hear the app's events in the next test. */
    @After
    fun tearDown() {
        // The newest screens are closed first, so that a screen is never closed before the ones
        // opened on top of it.
        opened.reversed().forEach { it.close() }
        TestEnv.settle(300)
        StarApplication.logout()
    }

    @Test
    fun courseTabBrowsesTwoLevelsOfTypes() {
        val main = launch(Robolectric.buildActivity(MainActivity::class.java))
        main.binding.bottomBar.selectTab(1)
        val want = listOf("管理技能", "数字技能", "领导力", "沟通协作", "从员工到管理者")
        TestEnv.settle(8000) { TestEnv.texts(main.window.decorView).containsAll(want) }
        val shown = TestEnv.texts(main.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(want))

        // A tapped type is selected once and shows its own second level; setSelect answers the
        // offset of the tab it selects.
        val types = coursePage<CourseTypeFragment>(main)!!.binding.tabLayout
        // The screen's own listener is kept here, so that the wrapper below can forward every call
        // to it and the tab still behaves as it does in the app.
        val screen = types.onTabChangeListener!!
        val selected = mutableListOf<Int>()
        // Kotlin delegation forwards every listener method to `screen`; only `onSelect` is
        // overridden, to record each position that gets selected.
        types.onTabChangeListener = object : OnTabChangeListener by screen {
            override fun onSelect(position: Int, tabView: CourseTabView?) = screen.onSelect(position, tabView).also { selected += position }
        }
        // Tapping the third child should call `onSelect` exactly once with position 2; a second
        // call would show up as a repeated entry in `selected`.
        types.getChildAt(2).performClick()
        assertEquals(listOf(2), selected)
        TestEnv.settle(8000) { TestEnv.texts(main.window.decorView).containsAll(listOf("办公软件", "数据分析")) }
        assertTrue(TestEnv.texts(main.window.decorView).containsAll(listOf("办公软件", "数据分析")))
        // Checks that the offset is non-zero first, so the equality below cannot pass just because
        // both sides are 0.
        assertTrue(types.getChildAt(1).y > 0)
        assertEquals(types.getChildAt(1).y, types.setSelect(1))
    }

    /** C1 after a rotation: the fragment manager recreates the type pages and the courses show again. */
    @Test
    fun courseTypesShowAgainAfterRecreation() {
        // A bare `FragmentActivity` hosts the type page alone, so the recreation exercises only
        // the fragment manager's restore of `CourseTypeFragment`.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, CourseTypeFragment()).commitNow()
        val want = listOf("管理技能", "领导力", "沟通协作", "从员工到管理者")
        TestEnv.settle(8000) { TestEnv.texts(host.get().window.decorView).containsAll(want) }
        // `recreate()` destroys the activity and builds it again from saved state; the same titles
        // must then come back without the page being added a second time.
        host.recreate()
        TestEnv.settle(8000) { TestEnv.texts(host.get().window.decorView).containsAll(want) }
        val shown = TestEnv.texts(host.get().window.decorView)
        assertTrue(shown.toString(), shown.containsAll(want))
    }

    @Test
    fun hotAndLatestCoursesSwitchBetweenListAndGrid() {
        val main = launch(Robolectric.buildActivity(MainActivity::class.java))
        main.binding.bottomBar.selectTab(1)
        TestEnv.settle(3000) { main.supportFragmentManager.fragments.any { it is CourseFragment } }
        // The course page appears only after the bottom tab switch, so this lookup is done after
        // the wait above; tab 1 is the page that holds the hot and latest lists.
        main.supportFragmentManager.fragments.filterIsInstance<CourseFragment>().single().binding.tabLayout.getTabAt(1)!!.select()
        // These return null until the nested fragments and their views exist, which lets the wait
        // below poll them safely.
        fun hot() = coursePage<CourseHotFragment>(main)?.binding?.recyclerView?.reView
        fun latest() = coursePage<CourseNewFragment>(main)?.binding?.recyclerView?.reView
        // Waits until both lists hold all six known titles. The latest list uses another order,
        // shown in the assertion below.
        TestEnv.settle(8000) { hot()?.let { titles(it).size } == 6 && latest()?.let { titles(it).size } == 6 }
        assertEquals(hotOrder, titles(hot()!!))
        assertEquals("6个课程", coursePage<CourseHotFragment>(main)!!.binding.tvCourseCount.text.toString())
        assertEquals(listOf("职场新人必修课", "数据分析思维", "面试中的结构化表达", "Excel 数据透视表入门", "从员工到管理者", "高效沟通的五个习惯"), titles(latest()!!))
        // In list mode a row carries `vipFlag`; the grid check below expects that view to be
        // absent.
        assertTrue(hot()!!.findViewById<View>(R.id.vipFlag).isVisible)

        // A pull-down that fails, then the retry: each list shows its courses once.
        val pages = listOf(coursePage<CourseHotFragment>(main)!!.let { it to it.binding.recyclerView }, coursePage<CourseNewFragment>(main)!!.let { it to it.binding.recyclerView })
        fun retry(page: Fragment): View? = page.requireView().findViewById(R.id.click_retry_hint)
        // With the backend stopped, the pull-down on both pages fails, and each page should
        // replace its list with the retry hint.
        StubBackend.running().stop()
        pages.forEach { it.second.refreshLayout.autoRefresh() }
        TestEnv.settle(5000) { pages.all { retry(it.first) != null } }
        // The backend is back before the retry is tapped, so the retry's request succeeds.
        StubBackend.startDefault()
        pages.forEach { retry(it.first)!!.performClick() }
        TestEnv.settle(5000) { pages.all { it.second.reView.isShown } }
        // Six rows each means the retry replaced the list; the count would rise above six if the
        // courses were appended again.
        assertEquals(listOf(6, 6), pages.map { it.second.reView.adapter!!.itemCount })

        // One switch on the hot page sets the shared static and changes both lists, so the latest
        // page is checked here too.
        coursePage<CourseHotFragment>(main)!!.binding.switchDisplay.performClick()
        assertTrue(StarApplication.multiDisplay)
        for (list in listOf(hot()!!, latest()!!)) {
            assertTrue(list.layoutManager is GridLayoutManager)
            assertEquals(6, titles(list).size)
            // Grid cells have no `vipFlag`, so `findViewById` returns null.
            assertNull(list.findViewById<View>(R.id.vipFlag))
        }
        // Switching back from the other page must clear the same static, which shows that the
        // display mode is shared between the two pages.
        coursePage<CourseNewFragment>(main)!!.binding.switchDisplay.performClick()
        assertFalse(StarApplication.multiDisplay)
        assertFalse(hot()!!.layoutManager is GridLayoutManager)
        assertEquals(hotOrder, titles(hot()!!))
    }

    @Test
    fun courseListPagesAndOpensACourse() {
        TestEnv.login()
        // Five copies of course 104 with new ids and titles outside `hotOrder`; `titles()` ignores
        // them, so only the six known courses are compared while the copies still enlarge the
        // list.
        for (id in 901..905) store.courses[id] = store.courses[104]!!.deepCopy().apply { addProperty("courseId", id); addProperty("title", "课程$id"); addProperty("visitTimes", id - 900) }
        CourseListActivity.jump()
        val list = launch(CourseListActivity::class.java)
        val rows = list.binding.recyclerView
        // The first load shows 10 rows, and the load-more below brings the 11th, which shows the
        // list pages instead of loading everything at once.
        TestEnv.settle(5000) { rows.reView.adapter?.itemCount == 10 }
        assertEquals(hotOrder, titles(rows.reView))
        rows.refreshLayout.autoLoadMore()
        TestEnv.settle(3000) { rows.reView.adapter?.itemCount == 11 }
        assertEquals(11, rows.reView.adapter?.itemCount)
        click(list.window.decorView, "高效沟通的五个习惯")
        // Tapping a row starts the detail screen through an intent whose `courseId` extra is the
        // course shown, 101 here; -1 would mean the extra was missing.
        assertEquals(101, TestEnv.nextStarted()!!.getIntExtra("courseId", -1))
    }

    @Test
    fun courseDetailShowsInfoChaptersAndMaterials() {
        TestEnv.login()
        val detail = openCourse(101, "随堂测验")
        val shown = TestEnv.texts(detail.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("高效沟通的五个习惯", "倾听的力量", "提出好问题", "随堂测验", "题数3")))
    }

    @Test
    fun favouriteAndUnfavourite() {
        TestEnv.login()
        val detail = openCourse(101, "随堂测验")
        // Course 101 starts as a favourite in the stub data, so the first tap removes it and the
        // second adds it back.
        detail.findViewById<View>(R.id.item_fav).performClick()
        assertToast("取消收藏成功")
        // The check goes to the backend's copy of the user, not to the screen, so the request must
        // have reached the store.
        assertTrue(store.users.values.first().favorites.isEmpty())
        detail.findViewById<View>(R.id.item_fav).performClick()
        assertToast("收藏成功")
        assertEquals(setOf(101), store.users.values.first().favorites)
    }

    /** C7 and C8: the unfinished lesson resumes where it was left; leaving it for the next one saves the time watched. */
    @Test
    fun lessonPlaysPausesSeeksGoesFullScreenAndMovesOn() {
        // Course 101's first lesson resumes at 02:00, which is why five seconds of play read 02:04
        // or 02:05.
        val detail = openPlaying(101, "05:00")
        val b = detail.binding
        play(5)
        val played = b.playPbTime.text.toString()
        assertTrue(played, played in setOf("02:04", "02:05")) // the clock's first second may start late
        b.playCk.performClick()
        play(3)
        assertEquals(played, b.playPbTime.text.toString())
        assertTrue(b.imgPlayBig.isVisible)
        // 50% of a 05:00 lesson is 150 s, so after one second of play the clock reads 02:31.
        seek(b.pbStudy, 50)
        b.imgPlayBig.performClick()
        play(1)
        assertEquals("02:31", b.playPbTime.text.toString())

        b.imgFullscreen.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.requestedOrientation)
        // Back in full screen returns `true` and only restores portrait; the activity must not
        // finish.
        assertTrue(detail.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.requestedOrientation)
        assertFalse(detail.isFinishing)

        val saved = moveOn(detail, "提出好问题", "04:00", 1011)
        // The saved total is 120 s plus the seconds played before the pause plus the one second
        // after the seek; for example "02:04" gives 120 + 4 + 1 = 125.
        assertEquals(120 + played.takeLast(1).toInt() + 1, saved.learnDuration)
        // The bookmark is where the lesson was left: the seek to 150 s plus one second, so 151.
        assertEquals(151L, saved.bookmark)
        assertEquals("[]", dataStore.getString("saveLog", "[]"))
    }

    /** C7 limits: a seek-limited lesson refuses to jump past what was watched; its time goes with the key (saveLog3). */
    @Test
    fun seekPastTheWatchedPartIsRefusedAndEncryptedLessonsPlay() {
        // Lesson 1021 of course 102 starts from the beginning, so the clock's last digit below is
        // the whole number of seconds watched.
        val detail = openPlaying(102, "10:00")
        val b = detail.binding
        play(3)
        // 50% of 10:00 is 300 s, far past the few seconds watched, so the seek is refused and play
        // goes on from where it was.
        seek(b.pbStudy, 50)
        assertEquals("超出学习范围", ShadowToast.getTextOfLatestToast())
        play(1)
        val watched = b.playPbTime.text.toString().takeLast(1).toInt()
        assertTrue(watched in 3..4) // the clock's first second may start late
        // Moving to the next lesson makes the app save lesson 1021, and the store's copy is
        // compared below.
        val saved = moveOn(detail, "第一个九十天", "07:00", 1021)
        assertEquals(watched, saved.learnDuration)
        // The furthest point reached equals the seconds watched, because the refused seek never
        // moved the lesson forward.
        assertEquals(watched.toDouble(), saved.maxSeekTime, 0.0)
    }

    /** C8: a log the backend never got stays cached and goes out when the home page shows again; one over 14 days old is dropped. */
    @Test
    fun learningTimeIsCachedWhenTheSaveFailsAndSentLater() {
        openPlaying(101, "05:00")
        play(8)
        // With the backend stopped, the save made when the screen leaves the foreground fails and
        // must go to the `saveLog` cache.
        StubBackend.running().stop()
        // Pausing and stopping the newest controller is what triggers the save; the activity is
        // still closed later by `tearDown`.
        opened.last().pause().stop()
        TestEnv.settle(1500)
        val cached = GsonUtils.fromJson<List<SaveLogInfo>>(dataStore.getString("saveLog", "[]"), GsonUtils.getListType(SaveLogInfo::class.java))
        assertEquals(listOf(1011), cached.map { it.chapterId })
        assertTrue(cached[0].duration in 7L..8L) // the clock's first second may start late

        // Dated 15 days back (15 × 86,400,000 ms), just past the 14-day limit, so this entry must
        // be dropped rather than sent.
        val stale = SaveLogInfo("u1000", 101, 1012, 30, TimeUtils.millis2String(System.currentTimeMillis() - 15 * 86_400_000L), 30)
        dataStore.putString("saveLog", GsonUtils.toJson(cached + stale))

        // A new backend replaces the stopped one, and `store` must point at it, since its progress
        // is what gets checked below.
        store = TestEnv.backend()
        StarApplication.logout()
        TestEnv.login()
        launch(Robolectric.buildActivity(MainActivity::class.java))
        // Waits until the fresh log has arrived and the cache has been emptied; both must happen
        // for the resend to count as finished.
        TestEnv.settle(5000) { store.users.values.first().progress[1011] != null && dataStore.getString("saveLog", "[]") == "[]" }
        // The sent log is added to the 120 s the new store starts with for lesson 1011; for
        // example a cached 8 s gives 128.
        assertEquals(120 + cached[0].duration.toInt(), store.users.values.first().progress[1011]!!.learnDuration)
        assertNull("a log over 14 days old is dropped, not sent", store.users.values.first().progress[1012])
        assertEquals("[]", dataStore.getString("saveLog", "[]"))
    }

    /** C9: course 101's marker at 60 s pauses the lesson; only the right answer lets it go on. */
    @Test
    fun attentionCheckHoldsTheVideoUntilAnsweredRightly() {
        val detail = openPlaying(101, "05:00")
        val b = detail.binding
        // 19% of 05:00 is 57 s, so five seconds of play would pass the marker at 60 s; the clock
        // stops there instead.
        seek(b.pbStudy, 19)
        play(5)
        val afk = b.viewAfk
        assertTrue(afk.root.isShown)
        assertEquals("01:00", b.playPbTime.text.toString())
        click(afk.root, "准备反驳")
        afk.tvSubmit.performClick()
        assertTrue(afk.quesResultLayout.isVisible)
        // After a wrong answer the lesson stays held, so three more seconds leave the clock at
        // 01:00.
        play(3)
        assertEquals("01:00", b.playPbTime.text.toString())
        // Only this option releases the hold; the play box must be checked again and the clock
        // must move past 01:00.
        click(afk.root, "理解对方的意思")
        afk.tvSubmit.performClick()
        assertFalse(afk.root.isShown)
        play(3)
        assertTrue(b.playCk.isChecked)
        assertNotEquals("01:00", b.playPbTime.text.toString())
    }

    /** C11: a course's and a camp's share picture comes from the backend and is handed to WeChat. */
    @Test
    fun courseAndCampAreShared() {
        TestEnv.login()
        val detail = openCourse(101, "随堂测验")
        detail.findViewById<View>(R.id.item_share).performClick()
        // The share picture for a course is downloaded from the backend under the `course-101`
        // name.
        share(detail, "course-101")
        // The camp screen is opened through its own `jump`, so the `launch` below picks up the
        // intent it recorded.
        SessionDescActivity.jump(SessionItemBean(sessionId = 201))
        val camp = launch(SessionDescActivity::class.java)
        TestEnv.settle(3000) { camp.binding.imgShare.isShown }
        camp.binding.imgShare.performClick()
        share(camp, "session-201")

        // With the course gone from the store, the backend can no longer answer the share request,
        // and the screen reports this with a toast.
        store.courses.remove(101)
        detail.findViewById<View>(R.id.item_share).performClick()
        assertToast("获取分享信息失败")
    }

    @Test
    fun contactDialogSavesTheCode() {
        TestEnv.login()
        val detail = openCourse(101, "随堂测验")
        // Registered under the media store's authority, so the app's insert lands in `Album`
        // instead of Robolectric's own media provider.
        val album = Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        val picture = ByteArrayOutputStream()
        // The first insert on the internal images URI returns this URI with "1" appended, so the
        // bytes written to it are caught by `picture`.
        val first = Uri.withAppendedPath(MediaStore.Images.Media.INTERNAL_CONTENT_URI, "1") // no external storage is mounted here
        // The app writes the code's image into this stream, and the size check below reads it.
        shadowOf(detail.contentResolver).registerOutputStream(first, picture)
        // Reading the same URI back returns the bytes that were just written.
        shadowOf(detail.contentResolver).registerInputStreamSupplier(first) { picture.toByteArray().inputStream() }
        detail.findViewById<View>(R.id.item_msg).performClick()
        TestEnv.settle(1000) { dialog<ContactDialog>(detail) != null }
        val contact = dialog<ContactDialog>(detail)!!
        contact.binding.showCode.performLongClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Exactly one insert, so the long press saved the picture once.
        assertEquals(1, album.saved)
        assertTrue(picture.size() > 0)
        contact.binding.imgClose.performClick()
        TestEnv.settle(500) { dialog<ContactDialog>(detail) == null }
        assertNull(dialog<ContactDialog>(detail))
    }

    /** C13: a document opens in a viewer, a picture in the app's preview; a file gone from the server is reported. */
    @Test
    fun materialsDownloadAndOpen() {
        // Decoding must fail on non-image bytes; otherwise the PDF could pass as a picture and
        // open in the preview.
        ShadowBitmapFactory.setAllowInvalidImageData(false) // a document is no picture
        TestEnv.login()
        val refs = store.courses[101]!!.getAsJsonArray("references")
        val detail = openCourse(101, "反馈模型示意图")
        click(detail.window.decorView, "沟通习惯清单")
        val doc = TestEnv.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, doc.action)
        assertEquals("application/pdf", doc.type)
        click(detail.window.decorView, "反馈模型示意图")
        val picture = TestEnv.nextStarted()!!
        assertEquals(ImagePreviewActivity::class.java.name, picture.component!!.className)
        // The downloaded file's length must equal the size the backend lists for the reference,
        // which shows the whole file was fetched.
        assertEquals(refs[1].asJsonObject.get("size").asLong, File(picture.getStringExtra("uri")!!).length())

        // This edits the live JSON inside the store, so the next detail screen gets a link that
        // the stub cannot serve.
        refs[0].asJsonObject.addProperty("uri", StubBackend.running().baseUrl() + "files/gone.txt")
        val again = openCourse(101, "沟通习惯清单")
        click(again.window.decorView, "沟通习惯清单")
        assertToast("文件下载失败")
    }

    /** C14: quiz 501 of course 101 is answered and graded by the backend; only a pass completes its chapter. */
    @Test
    fun chapterQuizIsGradedAndCompletesTheChapter() {
        TestEnv.login()
        val detail = openCourse(101, "随堂测验")
        // Takes the quiz once: each vararg entry is one question's options, and a question with
        // several entries is answered by ticking each of them.
        fun take(vararg answers: List<String>): List<String> {
            click(detail.window.decorView, "随堂测验")
            val quiz = launch(ExamDetailActivity::class.java)
            for (options in answers) {
                // An option's text starts with its letter, so the wait matches the end of the text
                // and not the whole of it.
                TestEnv.settle(3000) { TestEnv.texts(quiz.binding.quesBodyLayout).any { it.endsWith(options[0]) } }
                options.forEach { click(quiz.binding.quesBodyLayout, it) }
                quiz.binding.tvNext.performClick()
            }
            // The result screen is built from the intent that the last "next" tap started.
            return TestEnv.texts(launch(ExamResultActivity::class.java).window.decorView)
        }
        var shown = take(listOf("看手机"), listOf("带有结论的"), listOf("对"))
        assertTrue(shown.toString(), "测试不合格" in shown)
        assertFalse(store.users.values.first().progress[1013]!!.completed)
        shown = take(listOf("停下手头的事"), listOf("开放式的", "具体的"), listOf("错"))
        // A pass also lists the right answers, here "对" for the question answered "错".
        assertTrue(shown.toString(), "测试通过" in shown && "正确答案：对" in shown)
        assertTrue(store.users.values.first().progress[1013]!!.completed)
        TestEnv.settle(1000) { "已完成" in TestEnv.texts(detail.window.decorView) }
        assertTrue("已完成" in TestEnv.texts(detail.window.decorView))
    }

    /** The album: Robolectric's media store refuses the wildcard image type an album save gives. */
    class Album : ContentProvider() {
        /**
         * Counts inserts, and each one gives the next row number for the URI that `insert`
         * returns.
         */
        var saved = 0
        override fun onCreate() = true
        /**
         * Returns the given URI with the new count appended, so the first insert gives ".../1",
         * which matches the streams registered in the test.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "${++saved}")
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    /**
     * `setup()` runs the activity to resumed, and the controller is recorded so that `tearDown`
     * closes it.
     */
    private fun <T : Activity> launch(controller: ActivityController<T>): T = controller.setup().also { opened += it }.get()

    /**
     * Uses the intent the app started last, so the activity gets the same extras a real jump would
     * pass.
     */
    private fun <T : Activity> launch(type: Class<T>): T = launch(Robolectric.buildActivity(type, TestEnv.nextStarted()))

    /** Opens a course the way its list items do, and waits for [shows] in its detail. */
    private fun openCourse(id: Int, shows: String): CourseDetailActivity {
        // Records the start intent that the `launch` on the next line consumes.
        CourseDetailActivity.jump(id)
        val detail = launch(CourseDetailActivity::class.java)
        TestEnv.settle(5000) { shows in TestEnv.texts(detail.window.decorView) }
        return detail
    }

    /** Logs in, opens a course and waits until its first lesson is prepared and [duration] long. */
    private fun openPlaying(id: Int, duration: String): CourseDetailActivity {
        TestEnv.login()
        val detail = openCourse(id, "简介")
        // The duration appears only once the player has prepared the lesson, so the wait makes
        // sure play is possible.
        TestEnv.settle(5000) { detail.binding.tvDuration.text.toString() == duration }
        TestEnv.quiet() // an answer landing while the clock jumps would move the lesson's start
        return detail
    }

    /** Taps the [next] lesson, waits until it is [duration] long, and gives what the backend kept of the lesson [left]. */
    private fun moveOn(detail: CourseDetailActivity, next: String, duration: String, left: Int): Store.Progress {
        click(detail.window.decorView, next)
        // Waits for two things: the next lesson to be ready and the backend to hold the left
        // lesson's progress, since the save is a separate request.
        TestEnv.settle(3000) { detail.binding.tvDuration.text.toString() == duration && store.users.values.first().progress[left] != null }
        return store.users.values.first().progress[left]!!
    }

    private fun assertToast(text: String) {
        // Toasts may come from background answers, so the latest toast is polled until it matches.
        TestEnv.settle { ShadowToast.getTextOfLatestToast() == text }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /** Lets the player's clock run for [seconds]. */
    private fun play(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Drags the seek bar to [percent] and lets go. */
    private fun seek(bar: SeekBar, percent: Int) {
        // The listener is read from the shadow so the drag can be replayed as start, move and
        // stop, the order a finger produces.
        val listener = shadowOf(bar).onSeekBarChangeListener
        listener.onStartTrackingTouch(bar)
        bar.progress = percent
        listener.onStopTrackingTouch(bar)
    }

    /**
     * Keeps only the known titles, in the order the list shows them, so other texts and added
     * courses do not affect comparisons.
     */
    private fun titles(list: View) = TestEnv.texts(list).filter { it in hotOrder }

    /**
     * The list pages are children of `CourseFragment`, so the search goes through its child
     * fragment manager; it returns null while either level is missing.
     */
    private inline fun <reified T : Fragment> coursePage(main: MainActivity): T? =
        main.supportFragmentManager.fragments.filterIsInstance<CourseFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    /**
     * Dialog fragments sit in the activity's own fragment manager; null means none of type `T` is
     * showing.
     */
    private inline fun <reified T : Fragment> dialog(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * A depth-first search that gives the first shown `TextView` whose text ends with `text`;
     * hidden views are skipped, so a row in a closed section does not match.
     */
    private fun textEndingWith(root: View, text: String): View? =
        if (root is TextView) root.takeIf { it.isShown && it.text.endsWith(text) }
        else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textEndingWith(g.getChildAt(it), text) } }

    /** Clicks the row or option showing [text] (an option's text starts with its letter), as a finger on it would. */
    private fun click(root: View, text: String) {
        val shown = TestEnv.texts(root)
        // Fails with the texts on screen, which makes a missing row easy to see.
        var v: View? = textEndingWith(root, text) ?: throw AssertionError("$text not shown in $shown")
        // Climbs from the text to the nearest ancestor with a click listener, which is what a tap
        // on that text would reach.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** The share dialog gets the picture; tapping 微信 hands it to the SDK, which refuses here: WeChat is not installed. */
    private fun share(host: FragmentActivity, name: String) {
        // The downloaded file is named by the MD5 of its URL plus ".png" in the download folder,
        // so the test can find it without asking the app.
        val picture = File(DownloadManager.filePath, (StubBackend.running().baseUrl() + "files/share-$name.png").md5() + ".png")
        TestEnv.settle(3000) { dialog<ShareDialog>(host) != null && picture.length() > 0 }
        assertTrue(dialog<ShareDialog>(host) != null)
        assertTrue(picture.toString(), picture.length() > 0)
        // Clears older toasts, so the failure toast checked below can only come from the tap on
        // `wxLayout`.
        ShadowToast.reset()
        dialog<ShareDialog>(host)!!.binding.wxLayout.performClick()
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
        // The dialog is dismissed, and a short wait lets it go before the next share or action.
        dialog<ShareDialog>(host)!!.dismiss()
        TestEnv.settle(300)
    }
}
