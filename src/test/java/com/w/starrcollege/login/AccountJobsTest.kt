/*
 * Walks the account flows against the stub backend: password and code login, registration,
 * password reset, phone change, account deletion, settings, web pages, image preview, and the
 * refresh run by ConfigManager.init. Screens are reached by routing a path or tapping a link and
 * are then built from the intent the app started, so open must follow the action that started that
 * screen. Outcomes are read from the latest toast, from StarApplication's login state and stored
 * login data, and from the store. tearDown logs out so no login carries into the next test.
 */
package com.w.starrcollege.login

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.starrcollege.MainActivity
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.TestEnv
import com.w.starrcollege.config.ConfigManager
import com.w.starrcollege.databinding.ActivityLoginBinding
import com.w.starrcollege.login.dialog.LogOffDialog
import com.w.starrcollege.mine.UserInfoActivity
import com.w.starrcollege.mine.event.VipEvent
import com.w.starrcollege.net.StarRetrofitClient
import com.w.starrcollege.setting.H5Activity
import com.w.starrcollege.setting.ImagePreviewActivity
import com.w.starrcollege.setting.PrivacyActivity
import com.w.starrcollege.setting.SettingActivity
import com.w.starrcollege.setting.UseProtocolActivity
import com.w.starrcollege.util.getLoginData
import com.w.starrcollege.util.routePage
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Store

