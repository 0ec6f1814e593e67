/*
 * Robolectric tests drive the profile tab and the screens it leads to against an in-memory backend
 * `Store`, checking text, started screens, toasts, dialogs and the records left in the store.
 * Before each test, `setUp` takes a backend from `TestEnv` and logs in. The helpers wait for
 * asynchronous work with `TestEnv.settle`, take the next started `Intent` and build that activity,
 * and record every controller so `tearDown` can close them. Tests change the store directly, for
 * example by marking an order paid, adding coupons or editing seed arrays. They then post a
 * `PayEvent` or click again so the open screen reads the store anew. The tall screen qualifier
 * lets lists lay out many rows at once.
 */
package com.w.starrcollege.mine

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.zxing.util.CodeUtils
import com.litao.slider.NiftySlider
import com.pelneto.galaxyacademy.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import com.w.starrcollege.MainActivity
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.TestEnv
import com.w.starrcollege.config.AliYunOssHelper
import com.w.starrcollege.course.dialog.SelectCouponDialog
import com.w.starrcollege.mine.dialog.MsgNoticeDialog
import com.w.starrcollege.mine.dialog.PermissionNoticeDialog
import com.w.starrcollege.mine.dialog.VipPayNoticeDialog
import com.w.starrcollege.mine.msg.MsgDetailActivity
import com.w.starrcollege.mine.msg.MsgListActivity
import com.w.starrcollege.pay.PayEvent
import com.w.starrcollege.setting.SettingActivity
import com.w.starrcollege.util.routePage
import com.w.starrcollege.widget.MyJavaScript
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Store

