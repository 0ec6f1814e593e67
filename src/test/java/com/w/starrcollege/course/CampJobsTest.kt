/*
 * Exercises the camp, class and homework screens end to end, logged in as the seeded user. It
 * covers descriptions and sign-up, payment with coupons and resumed orders, the camp and class
 * plans, viewing homework, and submitting text, image, document and audio answers. Each test opens
 * screens through the app's own jump helpers and builds the activity from the intent
 * TestEnv.nextStarted pops. It then waits with shows or toast, which poll the main looper until
 * the wanted texts or a toast appear. Assertions read both the screens and the backend's Store
 * directly, and several tests edit the Store first to force a case such as a closed sign-up or a
 * missing record. The audio tests install the Microphone source and the Speaker shadow, so
 * recording and playback take real time.
 */
package com.w.starrcollege.course

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.AudioTrack
import android.media.MediaPlayer
import android.net.Uri
import android.os.SystemClock
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.w.starrcollege.R
import com.w.starrcollege.TestEnv
import com.w.starrcollege.course.detail.ClassDescActivity
import com.w.starrcollege.course.detail.ClassDetailActivity
import com.w.starrcollege.course.detail.CourseDetailActivity
import com.w.starrcollege.course.detail.HomeWorkActivity
import com.w.starrcollege.course.detail.PostHomeWorkActivity
import com.w.starrcollege.course.detail.SessionDescActivity
import com.w.starrcollege.course.detail.SessionDetailActivity
import com.w.starrcollege.course.detail.SessionPayActivity
import com.w.starrcollege.course.dialog.RecordAudioDialog
import com.w.starrcollege.course.dialog.SelectCouponDialog
import com.w.starrcollege.exam.ExamStartActivity
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.study.bean.ClassInfo
import com.w.starrcollege.util.RecorderAudioManager
import com.w.starrcollege.util.RecorderStateListener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubs.backend.Store
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import javax.imageio.ImageIO
import kotlin.math.sin

/** T1-T7 for the seeded account: camp 201 (paid by the tests that need it), camp 202 open for sign-up, free camp 203, class 601. */
@RunWith(RobolectricTestRunner::class)
class CampJobsTest {
    /**
     * Set in setUp, then read and edited by the tests and the helpers below.
     */
    private lateinit var store: Store
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The first user in the store, which the tests treat as the seeded account setUp logs in; its
     * works and sessions show what the backend recorded.
     */
    private val me get() = store.users.values.first()

    @Before
    fun setUp() {
        // Reseed first, then log in, so each test starts logged in against unchanged seed data.
        store = TestEnv.backend()
        TestEnv.login()
    }

    /**
     * Builds the screen the app just started. The reified type picks the class, so the caller must
     * know where the app navigated.
     */
    private inline fun <reified A : Activity> open(): A = Robolectric.buildActivity(A::class.java, TestEnv.nextStarted()).setup().get()

    /**
     * Polls for up to five seconds until every wanted text is shown. The assertion then uses the
     * full text list as its message, so a miss shows what was on screen.
     */
    private fun shows(page: Activity, vararg want: String): List<String> {
        TestEnv.settle(5000) { TestEnv.texts(page.window.decorView).containsAll(want.toList()) }
        return TestEnv.texts(page.window.decorView).also { assertTrue(it.toString(), it.containsAll(want.toList())) }
    }

