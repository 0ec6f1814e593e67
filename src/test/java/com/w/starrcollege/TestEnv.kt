package com.w.starrcollege

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.donkingliang.imageselector.utils.PickActivity
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.w.starrcollege.annotation.EnvironmentState
import com.w.starrcollege.login.vm.LoginRegViewModel
import com.w.starrcollege.net.StarRetrofitClient
import okhttp3.OkHttpClient
import com.w.starrcollege.util.saveIgnoreVersion
import com.w.starrcollege.util.setEnvironment
import com.w.starrcollege.util.setGuide
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Store
import stubs.backend.StubBackend
import java.time.Duration

/**
 * What every job test starts from: the stand-in backend, fresh from its seed, and the stored
 * environment setting that points the app at it.
 */
object TestEnv {
    fun backend(): Store {
        val store = StubBackend.startDefault().reset()
        setEnvironment(EnvironmentState.TEST)
        // ARouter initialises once per JVM and keeps the first test's application: point it at this one.
        for (type in listOf(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), LogisticsCenter::class.java)) {
            type.getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        }
        com.blankj.utilcode.util.Utils.getApp() // utilcode's first use must be on the main thread
        // Screens of earlier tests are never destroyed and would still answer the app's events.
        (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        // A login left stored by an earlier test is restored at launch and refreshed against this
        // backend, which answers 10002 and logs out: let that finish, then start logged out.
        quiet()
        StarApplication.logout()
        setGuide(true) // the home tour seen and the offered version ignored, unless a test says otherwise
        saveIgnoreVersion("1.1.0")
        ShadowToast.reset()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit // screens an earlier test's navigation opened late
        return store
    }

    /** Camp [id] bought by the seeded user: the order a payment would leave, since every billing stand-in answers unpaid. */
    fun paidCamp(store: Store, id: Int = 201) {
        val camp = store.sessions[id]!!
        store.orders["O-PAID-$id"] = Store.Order().apply {
            orderId = "O-PAID-$id"; userId = "u1000"; goodsType = "SESSION"; goodsId = id; goodsName = camp["title"].asString
            price = camp["price"].asDouble; payTotal = price; payType = "WECHAT"; status = "DELIVERED"
            createdAt = java.sql.Timestamp.valueOf("2024-04-01 10:00:00").time; paidAt = createdAt + 60_000
        }
    }

    /** Logs the seeded user in through the app's own login call, as the login screen does. */
    fun login(phone: String = "13800000000", password: String = "123456") {
        LoginRegViewModel().loginByPwd(phone, password)
        settle { StarApplication.isLogin() }
    }

    /** The shown text view under [view] whose text is [text]. */
    fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** Runs what the main looper has due, without moving its clock, until the app's requests are all answered. */
    fun quiet() {
        val calls = (StarRetrofitClient.retrofit.callFactory() as OkHttpClient).dispatcher
        var idle = 0
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) idle = 0 else if (++idle > 5) return
            Thread.sleep(20)
        }
    }

    /** The next activity the app started, waiting for ARouter's navigation thread. */
    fun nextStarted(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        settle { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /**
     * Plays the device's gallery for the image picker [page] started: the picker's request is answered with a content
     * URI of [image] named [name], and the picker's answer goes back to [page]. Returns [page]'s request code.
     */
    fun pickImage(page: Activity, name: String, image: ByteArray): Int {
        var request = shadowOf(page).nextStartedActivityForResult
        while (request.intent.component?.className != PickActivity::class.java.name) request = shadowOf(page).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PickActivity::class.java, request.intent).setup().get()
        val gallery = shadowOf(picker).nextStartedActivityForResult.intent
        repeat(2) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity } // the same two starts, kept for the application too
        val uri = Uri.parse("content://media/external/images/media/$name")
        shadowOf(picker.contentResolver).registerInputStreamSupplier(uri) { image.inputStream() }
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(page).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        return request.requestCode
    }

    /** The non-empty texts of the shown text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is RecyclerView -> { view.measure(0, 0); view.layout(0, 0, 1080, 5000); (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper while the backend answers on other threads, until [done] or the time is up. */
    fun settle(millis: Long = 3000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }
}