/** A1-A9 the account screens, S7 the expired token and the profile / VIP refresh. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var store: Store
    /**
     * The seeded account's phone; its password in these tests is 123456.
     */
    private val phone = "13800000000"

    @Before
    fun setUp() {
        store = TestEnv.backend()
    }

    @After
    fun tearDown() = StarApplication.logout()

    /** The screen the app just started, launched from the started intent. */
    private fun <T : Activity> open(type: Class<T>): T {
        // Fails unless the next started intent targets type, so a wrong screen is caught before it
        // is built.
        val intent = TestEnv.nextStarted()!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun <T : Activity> route(path: String, type: Class<T>): T {
        routePage(path)
        return open(type)
    }

    /** Opens the login screen and follows its [link] to a [type] screen. */
    private fun <T : Activity> fromLogin(type: Class<T>, link: (ActivityLoginBinding) -> View): T {
        // Each call builds a fresh login screen from the route before tapping the chosen link.
        link(route("/starRiver/Login", LoginActivity::class.java).binding).performClick()
        return open(type)
    }

    /** Clicks [v] and returns the next toast the app shows. */
    private fun toastAfter(v: View): String? {
        // Counts toasts first, so a toast left over from an earlier step is not taken as this
        // click's answer.
        val before = ShadowToast.shownToastCount()
        v.performClick()
        TestEnv.settle { ShadowToast.shownToastCount() > before }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Asks for a code with [button] and reads it from the phone, as the user does. */
    private fun code(button: View, phone: String): String {
        assertEquals("已发送验证码", toastAfter(button))
        // Asserting the sent toast first ensures a code was issued before it is read from the
        // store.
        return store.smsCode(phone)
    }

    /**
     * Logged in means StarApplication says so and the stored login data holds the same token.
     */
    private fun loggedIn() = StarApplication.isLogin() && getLoginData()?.token == StarApplication.getToken()

    @Test
    fun passwordLoginFromMainStoresLoginAndRefreshesVip() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var vipEvents = 0
        val counter = Observer<VipEvent> { vipEvents++ }
        // observeForever needs no lifecycle owner; the counter is removed once an event has been
        // seen.
        LiveEventBus.get(VipEvent::class.java).observeForever(counter)
        main.binding.tvLogin.performClick()
        val login = open(LoginActivity::class.java)
        login.binding.etPhone.setText(phone)
        login.binding.etPwd.setText("123456")
        login.binding.ckAgreement.isChecked = true
        assertEquals("登录成功", toastAfter(login.binding.tvLogin))
        // A successful login opens MainActivity and finishes the login screen.
        assertEquals(MainActivity::class.java.name, TestEnv.nextStarted()!!.component!!.className)
        assertTrue(login.isFinishing)
        assertTrue(loggedIn())
        assertEquals("u1000", getLoginData().student!!.userId)
        TestEnv.settle { vipEvents > 0 }
        LiveEventBus.get(VipEvent::class.java).removeObserver(counter)
        // The seeded account is not VIP.
        assertFalse(StarApplication.vipBean!!.isVip)
        assertFalse(main.binding.loginLayout.isShown)
    }

    @Test
    fun codeLoginWithTheTextedCode() {
        val codeLogin = fromLogin(CodeLoginActivity::class.java) { it.tvLoginCode }
        codeLogin.binding.etPhone.setText(phone)
        codeLogin.binding.etCode.setText(code(codeLogin.binding.tvGetCode, phone))
        codeLogin.binding.ckAgreement.isChecked = true
        assertEquals("成功", toastAfter(codeLogin.binding.tvLogin))
        assertTrue(loggedIn())
    }

    @Test
    fun registerLogsTheNewUserIn() {
        val reg = fromLogin(RegActivity::class.java) { it.tvReg }.binding
        reg.etPhone.setText("13900000001")
        reg.etCode.setText(code(reg.tvGetCode, "13900000001"))
        reg.etEnglishName.setText("Lily")
        reg.etNickname.setText("李丽")
        reg.etPwd.setText("lily2024")
        reg.ckAgreement.isChecked = true
        assertEquals("注册成功", toastAfter(reg.tvReg))
        assertTrue(loggedIn())
        // The nickname entered at registration is stored as realName.
        assertEquals("李丽", StarApplication.student!!.realName)
        StarApplication.logout()
        // Logging out and back in with the chosen password shows the account was created with it.
        TestEnv.login("13900000001", "lily2024")
        assertTrue(loggedIn())
    }

    @Test
    fun forgotPasswordSetsANewOne() {
        val reset = fromLogin(MdyPwdActivity::class.java) { it.tvForget }
        reset.binding.etPhone.setText(phone)
        reset.binding.etCode.setText(code(reset.binding.tvGetCode, phone))
        reset.binding.etNewPwd.setText("abcd1234")
        reset.binding.etNewSecPwd.setText("abcd1234")
        assertEquals("修改成功", toastAfter(reset.binding.tvOk))
        assertTrue(reset.isFinishing)
        TestEnv.login(phone, "abcd1234")
        assertTrue(loggedIn())
    }

    @Test
    fun changePhoneShowsTheNewNumber() {
        TestEnv.login()
        val info = route("/starRiver/userInfo", UserInfoActivity::class.java)
        info.findViewById<View>(R.id.phone_item).performClick()
        val change = open(MdyPhoneActivity::class.java).binding
        change.etOldPwd.setText("123456")
        change.etNewPhone.setText("13900000002")
        change.etCode.setText(code(change.tvGetCode, "13900000002"))
        assertEquals("修改手机成功", toastAfter(change.tvOk))
        // The store keeps the same user id under the new phone.
        assertEquals("u1000", store.byPhone("13900000002").userId)
        // The profile screen picks up the new phone without being reopened.
        TestEnv.settle { info.binding.tvPhone.text.toString() == "13900000002" }
        assertEquals("13900000002", info.binding.tvPhone.text.toString())
        assertEquals("13900000002", getLoginData().student!!.phone)
    }

    @Test
    fun deleteAccountFromSettingsDialog() {
        TestEnv.login()
        val setting = route("/starRiver/setting", SettingActivity::class.java)
        setting.binding.tvLogOff.performClick()
        TestEnv.settle(500)
        // The dialog is found by its class name, used as its fragment tag.
        val dialog = setting.supportFragmentManager.findFragmentByTag(LogOffDialog::class.java.name) as LogOffDialog
        dialog.binding.tvOk.performClick()
        val logOff = open(LogOffActivity::class.java).binding
        // The phone field is prefilled from the logged-in account.
        assertEquals(phone, logOff.etPhone.text.toString())
        logOff.etCode.setText(code(logOff.tvGetCode, phone))
        assertEquals("注销成功", toastAfter(logOff.tvOk))
        assertFalse(StarApplication.isLogin())
        assertNull(getLoginData())
        // Deletion removes the account from the store, and the app goes to the login screen.
        assertNull(store.byPhone(phone))
        assertEquals(LoginActivity::class.java.name, TestEnv.nextStarted()!!.component!!.className)
    }

    @Test
    fun settingsShowVersionClearCacheAndLogOut() {
        TestEnv.login()
        val setting = route("/starRiver/setting", SettingActivity::class.java)
        // The version label ends with the build label.
        assertTrue(setting.binding.tvVersion.text.endsWith(" 开发"))
        assertEquals("清除缓存成功", toastAfter(setting.binding.clearItem))
        setting.binding.mdyPwdItem.performClick()
        // The change-password screen opened from settings is prefilled with the account's phone.
        assertEquals(phone, open(MdyPwdActivity::class.java).binding.etPhone.text.toString())
        setting.binding.exitItem.performClick()
        assertEquals(MainActivity::class.java.name, TestEnv.nextStarted()!!.component!!.className)
        assertFalse(StarApplication.isLogin())
        assertNull(getLoginData())
    }

    @Test
    fun agreementPrivacyAndWebPagesLoadFromTheBackend() {
        // Pages are loaded from the backend under the client's base URL, so each expected URL is
        // base plus an embed path.
        val base = StarRetrofitClient.getBaseUrl()
        fun loaded(page: Activity) = shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        val login = route("/starRiver/Login", LoginActivity::class.java)
        login.binding.tvAgreement.performClick()
        val agreement = loaded(open(UseProtocolActivity::class.java))
        assertEquals(base + "embed/agreement.html", agreement)
        // readText fetches the page, so the backend must actually serve it.
        assertTrue(URL(agreement).readText().contains("用户协议"))
        login.binding.tvPriacy.performClick()
        assertEquals(base + "embed/privacy.html", loaded(open(PrivacyActivity::class.java)))
        // H5Activity.jump takes the URL to load and the title to show.
        H5Activity.jump(base + "embed/vip_agreement.html", "会员协议")
        val h5 = open(H5Activity::class.java)
        assertEquals("会员协议", h5.binding.tvTitle.text.toString())
        assertEquals(base + "embed/vip_agreement.html", loaded(h5))
    }

    @Test
    fun imagePreviewShowsTheImage() {
        ImagePreviewActivity.jump(StarRetrofitClient.getBaseUrl() + "files/work-photo.png")
        val preview = open(ImagePreviewActivity::class.java)
        // The image loads asynchronously, so the test waits up to 5 s for a drawable.
        TestEnv.settle(5000) { preview.binding.photoView.drawable != null }
        assertNotNull(preview.binding.photoView.drawable)
    }

    @Test
    fun expiredTokenLogsOut() {
        TestEnv.login()
        // With every token cleared, the token the app holds is unknown to the backend, and the
        // launch requests made by init end in logout with a toast.
        store.tokens.clear()
        ConfigManager.init()
        TestEnv.settle { !StarApplication.isLogin() }
        assertFalse(StarApplication.isLogin())
        assertNull(getLoginData())
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun launchRefreshesProfileAndVipState() {
        TestEnv.login()
        store.byPhone(phone).realName = "张三丰"
        // Paying the VIP order in the store makes the next VIP fetch report VIP.
        store.orders["O2024050100002"]!!.apply { status = "PAID"; paidAt = System.currentTimeMillis() }
        ConfigManager.init()
        // A non-null vipBean means the VIP fetch started by init has finished.
        TestEnv.settle { StarApplication.vipBean != null }
        assertEquals("张三丰", getLoginData().student!!.realName)
        assertTrue(StarApplication.isVip)
        assertTrue(StarApplication.vipBean!!.isVip)
    }

    @Test
    fun loginScreensCheckFieldsAgreementAndCodes() {
        val login = route("/starRiver/Login", LoginActivity::class.java).binding
        assertEquals("请输入手机号码", toastAfter(login.tvLogin))
        login.etPhone.setText(phone)
        assertEquals("请输入密码", toastAfter(login.tvLogin))
        login.etPwd.setText("654321")
        // Checks run in order: phone, then password, then agreement; the backend rejects only the
        // wrong password 654321 after that.
        assertEquals("请阅读并同意用户协议和隐私协议", toastAfter(login.tvLogin))
        login.ckAgreement.isChecked = true
        assertEquals("手机号或密码错误", toastAfter(login.tvLogin))
        val codeLogin = route("/starRiver/CodeLogin", CodeLoginActivity::class.java).binding
        codeLogin.etPhone.setText("13911112222")
        // An unregistered number is refused before any code is sent.
        assertEquals("该手机号未注册", toastAfter(codeLogin.tvGetCode))
        codeLogin.etPhone.setText(phone)
        assertEquals("请输入验证码", toastAfter(codeLogin.tvLogin))
        // A real code is sent so that only the mistyped 12345 is wrong.
        code(codeLogin.tvGetCode, phone)
        codeLogin.etCode.setText("12345")
        codeLogin.ckAgreement.isChecked = true
        assertEquals("验证码无效", toastAfter(codeLogin.tvLogin))
        val reg = route("/starRiver/reg", RegActivity::class.java).binding
        reg.etPhone.setText(phone)
        // Registration refuses an already registered number when a code is asked for.
        assertEquals("该手机号已注册", toastAfter(reg.tvGetCode))
        reg.etCode.setText("123456")
        // A missing English name is reported before the code is checked.
        assertEquals("请输入英文名", toastAfter(reg.tvReg))
        assertFalse(StarApplication.isLogin())
    }

    @Test
    fun accountChangesCheckPasswordRulesAndCodes() {
        val reset = route("/starRiver/mdyPassword", MdyPwdActivity::class.java).binding
        reset.etPhone.setText(phone)
        reset.etCode.setText("123456")
        reset.etNewPwd.setText("abcdefgh")
        // abcdefgh uses lowercase letters only, one kind where two are required, so it is refused.
        assertEquals("请输入8-16位密码，至少包含大/小写字母和数字里的两种。", toastAfter(reset.tvOk))
        reset.etNewPwd.setText("abcd1234")
        reset.etNewSecPwd.setText("abcd12345")
        assertEquals("两次密码不一致", toastAfter(reset.tvOk))
        reset.etNewSecPwd.setText("abcd1234")
        // With matching passwords, 123456 is refused because it is not a code the store sent to
        // this phone.
        assertEquals("验证码无效", toastAfter(reset.tvOk))
        TestEnv.login()
        val change = route("/starRiver/mdyPhone", MdyPhoneActivity::class.java).binding
        change.etNewPhone.setText("13900000003")
        // Asking for a code to change the phone requires the current password first.
        assertEquals("请输入密码", toastAfter(change.tvGetCode))
        change.etOldPwd.setText("000000")
        change.etCode.setText("123456")
        // The wrong current password 000000 makes the change fail.
        assertEquals("修改失败", toastAfter(change.tvOk))
        val logOff = route("/starRiver/logOff", LogOffActivity::class.java).binding
        assertEquals("请输入验证码", toastAfter(logOff.tvOk))
        logOff.etCode.setText("12345")
        assertEquals("注销失败", toastAfter(logOff.tvOk))
        // The failed change and deletion leave the login in place and the phone unchanged in the
        // store.
        assertTrue(StarApplication.isLogin())
        assertEquals(phone, store.users["u1000"]!!.phone)
    }
}