    /**
     * The toast is reset first, so an earlier toast is not taken for this action's. Returns null
     * if none appears within five seconds.
     */
    private fun toast(act: () -> Unit): String? {
        ShadowToast.reset()
        act()
        TestEnv.settle(5000) { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Clicks the clickable view that holds the shown text. */
    private fun click(root: View, text: String) {
        var v = TestEnv.withText(root, text) ?: error("no \"$text\" shown")
        // Climbs to the first ancestor with a click listener, since a label often sits inside a
        // row whose container handles the tap.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun opened(): Intent = TestEnv.nextStarted()!!

    /**
     * Jumps with only the session id set, so the page must load everything else, and waits for the
     * title.
     */
    private fun desc(id: Int, title: String): SessionDescActivity {
        SessionDescActivity.jump(SessionItemBean(sessionId = id))
        return open<SessionDescActivity>().also { shows(it, title) }
    }

    private fun homework(id: Int, title: String): HomeWorkActivity {
        HomeWorkActivity.jump(id)
        return open<HomeWorkActivity>().also { shows(it, title); TestEnv.settle(300) } // and the OSS credential asked with it
    }

    /**
     * The homework page's clock-in button opens the posting screen.
     */
    private fun postHomework(id: Int, title: String): PostHomeWorkActivity {
        homework(id, title).binding.tvClock.performClick()
        return open()
    }

    /** Answers the picker the page started for a result, as the chosen app would; returns its request code. */
    private fun pick(page: Activity, answer: Intent): Int {
        // Takes the page's start-for-result, so the answer goes back with that request's intent.
        val request = shadowOf(page).nextStartedActivityForResult
        shadowOf(app).nextStartedActivity // the same start, queued for the application too
        // Answers RESULT_OK with the given intent. The request code it returns tells callers which
        // picker was used.
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, answer)
        return request.requestCode
    }

    /** The stored object an attachment of the user's work points at. */
    private fun uploaded(homeworkId: Int): ByteArray {
        // Only the first attachment is read. Its URI holds the bucket name followed by the object
        // key, so everything after "<bucket>/" is the key looked up in the store's objects.
        val uri = me.works[homeworkId]!!.attachments[0].asJsonObject["uri"].asString
        return store.objects[uri.substringAfter("${store.bucket}/")]!!.bytes
    }

    @Test
    fun campDescriptionSignsUpOrContinues() {
        // Camp 201 is bought, so its description offers to continue, while 202 stays unbought.
        TestEnv.paidCamp(store)
        val open = desc(202, "求职冲刺营")
        shows(open, "¥99.0", "2024-01-01至2035-12-31", "立即报名")
        // An unbought camp's button opens payment, and a bought camp's button opens the plan.
        open.binding.tvSignUp.performClick()
        assertEquals(SessionPayActivity::class.java.name, opened().component!!.className)
        val joined = desc(201, "新任经理训练营")
        shows(joined, "继续学习")
        joined.binding.tvSignUp.performClick()
        assertEquals(SessionDetailActivity::class.java.name, opened().component!!.className)
    }

    @Test
    fun campSignUpClosedOrCampMissing() {
        // Moving the sign-up end into the past closes sign-up: the tap only toasts and starts
        // nothing.
        store.sessions[202]!!.addProperty("regEnd", "2024-02-01 00:00:00")
        val closed = desc(202, "求职冲刺营")
        assertEquals("此训练营不处于报名时段", toast { closed.binding.tvSignUp.performClick() })
        assertNull(shadowOf(app).nextStartedActivity)
        // An unknown session id makes the description screen finish with the load-failure toast.
        SessionDescActivity.jump(SessionItemBean(sessionId = 999))
        val missing = open<SessionDescActivity>()
        TestEnv.settle { missing.isFinishing }
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun payForCampWithCouponThenResumeTheUnpaidOrder() {
        desc(202, "求职冲刺营").binding.tvSignUp.performClick()
        val pay = open<SessionPayActivity>()
        // One coupon is available and the full price shows before one is picked.
        shows(pay, "求职冲刺营", "1可用", "￥99.00")
        pay.binding.voucherLayout.performClick()
        TestEnv.settle(500)
        click(pay.supportFragmentManager.fragments.filterIsInstance<SelectCouponDialog>().single().binding.root, "训练营 20 元券")
        // Picking the 20-yuan coupon brings 99 down to 79 and shows the discount.
        shows(pay, "￥79.00", "￥20.0元")
        // Alipay's stand-in answers unpaid: the order stays open with its coupon
        assertEquals("支付失败", toast { pay.binding.tvPay.performClick() })
        // single() also checks that the failed payment created exactly one order for camp 202.
        val order = store.orders.values.single { it.goodsId == 202 }
        assertEquals("NOTPAY", order.status)
        assertEquals(79.0, order.payTotal, 0.001)

        // tried again from the description page, which gives no order id: the open order is resumed
        desc(202, "求职冲刺营").binding.tvSignUp.performClick()
        val again = open<SessionPayActivity>()
        assertEquals("支付失败", toast { again.binding.tvPay.performClick() })
        // The second attempt reuses that same order object rather than adding one.
        assertEquals(listOf(order), store.orders.values.filter { it.goodsId == 202 })

        // resumed as My orders does, then WeChat: its SDK finds no WeChat to take the request
        SessionPayActivity.jump(SessionItemBean(sessionId = 202, title = order.goodsName, price = order.price), order.orderId)
        val resumed = open<SessionPayActivity>()
        shows(resumed, "￥79.00", "￥20.0元")
        resumed.binding.wechatPayItem.performClick()
        assertEquals("支付失败", toast { resumed.binding.tvPay.performClick() })
        assertEquals("WECHAT", order.payType)
        // Switching to WeChat updates the existing order's pay type. There is still one order, and
        // the camp is not joined, since no payment succeeded.
        assertEquals(1, store.orders.values.count { it.goodsId == 202 })
        assertFalse(me.sessions.contains(202))
    }

    @Test
    fun resumedCampOrderWithoutACouponIsPaidWithThePickedOne() {
        desc(202, "求职冲刺营").binding.tvSignUp.performClick()
        assertEquals("支付失败", toast { open<SessionPayActivity>().binding.tvPay.performClick() })
        val order = store.orders.values.single { it.goodsId == 202 }
        order.couponId = 0 // no coupon, as an order may carry it
        SessionPayActivity.jump(SessionItemBean(sessionId = 202, title = order.goodsName, price = order.price), order.orderId)
        val resumed = open<SessionPayActivity>()
        // Without a coupon on the order, the resumed screen shows the full price and still offers
        // the coupon.
        shows(resumed, "￥99.00", "1可用")
        resumed.binding.voucherLayout.performClick()
        TestEnv.settle(500)
        click(resumed.supportFragmentManager.fragments.filterIsInstance<SelectCouponDialog>().single().binding.root, "训练营 20 元券")
        assertEquals("支付失败", toast { resumed.binding.tvPay.performClick() })
        // Paying with the picked coupon writes both the reduced total and the coupon id to the
        // resumed order.
        assertEquals(79.0, order.payTotal, 0.001)
        assertTrue(order.couponId > 0)
    }

    @Test
    fun freeCampJoinsAtOnceAndLostOrderCloses() {
        desc(203, "职场体验营（免费）").binding.tvSignUp.performClick()
        val free = open<SessionPayActivity>()
        // Camp 203 costs nothing, so paying succeeds without any provider, finishes the screen and
        // joins the user.
        shows(free, "￥0.00")
        assertEquals("支付成功", toast { free.binding.tvPay.performClick() })
        assertTrue(free.isFinishing)
        assertTrue(me.sessions.contains(203))
        // An order id the backend does not know closes the payment screen with the order-fetch
        // toast.
        SessionPayActivity.jump(SessionItemBean(sessionId = 202), "O-MISSING")
        val lost = open<SessionPayActivity>()
        TestEnv.settle { lost.isFinishing }
        assertEquals("获取订单信息失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun campPlanOpensCourseHomeworkAndExam() {
        TestEnv.paidCamp(store)
        SessionDetailActivity.jump(SessionItemBean(sessionId = 201, title = "新任经理训练营"))
        val plan = open<SessionDetailActivity>()
        // The plan lists the week modules and their items. Each item type opens its own screen
        // with its ids in extras.
        shows(plan, "第一周 角色认知", "第二周 团队沟通", "从员工到管理者", "写一份团队角色自评", "角色认知测验")
        click(plan.window.decorView, "从员工到管理者")
        opened().let {
            assertEquals(CourseDetailActivity::class.java.name, it.component!!.className)
            // A course opened from a camp carries both its courseId and the sessionId of the camp.
            assertEquals(listOf(102, 201), listOf(it.getIntExtra("courseId", 0), it.getIntExtra("sessionId", 0)))
        }
        click(plan.window.decorView, "写一份团队角色自评")
        assertEquals(301, opened().getIntExtra("homeWorkId", 0))
        click(plan.window.decorView, "角色认知测验")
        opened().let {
            assertEquals(ExamStartActivity::class.java.name, it.component!!.className)
            assertEquals(401, it.getIntExtra("examId", 0))
            // Exams carry the examId plus the kind of plan they belong to, here SESSION.
            assertEquals("SESSION", it.getStringExtra("type"))
        }
    }

    @Test
    fun planBlocksUngrantedAndLockedCourses() {
        TestEnv.paidCamp(store)
        // The first module's first item is marked not granted, so its tap toasts instead of
        // opening the course.
        store.sessions[201]!!.getAsJsonArray("modules")[0].asJsonObject.getAsJsonArray("objects")[0].asJsonObject.addProperty("granted", false)
        SessionDetailActivity.jump(SessionItemBean(sessionId = 201, title = "新任经理训练营"))
        val plan = open<SessionDetailActivity>()
        shows(plan, "从员工到管理者")
        assertEquals("企业课程授权已失效", toast { click(plan.window.decorView, "从员工到管理者") })
        plan.binding.tabLayout.getTabAt(1)!!.select()
        shows(plan, "数据分析思维")
        assertEquals("不在学习时段", toast { click(plan.window.decorView, "数据分析思维") })
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** T2 and T6: a plan that fails to load offers a retry that loads it; a rotation shows the plan again. */
    @Test
    fun planRetriesAFailedLoadAndShowsAgainAfterRecreation() {
        // Waits for the retry hint, repairs the store, then taps the hint so the page loads again.
        fun retry(page: Activity, mend: () -> Unit) {
            TestEnv.settle(5000) { page.findViewById<View>(R.id.click_retry_hint)?.isShown == true }
            mend()
            page.findViewById<View>(R.id.click_retry_hint).performClick()
        }
        SessionDetailActivity.jump(SessionItemBean(sessionId = 201, title = "新任经理训练营"))
        val camp = Robolectric.buildActivity(SessionDetailActivity::class.java, TestEnv.nextStarted()).setup()
        // The plan is refused until the camp is bought. Buying inside the retry makes the reload
        // succeed.
        retry(camp.get()) { TestEnv.paidCamp(store) } // refused until the camp is bought
        shows(camp.get(), "第一周 角色认知", "从员工到管理者")
        // After recreation the plan loads and shows again.
        camp.recreate()
        shows(camp.get(), "第一周 角色认知", "从员工到管理者")

        // The class info is read before class 601 is removed, so the jump carries it while the
        // plan load fails until the class is put back.
        val info = Gson().fromJson(store.classes[601], ClassInfo::class.java)
        val kept = store.classes.remove(601)!!
        ClassDetailActivity.jump(info)
        val plan = open<ClassDetailActivity>()
        retry(plan) { store.classes[601] = kept }
        shows(plan, "必修", "高效沟通的五个习惯")
    }

    @Test
    fun classDescriptionThenItsPlan() {
        ClassDescActivity.jump(Gson().fromJson(store.classes[601], ClassInfo::class.java))
        val desc = open<ClassDescActivity>()
        // The description shows the class, its company and its study period, and offers to
        // continue.
        shows(desc, "2024 春季管理班", "示例科技有限公司", "学习时间:2024-03-01 至 2035-12-31", "继续学习")
        desc.binding.tvSignUp.performClick()
        val plan = open<ClassDetailActivity>()
        shows(plan, "必修", "高效沟通的五个习惯", "拍下你的周计划", "管理基础考试")
        click(plan.window.decorView, "高效沟通的五个习惯")
        // Courses opened from a class carry the classId.
        assertEquals(601, opened().getIntExtra("classId", 0))
        click(plan.window.decorView, "管理基础考试")
        opened().let {
            // Class exams carry type CLASS, unlike the SESSION of camp exams.
            assertEquals(402, it.getIntExtra("examId", 0))
            assertEquals("CLASS", it.getStringExtra("type"))
        }
    }

    @Test
    fun homeworkShowsItsInfoAndClassmatesWorks() {
        TestEnv.paidCamp(store)
        val clip = "${store.base}files/work-9001.mp3"
        // Adds a two-second audio attachment to the first classmate work, so the works list shows
        // its 00:02 length.
        store.homeworks[301]!!["works"].asJsonArray[0].asJsonObject["attachments"].asJsonArray
            .add(JsonParser.parseString("{\"attachmentId\": 2, \"title\": \"自述.mp3\", \"type\": \"AUDIO\", \"uri\": \"$clip\", \"duration\": 2}"))
        // Robolectric's MediaPlayer plays only data sources registered with media info. Here the
        // clip lasts 2000 ms, so it reaches its end during the test.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), ShadowMediaPlayer.MediaInfo(2000, 0))
        val hw = homework(301, "写一份团队角色自评")
        shows(hw, "进行中", "截止时间:2035-12-31 23:59:59", "优秀作品", "我的作品", "李雷", "韩梅", "我更擅长执行，需要练习授权。", "00:02")
        // The classmate's clip plays to its end, and the next tap plays it again.
        fun play(): MediaPlayer {
            click(hw.window.decorView, "00:02")
            // Playback starts asynchronously, so the test waits for the current player to reach
            // STARTED.
            TestEnv.settle(2000) { shadowOf(hw.getCurrentPlayer()).state == ShadowMediaPlayer.State.STARTED }
            return hw.getCurrentPlayer()!!.also { assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(it).state) }
        }
        val first = play()
        // Waits until the first player leaves STARTED, meaning the two-second clip has completed.
        TestEnv.settle(6000) { shadowOf(first).state != ShadowMediaPlayer.State.STARTED }
        // The tap after completion builds a new player instead of restarting the finished one.
        assertNotSame(first, play())
        hw.binding.tvClock.performClick()
        val intent = opened()
        assertEquals(PostHomeWorkActivity::class.java.name, intent.component!!.className)
        // The homework reaches the posting screen as a JSON string extra that contains its id.
        assertTrue(intent.getStringExtra("homeWork")!!.contains("\"homeworkId\":301"))
        // Rotated: the pages the pager restores show the works again.
        HomeWorkActivity.jump(301)
        val screen = Robolectric.buildActivity(HomeWorkActivity::class.java, TestEnv.nextStarted()).setup()
        shows(screen.get(), "李雷", "韩梅")
        screen.recreate()
        shows(screen.get(), "优秀作品", "李雷", "韩梅")
    }

    @Test
    fun submitTextHomeworkThenSeeItAsMine() {
        TestEnv.paidCamp(store)
        val hw = homework(301, "写一份团队角色自评")
        hw.binding.tvClock.performClick()
        val post = open<PostHomeWorkActivity>()
        // Empty content is refused before anything is sent.
        assertEquals("请填写作业内容", toast { post.binding.tvSubmit.performClick() })
        post.binding.tvContent.setText("我负责协调，改进点：提前同步风险。")
        val end = store.homeworks[301]!!["endTime"].asString
        // A deadline in the past makes the backend refuse the submission. Once the deadline is
        // restored, the same text is accepted.
        store.homeworks[301]!!.addProperty("endTime", "2024-02-01 00:00:00")
        assertEquals("提交失败,请联系管理员", toast { post.binding.tvSubmit.performClick() })
        store.homeworks[301]!!.addProperty("endTime", end)
        assertEquals("打卡成功", toast { post.binding.tvSubmit.performClick() })
        assertTrue(post.isFinishing)
        assertEquals("我负责协调，改进点：提前同步风险。", me.works[301]!!.content)
        TestEnv.settle(1000)
        // The second tab lists the user's own work as completed, and the clock-in button is gone.
        hw.binding.tabLayout.getTabAt(1)!!.select()
        shows(hw, "已完成", "张三", "我负责协调，改进点：提前同步风险。")
        assertFalse(hw.binding.tvClock.isShown)
    }

    @Test
    fun submitImageAndDocumentHomework() {
        TestEnv.paidCamp(store)
        // Storage permission is granted so the image picker proceeds instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowBitmapFactory.setAllowInvalidImageData(false) // a document does not decode as a picture, as on a device
        // A real 4×4 PNG encoded by ImageIO, so it decodes now that invalid image data is refused.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val image = postHomework(302, "拍下你的周计划")
        image.binding.tvContent.setText("下周计划见图")
        assertEquals("请上传附件", toast { image.binding.tvSubmit.performClick() })
        image.binding.fileContainer.tvAdd.performClick()
        // The image picker is answered as a gallery would answer it; its request code is 100.
        assertEquals(100, TestEnv.pickImage(image, "week.png", png))
        shows(image, "week.png")
        assertEquals("打卡成功", toast { image.binding.tvSubmit.performClick() })
        assertEquals("IMAGE", me.works[302]!!.attachments[0].asJsonObject["type"].asString)
        // The bytes stored in the bucket equal the PNG that was picked.
        assertArrayEquals(png, uploaded(302))

        val pdf = File(app.cacheDir, "plan.pdf").also { it.writeText("%PDF-1.4 每周一对一，周五复盘") }
        val doc = postHomework(304, "提交团队沟通计划")
        doc.binding.tvContent.setText("沟通计划见文档")
        doc.binding.fileContainer.tvAdd.performClick()
        // A file URI to a file that does not exist is rejected with a toast.
        assertEquals("无法获取文件", toast { pick(doc, Intent().setData(Uri.fromFile(File(app.cacheDir, "gone.pdf")))) })
        doc.binding.fileContainer.tvAdd.performClick()
        // The document picker answers request code 101, and the existing PDF is accepted.
        assertEquals(101, pick(doc, Intent().setData(Uri.fromFile(pdf))))
        shows(doc, "plan.pdf")
        assertEquals("打卡成功", toast { doc.binding.tvSubmit.performClick() })
        assertEquals("DOC", me.works[304]!!.attachments[0].asJsonObject["type"].asString)
        assertArrayEquals(pdf.readBytes(), uploaded(304))
    }

    /** The microphone: a 440 Hz tone, 16 kHz stereo, delivered at the pace a real one records. */
    private class Microphone : ShadowAudioRecord.AudioRecordSource {
        /**
         * Counts the shorts delivered so far, which sets both the tone's phase and the pacing.
         */
        private var samples = 0L
        private val start = System.nanoTime()

        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            // The index is halved, so each pair of neighbouring shorts is one stereo frame with
            // equal channels. The phase advances 440/16000 of a cycle per frame.
            for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = (8000 * sin((samples + i) / 2 * 2 * Math.PI * 440 / 16000)).toInt().toShort()
            samples += sizeInShorts
            // 16000 frames of two channels make 32000 shorts a second. The read sleeps until wall
            // time catches up, so after 3200 shorts it returns no earlier than 100 ms after start.
            val wait = start + samples * 1_000_000_000L / 32000 - System.nanoTime()
            if (wait > 0) Thread.sleep(wait / 1_000_000, (wait % 1_000_000).toInt())
            return sizeInShorts
        }
    }

    /** The speaker: plays 16 kHz stereo samples at the pace of the device clock, and counts them. */
    @Implements(AudioTrack::class)
    class Speaker : ShadowAudioTrack() {
        /**
         * Replaces AudioTrack's native write, so every chunk the app plays passes through here.
         */
        @Implementation
        fun native_write_short(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, format: Int, isBlocking: Boolean): Int {
            played += sizeInShorts
            // 32 shorts make one millisecond, so 3200 shorts hold the writer for 100 ms. The wait
            // uses SystemClock, the device clock Robolectric advances as the test idles the main
            // looper.
            val end = SystemClock.uptimeMillis() + sizeInShorts / 32L
            while (SystemClock.uptimeMillis() < end) Thread.sleep(5)
            return sizeInShorts
        }

        companion object {
            /**
             * Written on the playback thread and read by the test thread.
             */
            @Volatile
            var played = 0L
        }
    }

    /**
     * Starts recording, lets it run for millis, then stops from the dialog. It waits until the
     * recorder's pool has no active task, so encoding is done, and returns the newest mp3 in the
     * audio folder.
     */
    private fun record(post: PostHomeWorkActivity, millis: Long): File {
        post.binding.audioContainer.tvRecord.performClick()
        TestEnv.settle(millis)
        post.supportFragmentManager.fragments.filterIsInstance<RecordAudioDialog>().single().binding.centerView.performClick()
        TestEnv.settle(10000) { RecorderAudioManager.threadPoolExecutor!!.activeCount == 0 }
        return File(RecorderAudioManager.audioFilePath, "audio").listFiles()!!.filter { it.name.endsWith(".mp3") }.maxBy { it.lastModified() }
    }

    @Test
    @Config(shadows = [Speaker::class])
    fun recordPlayDeleteAndSubmitAnAudioAnswer() {
        ShadowAudioRecord.setSourceProvider { Microphone() }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The folder the recorder writes into must exist before recording.
        File(RecorderAudioManager.audioFilePath!!).mkdirs()
        val post = postHomework(303, "一分钟自我介绍")
        val audio = post.binding.audioContainer
        val first = record(post, 1500)
        assertTrue(audio.tvRecordContent.isShown && audio.imgDel.isShown && !audio.tvRecord.isShown)
        val length = audio.tvRecordContent.text.toString()
        // The length label must show 1 to 9 seconds for the 1.5-second recording.
        assertTrue(length, length.matches(Regex("00:0[1-9]")))
        assertTrue(first.length() > 1000)
        // An MPEG audio frame starts with an 0xFF sync byte, so the file begins with encoded
        // audio.
        assertEquals(0xFF, first.readBytes()[0].toInt() and 0xFF)

        val states = mutableListOf<Int>() // what playback tells the screen, in order
        val seconds = mutableListOf<Int>() // the progress it reports
        val screen = RecorderAudioManager.listener!!
        // Delegation forwards every call to the screen's own listener. Only playState and
        // playProgress are wrapped, to record what playback reports.
        RecorderAudioManager.listener = object : RecorderStateListener by screen {
            override fun playState(code: Int) = screen.playState(code).also { states += code }
            override fun playProgress(position: Int) = screen.playProgress(position).also { seconds += position }
        }
        ShadowToast.reset()
        Speaker.played = 0
        audio.tvRecordContent.performClick()
        TestEnv.settle(10000) { states.size > 1 }
        // Playback reports exactly PLAYING then PLAY_FINISH, and leaves the length label and the
        // toasts untouched.
        assertEquals(listOf(RecorderStateListener.PLAYING, RecorderStateListener.PLAY_FINISH), states)
        assertEquals(length, audio.tvRecordContent.text.toString())
        assertNull(ShadowToast.getTextOfLatestToast())
        // The speaker got the recorded samples and nothing after them; a second playback counts from
        // its own start.
        assertEquals(RecorderAudioManager.recordFile!!.length() / 2, Speaker.played)
        assertEquals(1, seconds.first())
        states.clear()
        seconds.clear()
        audio.tvRecordContent.performClick()
        TestEnv.settle(10000) { states.size > 1 }
        // The second playback's progress starts again at one second.
        assertEquals(1, seconds.first())

        // Deleting returns to the record button, and submitting without audio is refused.
        audio.imgDel.performClick()
        TestEnv.settle(200)
        assertTrue(audio.tvRecord.isShown && !audio.tvRecordContent.isShown)
        post.binding.tvContent.setText("大家好，我是张三。")
        assertEquals("请录制音频", toast { post.binding.tvSubmit.performClick() })

        RecorderAudioManager.releaseAudio() // as a closing screen may: the next recording still starts
        val second = record(post, 1500)
        assertEquals("打卡成功", toast { post.binding.tvSubmit.performClick() })
        val sent = me.works[303]!!.attachments[0].asJsonObject
        assertEquals("AUDIO", sent["type"].asString)
        assertTrue(sent["duration"].asLong > 0)
        // The uploaded object equals the file the second recording produced.
        assertArrayEquals(second.readBytes(), uploaded(303))
    }

    /** Stop tapped before the recorder has started: the recording ends at once, empty, and is encoded. */
    @Test
    fun recordingStoppedBeforeTheRecorderStartsEndsEmpty() {
        ShadowAudioRecord.setSourceProvider { Microphone() }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        File(RecorderAudioManager.audioFilePath!!).mkdirs()
        val post = postHomework(303, "一分钟自我介绍")
        // recordState is called from the recorder's threads while the test thread reads the list.
        val states = CopyOnWriteArrayList<Int>()
        val screen = RecorderAudioManager.listener!!
        RecorderAudioManager.listener = object : RecorderStateListener by screen {
            override fun recordState(code: Int, audioPath: String?) = screen.recordState(code, audioPath).also { states += code }
        }
        // Three earlier tasks hold the pool, so the recording waits to start while stop is tapped.
        val busy = CountDownLatch(1)
        // Each task blocks on the latch until countDown, keeping the pool busy.
        repeat(3) { RecorderAudioManager.threadPoolExecutor!!.execute { busy.await() } }
        post.binding.audioContainer.tvRecord.performClick()
        TestEnv.settle(300)
        // Stop is tapped while the recording task is still queued behind the blocked tasks.
        post.supportFragmentManager.fragments.filterIsInstance<RecordAudioDialog>().single().binding.centerView.performClick()
        // Releasing the latch lets the queued recording run. It must see the stop and end at once.
        busy.countDown()
        TestEnv.settle(5000) { RecorderStateListener.FINISH in states }
        assertEquals(listOf(RecorderStateListener.START, RecorderStateListener.FINISH), states)
        // The raw recording file is empty, since no samples were read.
        assertEquals(0L, RecorderAudioManager.recordFile!!.length())
    }
}