/** M1-M15 for the seeded user 张三: not VIP, coupon CPN-CAMP-20, unpaid VIP order O2024050100002 (and a paid camp where a test buys it). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class MineJobsTest {
    /**
     * Reassigned in every `setUp`, so each test reads and changes only the backend it was given.
     */
    private lateinit var store: Store
    /**
     * Looked up on each access, so it always follows the current `store`. The `!!` throws if the
     * seeded user "u1000" is missing.
     */
    private val me get() = store.users["u1000"]!!
    /**
     * Controllers in build order. `tearDown` walks this list backwards, and one test reads
     * `opened.first()` to reach the main screen built by `mineTab`.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        store = TestEnv.backend()
        TestEnv.login()
    }

    /** Screens left open would keep answering the app-wide events of the next test. */
    @After
    fun tearDown() {
        // Reversed so that screens opened later are closed before the ones that opened them.
        // `runCatching` lets one failing lifecycle step skip only that controller, not the rest.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * The next screen the app started (ARouter starts it from its own thread, which may lag on a busy machine),
     * past the scanner's requests for the camera permission.
     */
    private fun started(): Intent? {
        // The loop drains permission-request intents and then waits for a real start, for at most
        // 15000 ms.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        TestEnv.settle(15000) {
            while (app.peekNextStartedActivity()?.action == "android.content.pm.action.REQUEST_PERMISSIONS") app.nextStartedActivity
            app.peekNextStartedActivity() != null
        }
        // This consumes the intent, so each call sees only starts made after the previous call. It
        // is null when nothing was started in time.
        return app.nextStartedActivity
    }

    /**
     * The default argument calls `started()` at call time, so `open(X::class.java)` takes the next
     * started screen. The intent's text is the assert message so a mismatch shows what did start,
     * and a null intent fails there. The controller is added to `opened` before `setup()` so that
     * a setup that fails is still closed.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = started()): T {
        assertEquals(intent.toString(), type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    }

    /**
     * Waits until every wanted text is on screen, then asserts again so a timeout fails with the
     * full list of texts shown. It returns all the texts for further checks.
     */
    private fun shows(page: Activity, vararg want: String): List<String> {
        TestEnv.settle(15000) { TestEnv.texts(page.window.decorView).containsAll(want.toList()) }
        return TestEnv.texts(page.window.decorView).also { assertTrue(it.toString(), it.containsAll(want.toList())) }
    }

    /**
     * The reset matters when the same text is expected twice in a row, as in the WeChat test with
     * three failure toasts. Without it the second call would match the old toast at once instead
     * of waiting for a new one.
     */
    private fun toast(want: String) {
        TestEnv.settle(15000) { ShadowToast.getTextOfLatestToast() == want }
        assertEquals(want, ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
    }

    /**
     * Throws if the page has no view with this id. It returns whether a click listener ran.
     */
    private fun click(page: Activity, id: Int) = page.findViewById<View>(id).performClick()

    /**
     * Dialogs are looked up by the fragment tag equal to their class name, which `reified`
     * supplies. The wait ends only once the dialog's view exists, so `requireView()` on the result
     * can succeed.
     */
    private inline fun <reified D : Fragment> dialog(page: FragmentActivity): D {
        TestEnv.settle(15000) { page.supportFragmentManager.findFragmentByTag(D::class.java.name)?.view != null }
        return page.supportFragmentManager.findFragmentByTag(D::class.java.name) as D
    }

    /**
     * The message text of the notice dialog currently shown on `page`.
     */
    private fun dialogText(page: FragmentActivity) = dialog<MsgNoticeDialog>(page).requireView().findViewById<TextView>(R.id.tv_content).text.toString()

    /**
     * A depth-first search that returns the first `RecyclerView` inside `view`. The `!!` fails if
     * there is none.
     */
    private fun list(view: View): RecyclerView {
        TestEnv.texts(view) // lays the lists out
        fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        return find(view)!!
    }

    /**
     * These are only the row views currently attached by the layout, not every adapter item. The
     * tall screen lets them cover the short lists in these tests.
     */
    private fun rows(view: View) = list(view).children.toList()

    /**
     * Changes only the store. Open screens see it after they query again, which is why the callers
     * then post a `PayEvent`, click pay again or deliver a WeChat result. Unknown ids throw.
     */
    private fun markPaid(orderId: String) = store.orders[orderId]!!.apply { status = "PAID"; paidAt = System.currentTimeMillis() }

    /**
     * Index 3 selects the fourth bottom tab, whose fragment is found by the tag "MineFragment".
     * The last wait ends when the user's name shows, meaning the profile has loaded.
     */
    private fun mineTab(): View {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened += it }.setup().get()
        TestEnv.settle(500)
        main.binding.bottomBar.selectTab(3)
        TestEnv.settle(15000) { main.supportFragmentManager.findFragmentByTag("MineFragment")?.view != null }
        val view = main.supportFragmentManager.findFragmentByTag("MineFragment")!!.requireView()
        TestEnv.settle(15000) { "张三" in TestEnv.texts(view) }
        return view
    }

    @Test
    fun mineTabShowsTheProfileAndOpensEachScreen() {
        val view = mineTab()
        val shown = TestEnv.texts(view)
        assertTrue(shown.toString(), shown.containsAll(listOf("张三", "开通VIP,500+课程随心学", "立即开通")))
        assertTrue(shown.toString(), shown.any { it.startsWith("您在星河的第") })
        assertEquals(View.GONE, view.findViewById<View>(R.id.img_vip).visibility)
        // Each profile entry is paired with the screen its click must start.
        val menu = listOf(
            R.id.res_item to UserInfoActivity::class.java, R.id.tv_open_vip to VipDescActivity::class.java,
            R.id.order_item to OrderActivity::class.java, R.id.certificate_item to CertificateActivity::class.java,
            R.id.voucher_item to VoucherActivity::class.java, R.id.msg_item to MsgListActivity::class.java,
            R.id.study_record_item to StudyRecordActivity::class.java, R.id.setting_item to SettingActivity::class.java,
        )
        // Each `started()` consumes one start, so every iteration checks only the start caused by
        // its own click.
        for ((id, screen) in menu) {
            view.findViewById<View>(id).performClick()
            assertEquals(screen.name, started()?.component?.className)
        }
    }

    @Test
    fun dashboardShowsVipOnlyOncePaidAndTheLoggedOutState() {
        val view = mineTab()
        // The seeded unpaid VIP order becomes paid in the store, and the pay event makes the tab
        // reload. The expiry line, renew label and VIP badge then appear.
        markPaid("O2024050100002")
        LiveEventBus.get(PayEvent::class.java).post(PayEvent(true))
        TestEnv.settle(15000) { TestEnv.texts(view).any { it.startsWith("有效期至:") } }
        assertTrue(TestEnv.texts(view).toString(), "立即续费" in TestEnv.texts(view))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.img_vip).visibility)
        // After logout the tab falls back to the open-VIP button, shows exactly two login prompts
        // and hides the badge again.
        StarApplication.logout()
        TestEnv.settle(15000) { "立即开通" in TestEnv.texts(view) }
        assertEquals(listOf("登录后查看更多内容", "登录后查看更多内容"), TestEnv.texts(view).filter { it.startsWith("登录") })
        assertEquals(View.GONE, view.findViewById<View>(R.id.img_vip).visibility)
    }

    @Test
    fun personalInfoShowsTheStudentAndKeepsASponsorsCompany() {
        // The sponsor fields are set before the tab loads, so the info screen shows the company.
        me.sponsorStatus = "FORMAL"
        me.sponsorName = "星河科技"
        mineTab().findViewById<View>(R.id.img_user).performClick()
        val page = open(UserInfoActivity::class.java)
        shows(page, "张三", "13800000000", "Sam", "sam@example.com", "产品经理", "星河科技")
        // If tapping the company entry had started an editor, `started()` below would return that
        // intent first and the type/content check would fail. So only the job entry opens the
        // editor, carrying the field type and its current value.
        click(page, R.id.company_item)
        click(page, R.id.job_item)
        val edit = started()!!
        assertEquals(SetUserInfoActivity::class.java.name, edit.component?.className)
        assertEquals("JOB_TITLE" to "产品经理", edit.getStringExtra("type") to edit.getStringExtra("content"))
    }

    @Test
    fun avatarIsUploadedToObjectStorageAndSaved() {
        // Granted up front so picking a picture is not interrupted by a storage permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        routePage("/starRiver/userInfo")
        val page = open(UserInfoActivity::class.java)
        // Reads the helper's private static `isInit` flag (hence `getBoolean(null)`) and waits
        // until it is true before the avatar is picked.
        val ready = AliYunOssHelper::class.java.getDeclaredField("isInit").apply { isAccessible = true }
        TestEnv.settle(15000) { ready.getBoolean(null) }
        click(page, R.id.img_user)
        TestEnv.pickImage(page, "face.png", byteArrayOf(1, 2, 3))
        toast("更新头像成功")
        // `single()` also asserts that exactly one object was uploaded. Its key sits under the
        // user's upload prefix and keeps the `.png` extension.
        val key = store.objects.keys.single()
        assertTrue(key, key.startsWith("uploads/u1000/") && key.endsWith(".png"))
        assertArrayEquals(byteArrayOf(1, 2, 3), store.objects[key]!!.bytes)
        // The saved portrait is the store's base address, the bucket name and the object key
        // joined together.
        assertEquals(store.base + "stub-bucket/" + key, me.portrait)
    }

    @Test
    fun editingAFieldSavesItOrSaysWhyNot() {
        routePage("/starRiver/userInfo")
        val info = open(UserInfoActivity::class.java)
        shows(info, "sam@example.com")
        click(info, R.id.email_item)
        val page = open(SetUserInfoActivity::class.java)
        val field = page.findViewById<EditText>(R.id.et_content)
        assertEquals("sam@example.com", field.text.toString())
        // Three cases follow in order. An empty field gives a prompt. A value the backend refuses
        // gives a failure toast and the editor stays open. A valid value is saved, the editor
        // finishes, and the still-open info screen shows the new address.
        field.setText("")
        click(page, R.id.tv_ok)
        toast("请输入修改内容")
        field.setText("not-an-email")
        click(page, R.id.tv_ok)
        toast("修改失败")
        field.setText("sam@star.example")
        click(page, R.id.tv_ok)
        toast("修改成功")
        assertEquals("sam@star.example", me.email)
        assertTrue(page.isFinishing)
        shows(info, "sam@star.example")
    }

    @Test
    fun vipPageShowsPriceAndCoursesAndWantsTheAgreement() {
        VipDescActivity.jump()
        val page = open(VipDescActivity::class.java)
        shows(page, "张三", "￥198.0/年", "Excel 数据透视表入门", "数据分析思维")
        // The page reports its content height in CSS pixels; the web view takes it and a 30 dp margin.
        val web = page.findViewById<WebView>(R.id.webView)
        // The short wait gives the page time to register its "APP" interface. `resize` posts its
        // work to the main looper, which `idle()` runs.
        TestEnv.settle(300)
        (shadowOf(web).getJavascriptInterface("APP") as MyJavaScript).resize(200f)
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric's WebView is never given a frame, so its measured height shows the new size.
        assertEquals((230 * web.resources.displayMetrics.density).toInt(), web.measuredHeight)
        // Without the agreement box ticked, paying only gives a toast. With it ticked, the notice
        // dialog's OK starts the payment screen and closes this page.
        click(page, R.id.tv_pay)
        toast("请先阅读并同意vip会员协议")
        page.findViewById<CompoundButton>(R.id.vip_agree_ck).isChecked = true
        click(page, R.id.tv_pay)
        dialog<VipPayNoticeDialog>(page).requireView().findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(VipPayActivity::class.java.name, started()?.component?.className)
        assertTrue(page.isFinishing)
    }

    /** The VIP payment page for [orderId] (a new order when empty), with the user's one coupon picked. */
    private fun vipPayWithACoupon(orderId: String = ""): VipPayActivity {
        // Coupon 9001 is valid for one more day, so the page counts one usable coupon. Picking the
        // first row of the coupon dialog lowers the shown price from 198.00 to 168.00.
        me.coupons += Store.MyCoupon().apply { myCouponId = 9001; couponId = 701; expireAt = System.currentTimeMillis() + Store.DAY }
        VipPayActivity.jump(orderId)
        val page = open(VipPayActivity::class.java)
        shows(page, "￥198.00", "1可用")
        click(page, R.id.voucher_layout)
        rows(dialog<SelectCouponDialog>(page).requireView()).first().performClick()
        shows(page, "￥168.00")
        return page
    }

    @Test
    fun buyingVipWithACouponLeavesAnUnpaidOrderUntilItIsPaid() {
        val page = vipPayWithACoupon()
        // Alipay cannot complete here, so paying ends with a failure toast. The order still
        // records the chosen method, the discounted total and the coupon.
        click(page, R.id.alipay_item)
        click(page, R.id.tv_pay)
        toast("支付失败")
        // The newest order is read as the last entry of `store.orders`.
        val order = store.orders.values.last()
        assertEquals(listOf("NOTPAY", "ALI", 168.0, 9001), listOf(order.status, order.payType, order.payTotal, order.couponId))
        assertEquals(false, StarApplication.isVip)
        // Once the store says paid, the pay event alone brings the success toast and closes the
        // payment page.
        markPaid(order.orderId)
        LiveEventBus.get(PayEvent::class.java).post(PayEvent(true))
        toast("支付成功")
        assertTrue(page.isFinishing)
    }

    @Test
    fun resumedOrderWithoutACouponIsPaidWithThePickedOne() {
        store.orders["O2024050100002"]!!.couponId = 0 // no coupon, as an order may carry it
        val page = vipPayWithACoupon("O2024050100002")
        click(page, R.id.tv_pay)
        toast("支付失败")
        val order = store.orders["O2024050100002"]!!
        // The resumed order had no coupon, so it takes the one picked on the page and its total
        // drops to 168.0.
        assertEquals(listOf(168.0, 9001), listOf(order.payTotal, order.couponId))
    }

    private fun orders(): OrderActivity {
        routePage("/starRiver/order")
        return open(OrderActivity::class.java)
    }

    /**
     * Waits until the chosen tab's list has at least one item, so it is meant only for tabs that
     * have orders.
     */
    private fun tab(page: OrderActivity, i: Int): OrderFragment {
        page.binding.tabLayout.getTabAt(i)!!.select()
        TestEnv.settle(2000) // the pager scrolls there
        // Index 0 is all orders, 1 paid and 2 unpaid, as the tests below use them.
        val tab = page.listFragment[i] as OrderFragment
        TestEnv.settle(15000) { tab.view != null && (list(tab.requireView()).adapter?.itemCount ?: 0) > 0 }
        return tab
    }

    /**
     * The payment-state label of each laid-out row.
     */
    private fun states(tab: OrderFragment) = rows(tab.requireView()).map { it.findViewById<TextView>(R.id.tv_pay_state).text.toString() }

    @Test
    fun unpaidOrderResumesAndCountsOnlyOncePaid() {
        val unpaid = tab(orders(), 2)
        rows(unpaid.requireView()).single().findViewById<View>(R.id.tv_pay).performClick()
        val page = open(VipPayActivity::class.java)
        shows(page, "￥198.00")
        // Alipay starts out selected when an unpaid order is resumed.
        assertTrue(page.findViewById<CompoundButton>(R.id.ck_alipay).isChecked)
        click(page, R.id.tv_pay)
        toast("支付失败")
        // Exactly one VIP order, still NOTPAY, shows that the failed retry reused the order rather
        // than creating a second one.
        assertEquals(listOf("NOTPAY"), store.orders.values.filter { it.goodsType == "VIP" }.map { it.status })
        markPaid("O2024050100002")
        // The second click finds the order paid in the store and reports success without any pay
        // event.
        click(page, R.id.tv_pay)
        toast("支付成功")
        assertTrue(page.isFinishing)
    }

    @Test
    fun ordersShowInThreeTabsAndPage() {
        TestEnv.paidCamp(store)
        // Twelve cancelled VIP orders, each one second older than the last, plus the seeded unpaid
        // order and the paid camp make 14 in all.
        for (i in 1..12) {
            store.orders["O9$i"] = Store.Order().apply {
                orderId = "O9$i"; userId = "u1000"; goodsType = "VIP"; goodsId = 1; goodsName = "VIP 年卡会员"
                price = 198.0; payTotal = 198.0; status = "CANCELLED"; createdAt = System.currentTimeMillis() - i * 1000
            }
        }
        val page = orders()
        val all = tab(page, 0)
        // The first page holds 10 orders. Loading more brings in the remaining 4, for 14.
        assertEquals(10, list(all.requireView()).adapter!!.itemCount)
        all.binding.recyclerView.refreshLayout.autoLoadMore()
        TestEnv.settle(15000) { list(all.requireView()).adapter!!.itemCount > 10 }
        assertEquals(14, list(all.requireView()).adapter!!.itemCount)
        assertEquals(listOf("交易完成"), states(tab(page, 1)))
        val unpaid = tab(page, 2)
        assertEquals(listOf("未支付"), states(unpaid))
        assertTrue("订单号:O2024050100002" in TestEnv.texts(unpaid.requireView()))
    }

    @Test
    fun unpaidTabKeepsItsOrdersWhenTheScreenIsRecreated() {
        TestEnv.paidCamp(store)
        routePage("/starRiver/order")
        // Built directly rather than through `open` so the controller stays at hand for
        // `recreate()`.
        val screen = Robolectric.buildActivity(OrderActivity::class.java, started()).also { opened += it }.setup()
        tab(screen.get(), 2)
        screen.recreate()
        TestEnv.settle(3000)
        TestEnv.quiet()
        // "f2" is the tag the pager gives its third page. After recreation the unpaid tab must
        // still list its one order.
        assertEquals(listOf("未支付"), states(screen.get().supportFragmentManager.findFragmentByTag("f2") as OrderFragment))
    }

    @Test
    fun cancellingAnUnpaidOrder() {
        TestEnv.paidCamp(store)
        val page = orders()
        val unpaid = tab(page, 2)
        // The cancelled order stays in the unpaid tab with a cancelled label. In the all tab it is
        // listed before the paid camp.
        rows(unpaid.requireView()).single().findViewById<View>(R.id.tv_cancel).performClick()
        toast("取消订单成功")
        assertEquals("CANCELLED", store.orders["O2024050100002"]!!.status)
        assertEquals(listOf("订单取消"), states(unpaid))
        assertEquals(listOf("订单取消", "交易完成"), states(tab(page, 0)))
    }

    @Test
    fun vouchersShowValueLimitAndState() {
        val now = System.currentTimeMillis()
        // Coupon 9001 expired a minute ago. Coupon 9002 is still valid but is set as the unpaid
        // order's coupon, which makes the list show it as locked.
        me.coupons += Store.MyCoupon().apply { myCouponId = 9001; couponId = 701; expireAt = now - 60_000 }
        me.coupons += Store.MyCoupon().apply { myCouponId = 9002; couponId = 704; expireAt = now + Store.DAY }
        store.orders["O2024050100002"]!!.couponId = 9002
        routePage("/starRiver/voucher")
        val page = open(VoucherActivity::class.java)
        shows(page, "训练营 20 元券", "¥20.0", "无门槛", "训练营", "VIP 立减 30 元", "满100元可用", "已过期", "员工专享 50 元券", "已锁定")
    }

    private fun scanner(): Pair<ScanCouponActivity, ScanCouponFragment> {
        val page = open(ScanCouponActivity::class.java)
        // The capture fragment is found by its container id, not by tag.
        return page to page.supportFragmentManager.findFragmentById(R.id.captureFragment) as ScanCouponFragment
    }

    /**
     * A decoded QR result is handed straight to the scan callback, with no raw bytes and no result
     * points, so no camera frame is needed.
     */
    private fun ScanCouponFragment.scanned(text: String) = onScanResultCallback(Result(text, null, null, BarcodeFormat.QR_CODE))

    private fun scan(code: String): ScanCouponActivity {
        routePage("/starRiver/scan_coupon")
        return scanner().also { it.second.scanned(code) }.first
    }

    @Test
    fun scanningClaimsACouponEvenAfterABadCode() {
        // The scan icon first shows a permission notice on the main screen built by `mineTab`. Its
        // OK leads to the scanner, and `started()` skips the camera permission requests.
        mineTab().findViewById<View>(R.id.img_scan).performClick()
        val main = opened.first().get() as FragmentActivity
        dialog<PermissionNoticeDialog>(main).requireView().findViewById<View>(R.id.tv_ok).performClick()
        val (page, camera) = scanner()
        // Text that is not a coupon code gives an error toast and leaves the scanner open for
        // another try.
        camera.scanned("not a coupon")
        toast("错误的二维码，请确认后重试")
        camera.scanned("""{"action":"COLLECT_COUPON","app":"star","description":"","serial":"CPN-VIP-30"}""")
        assertEquals("领取优惠券成功,请到我的优惠券中查看", dialogText(page))
        // The claimed coupon is listed before the one the user already had.
        assertEquals(listOf(702, 701), me.coupons.map { it.couponId })
        dialog<MsgNoticeDialog>(page).requireView().findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun scannedCodesGiveVipOrAnActionOrSayWhyNot() {
        // Each code opens a new scanner screen. The three serials are refused, in order, as
        // expired, limited to certain users, and already claimed.
        val said = listOf("CPN-OLD-10", "CPN-STAFF-50", "CPN-CAMP-20").map { dialogText(scan("""{"action":"COLLECT_COUPON","serial":"$it"}""")) }
        assertEquals(listOf("该优惠卷已过期", "优惠券限制特定用户领取", "优惠券已经领取过了"), said)
        assertEquals("已经领取过了", dialogText(scan("""{"action":"joinClass","serial":"CLASS-601"}""")))
        // A seven-day VIP serial is added to the seed. A 300 px QR image of it is then picked from
        // the album path, so the code is decoded from a PNG rather than fed in.
        store.seed.getAsJsonArray("sevenDays").add(JsonParser.parseString("""{"serial":"VIP7-2024","days":7}"""))
        routePage("/starRiver/scan_coupon")
        val page = scanner().first
        click(page, R.id.tv_open_album)
        val code = CodeUtils.createQRCode("""{"action":"sevenDays","serial":"VIP7-2024"}""", 300)
        TestEnv.pickImage(page, "code.png", ByteArrayOutputStream().also { code.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        assertTrue(dialogText(page), dialogText(page).startsWith("已获得7天VIP会员"))
        // One grant is recorded, and the dialog's OK leads to the VIP description page.
        assertEquals(1, me.vipGrants.size)
        dialog<MsgNoticeDialog>(page).requireView().findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(VipDescActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun certificateShowsAndIsSavedOnLongPress() {
        routePage("/starRiver/certificate")
        val page = open(CertificateActivity::class.java)
        // Calling `texts` inside the wait keeps laying the page out until the certificate image
        // view exists.
        TestEnv.settle(15000) { TestEnv.texts(page.window.decorView); page.findViewById<View>(R.id.img_cert) != null }
        assertEquals(listOf("新任经理训练营"), page.list.map { it.sessionName })
        val saved = ByteArrayOutputStream()
        // `Album` answers the "media" authority. The output stream captures what is written to the
        // saved image URI, and the input supplier lets it be read back from the same bytes.
        ShadowContentResolver.registerProviderInternal("media", Album)
        shadowOf(page.contentResolver).registerOutputStream(Album.SAVED, saved)
        shadowOf(page.contentResolver).registerInputStreamSupplier(Album.SAVED) { saved.toByteArray().inputStream() }
        page.findViewById<View>(R.id.img_cert).performLongClick()
        toast("下载成功")
        assertTrue(saved.size() > 0)
        // With its only certificate removed from the seed, a newly opened screen shows the
        // empty-state text.
        store.seed.getAsJsonArray("certificates").remove(0)
        routePage("/starRiver/certificate")
        shows(open(CertificateActivity::class.java), "暂未获得证书")
    }

    @Test
    fun certificatesShowOnceWhenTheScreenIsRecreated() {
        routePage("/starRiver/certificate")
        val screen = Robolectric.buildActivity(CertificateActivity::class.java, started()).also { opened += it }.setup()
        TestEnv.settle(15000) { screen.get().list.isNotEmpty() }
        screen.recreate()
        TestEnv.settle(3000)
        TestEnv.quiet()
        // After recreation the list still holds a single entry, not the same certificate twice.
        assertEquals(listOf("新任经理训练营"), screen.get().list.map { it.sessionName })
    }

    @Test
    fun messagesListNewestFirstAndPage() {
        routePage("/starRiver/msg_list")
        val page = open(MsgListActivity::class.java)
        shows(page, "求职冲刺营报名中", "问卷邀请")
        val rows = list(page.window.decorView).adapter!!
        // The seed's 12 messages come 10 to a page, and loading more brings the other 2.
        assertEquals(10, rows.itemCount)
        page.binding.recyclerView.refreshLayout.autoLoadMore()
        TestEnv.settle(15000) { rows.itemCount > 10 }
        assertEquals(12, rows.itemCount)
        routePage("/starRiver/msg_detail")
        shows(open(MsgDetailActivity::class.java), "求职冲刺营报名中", "问卷邀请")
    }

    @Test
    fun surveyIsAnsweredAndSubmitted() {
        SurveyActivity.jump(801)
        val page = open(SurveyActivity::class.java)
        val root = page.window.decorView
        shows(page, "课程满意度调查", "您对课程的整体评价", "很满意", "向同事推荐的可能性")
        // Submitting before any answer gives a prompt that required questions are unanswered.
        click(page, R.id.tv_ok)
        toast("请完成必要的问题")
        TestEnv.withText(root, "很满意")!!.performClick()
        // Collects every view of `type` under `v` depth-first. A match is returned alone, without
        // searching its children.
        fun <V : View> all(v: View, type: Class<V>): List<V> =
            if (type.isInstance(v)) listOf(type.cast(v)!!) else (v as? ViewGroup)?.children?.flatMap { all(it, type) }?.toList().orEmpty()
        val slider = all(root, NiftySlider::class.java).first { it.isShown }
        slider.progress = 8
        val answer = all(root, EditText::class.java).first { it.isShown }
        answer.performClick()
        // Typed in two steps. The field must keep focus, and the slider track turns red once
        // moved.
        answer.setText("产")
        answer.append("品经理")
        assertEquals(listOf(true, Color.RED), listOf(answer.hasFocus(), slider.trackTintList.defaultColor))
        click(page, R.id.tv_ok)
        toast("提交成功")
        val sent = me.surveys[801]!!.map { it.asJsonObject }
        // Only the answered items are sent, in order: the chosen option's id, the slider score 8
        // and the typed text.
        assertEquals(listOf(8011, 8013, 8014), sent.map { it["itemId"].asInt })
        assertEquals(listOf(80111, 8), listOf(sent[0]["chosenOption"].asJsonArray[0].asInt, sent[1]["score"].asInt))
        assertEquals("产品经理", sent[2]["inputContent"].asString)
    }

    @Test
    fun weChatPayReturnIsCheckedWithTheServer() {
        VipPayActivity.jump("O2024050100002")
        val page = open(VipPayActivity::class.java)
        shows(page, "￥198.00")
        click(page, R.id.wechat_pay_item)
        click(page, R.id.tv_pay)
        toast("支付失败")
        // `ShadowDialog.getLatestDialog()` returns the last dialog created, here the loading
        // dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // WeChat refused: the loading shown for it is gone
        assertEquals("WECHAT", store.orders["O2024050100002"]!!.payType)
        // Builds a fresh WeChat entry screen and hands it a result with `code`. The screen must
        // finish after handling it.
        fun wechatReturns(code: Int) {
            val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).also { opened += it }.setup().get()
            entry.onResp(PayResp().apply { errCode = code })
            assertTrue(entry.isFinishing)
        }
        // Code -2 fails. Code 0 still fails while the store says NOTPAY, so the result is checked
        // with the server rather than taken from the code. After `markPaid`, code 0 brings success
        // and closes the payment page.
        wechatReturns(-2)
        toast("支付失败")
        wechatReturns(0)
        toast("支付失败")
        assertEquals("NOTPAY", store.orders["O2024050100002"]!!.status)
        markPaid("O2024050100002")
        wechatReturns(0)
        toast("支付成功")
        assertTrue(page.isFinishing)
    }

    /** The device's photo album: takes one picture (the platform's MediaStore is not served on this host). */
    private object Album : ContentProvider() {
        /**
         * `insert` returns this URI whatever values it is given. The test registers its streams
         * for this same URI.
         */
        val SAVED: Uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?) = SAVED
        /**
         * Claims one row updated and changes nothing. `query` returns null and `delete` reports
         * zero rows.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }
}
