/*
 * Shows the VIP membership page: an embedded web introduction, the user's login state, the yearly
 * price and a list of VIP courses, and leads the user on to payment. initData requests goods and
 * course data from OrderViewModel, and the observers set in startObserve render the results into
 * the binding. initView fills the login-dependent views from StarApplication and loads the
 * embedded page into the WebView. Tapping pay is gated first on the agreement checkbox and then on
 * a notice dialog, whose confirm callback opens VipPayActivity and closes this screen.
 */
package com.w.starrcollege.mine

import android.graphics.Paint
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.databinding.ActivityVipDescBinding
import com.w.starrcollege.mine.bean.VipPayBean
import com.w.starrcollege.mine.component.VipCoursesComp
import com.w.starrcollege.mine.dialog.VipPayNoticeDialog
import com.w.starrcollege.mine.vm.OrderViewModel
import com.w.starrcollege.net.StarRetrofitClient
import com.w.starrcollege.setting.H5Activity
import com.w.starrcollege.util.load
import com.w.starrcollege.util.route
import com.w.starrcollege.util.routePage
import com.w.starrcollege.util.toast
import com.w.starrcollege.widget.MyJavaScript

@Route(path = "/starRiver/vip_desc")
class VipDescActivity :
    PageStateActivity<ActivityVipDescBinding>(R.layout.activity_vip_desc),
    View.OnClickListener {

    val viewModel: OrderViewModel by viewModels()
    private var vipPayBean: VipPayBean? = null

    companion object {
        const val URL = "embed/vip.html"
        const val URI = "app://school.example/vipIntro"

        fun jump() {
            route("/starRiver/vip_desc").navigation()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // state 3: loaded, 4: failed
        viewModel.vipLiveData.observe(this) {
            when (it.state) {
                3 -> {
                    it.data?.let { bean ->
                        vipPayBean = bean
                        updatePrice(bean)
                    }
                }
                4 -> {
                    toast("加载失败")
                    finish()
                }
            }
        }
        // Only state 3 with non-null data renders anything. Each such emission builds a new
        // VipCoursesComp and appends it, and nothing removes earlier ones from courseContainer.
        viewModel.vipCoursesLiveData.observe(this) {
            when (it.state) {
                3 -> {
                    it.data?.let { list ->
                        val component = VipCoursesComp()
                        component.init(this)
                        component.bindData(list)
                        binding.courseContainer.addView(component.view)
                    }
                }
            }
        }
    }

    /**
     * Formats the yearly price, so a price of 198 gives ￥198/年. The expiry row is visible only for
     * current VIPs, though its text is always set from StarApplication.vipBean.
     */
    private fun updatePrice(vipPayBean: VipPayBean) {
        with(binding) {
            tvPrice.text = "￥${vipPayBean.price}/年"
            tvEndTime.isVisible = StarApplication.isVip
            tvEndTime.text = "有效期至:${StarApplication.vipBean?.expire}"
        }
    }

    override fun initData() {
        super.initData()
        viewModel.vipGoods()
        viewModel.vipCourseList()
    }

    override fun initView() {
        super.initView()
        with(binding) {
            // Makes this activity the binding's click handler, so taps are dispatched by view id
            // in onClick.
            this.click = this@VipDescActivity
            val student = StarApplication.student
            if (student != null) {
                imgUser.load(student.portrait)
                tvUsername.text = student.realName
                noLoginLayout.isVisible = false
                loginLayout.isVisible = true
            } else {
                noLoginLayout.isVisible = true
                loginLayout.isVisible = false
            }
            // The pay button reads as a renewal for existing VIPs and as a first-time purchase
            // otherwise.
            tvPay.text = if (StarApplication.isVip) "立即续费" else "开通会员"
            with(webView) {
                settings.javaScriptEnabled = true
                // Scripts in the loaded page can call MyJavaScript under the global name APP,
                // which depends on JavaScript being enabled on the line above.
                addJavascriptInterface(MyJavaScript(webView), "APP")
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                    }
                }
                loadUrl(StarRetrofitClient.getBaseUrl() + URL)
                isVisible = true
            }
            tvVipAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            tvVipAgreement.paint.isAntiAlias = true //抗锯齿
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> finish()
            R.id.tv_pay -> {
                // Payment does not start until the agreement checkbox is ticked; otherwise a toast
                // is shown and the click ends here.
                if (!binding.vipAgreeCk.isChecked) {
                    toast("请先阅读并同意vip会员协议")
                    return
                }
                VipPayNoticeDialog(
                    this,
                    "VIP会员购买",
                    "您可以慎重考虑，未做决定前可以取消付款；VIP会员也不会自动续费、扣费；支付即视为同意会员服务协议；如果对订单有疑问，可使用邮件或电话联系客服"
                ) {
                    VipPayActivity.jump()
                    finish()
                }.show()
            }
            R.id.tv_vip_agreement -> {
                H5Activity.jump(StarRetrofitClient.getBaseUrl() + "embed/vip_agreement.html")
            }
            R.id.tv_login -> {
                routePage("/starRiver/Login")
                finish()
            }
        }
    }
}
