/*
 * Checkout screen for buying one session with Alipay or WeChat Pay, optionally with a coupon.
 * initView shows the session's list price, and initData asks the view model for the session's
 * coupons. When an orderId was passed in, initData also loads that existing order, and its
 * observer then replaces the local prices with the server's figures. Pressing pay sends a prepay
 * request for the checked method. The prepay observers either finish at once or hand the response
 * to the payment SDK and keep the loading state. A successful PayEvent then triggers a delayed
 * order-status query for mOrderId.
 */
package com.w.starrcollege.course.detail

import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.course.dialog.SelectCouponDialog
import com.w.starrcollege.databinding.ActivitySessionPayBinding
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.mine.bean.OrderInfoBean
import com.w.starrcollege.mine.bean.VoucherItemBean
import com.w.starrcollege.mine.vm.OrderViewModel
import com.w.starrcollege.pay.PayEvent
import com.w.starrcollege.pay.PayShareHelper
import com.w.starrcollege.util.load
import com.w.starrcollege.util.route
import com.w.starrcollege.util.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/starRiver/session_pay")
class SessionPayActivity : PageStateActivity<ActivitySessionPayBinding>(R.layout.activity_session_pay),
    View.OnClickListener {
    /**
     * Set only when resuming an existing order; when non-null, its couponId and orderId are what
     * the pay button sends.
     */
    private var orderInfo: OrderInfoBean? = null
    /**
     * The coupon picked in the dialog; it is sent only when the order carries no coupon of its
     * own.
     */
    private var selectCoupon: VoucherItemBean? = null

    /**
     * An empty string (the default in jump) means a new order, so no existing order is loaded.
     */
    @Autowired
    lateinit var orderId: String

    /**
     * Must be injected before initView, because every price, title and request in this class reads
     * it.
     */
    @Autowired
    lateinit var session: SessionItemBean
    val viewModel: OrderViewModel by viewModels()
    /**
     * Each successful coupon response appends to this list rather than replacing it.
     */
    private val listCoupons: MutableList<VoucherItemBean> = mutableListOf()

    override fun initView() {
        super.initView()
        binding.setClick(this)
        binding.imgSession.load(session.poster)
        binding.tvSessionName.text = session.title
        binding.tvPrice.text = "￥${session.price}"
        // With no voucher, the payable amount equals the list price and the coupon line is hidden.
        updatePrice()
        // Checking one method unchecks the other; unchecking does nothing, so both can end up off,
        // and then the pay button sends nothing.
        binding.ckAlipay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                binding.ckWechatPay.isChecked = false
        }
        binding.ckWechatPay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                binding.ckAlipay.isChecked = false
        }
    }

    override fun initData() {
        super.initData()
        if (orderId.length > 0){
            showLoading()
            viewModel.orderPayment(orderId)
        }
        // Coupons are requested on every open, for goods type "SESSION" and this session's id.
        viewModel.availableCoupons("SESSION", session.sessionId)
    }

    override fun startObserve() {
        super.startObserve()
        // On success the displayed prices come from the server order; on failure the page closes,
        // because the order cannot be resumed.
        viewModel.orderContinuePayLiveData.observe(this) { networkState ->
            dismissLoading()
            when (networkState.state) {
                // 3: 成功
                3 ->
                    networkState.data?.let {
                        updatePrice(it)
                    }
                // 4: 失败
                4 -> {
                    toast("获取订单信息失败")
                    finish()
                }
            }
        }
        // A successful payment broadcasts PayEvent(true) so that other observers learn of it, then
        // closes the page.
        viewModel.orderPayLiveData.observe(this) { networkState ->
            dismissLoading()
            when (networkState.state) {
                3 -> {
                    Log.i(TAG, "SUCCESS: ")
                    LiveEventBus.get(PayEvent::class.java).post(PayEvent(true))
                    toast("支付成功")
                    finish()
                }
                4 -> {
                    Log.i(TAG, "ERROR: ")
                    toast("支付失败")
                }
            }
        }
        viewModel.couponsLiveData.observe(this) { networkState ->
            when (networkState.state) {
                3 ->
                    networkState.data?.let {
                        listCoupons.addAll(it)
                        // The label shows the size of this response only, not the accumulated
                        // list.
                        binding.tvVoucher.text = "${it.size}可用"
                    }
            }
        }
        viewModel.wechatLiveData.observe(this) { networkState ->
            Log.i(TAG, "startObserve: ${networkState.data}")
            // code 为 1 表示已支付成功，无需调起支付
            if (networkState.state == 3 && networkState.code == 1) {
                LiveEventBus.get(PayEvent::class.java).post(PayEvent(true))
                toast("支付成功")
                finish()
                return@observe
            }
            // The prepay fields are copied one by one into the SDK request. mOrderId is kept so
            // the later status query knows which order to check. The loading state stays until a
            // PayEvent arrives.
            networkState.data?.let {
                mOrderId = it.orderId
                val request = PayReq()
                request.appId = it.appid
                request.partnerId = it.partnerid
                request.prepayId = it.prepayid
                request.nonceStr = it.noncestr
                request.timeStamp = it.timestamp.toString()
                request.packageValue = it.`package`
                request.sign = it.sign
                PayShareHelper.getInstance().wexPay(request)
                showLoading()
            } ?: toast("获取支付信息失败")
        }
        viewModel.alipayLiveData.observe(this) { networkState ->
            if (networkState.state == 3 && networkState.code == 1) {
                LiveEventBus.get(PayEvent::class.java).post(PayEvent(true))
                toast("支付成功")
                finish()
                return@observe
            }
            // The order string must be non-null and non-empty to launch Alipay; otherwise this
            // falls through to the error toast, though a non-null empty string still sets
            // mOrderId.
            networkState.data?.let {
                val orderStr = it.orderStr
                if (orderStr != null) {
                    mOrderId = it.orderId
                    if (orderStr.isNotEmpty()) {
                        showLoading()
                        PayShareHelper.getInstance().aliPay(this, orderStr)
                        return@observe
                    }
                }
            }
            toast("获取支付信息失败")
        }
        // On success, this waits 1500 ms off the main thread and then queries the status of
        // mOrderId, skipping the query if no prepay response has set it. On failure it clears the
        // loading state.
        LiveEventBus.get(PayEvent::class.java).observe(this) {
            if (it.isSuccess) {
                GlobalScope.launch(Dispatchers.IO) {
                    delay(1500)
                    mOrderId?.let {
                        viewModel.queryOrderStatus(it)
                    }
                }
            } else {
                dismissLoading()
                toast("支付失败")
            }
        }
    }

    /**
     * Null until a prepay response arrives.
     */
    var mOrderId: String? = null

    /**
     * Local estimate: price 99.0 with a 20.0 voucher shows 79.00, and a 120.0 voucher goes
     * negative, so it is clamped to 0.00. The list price line always shows the undiscounted
     * session price.
     */
    private fun updatePrice(itemBean: VoucherItemBean? = null) {
        var price = session.price
        if (itemBean != null)
            price -= itemBean.value
        if (price < 0)
            price = 0.0
        binding.tvPayMoney.text = "￥${String.format("%.2f", price)}"
        binding.tvPayPrice.text = "￥${session.price}"
        binding.tvCouponPrice.text = "￥${itemBean?.value ?: 0.0}元"
        binding.priceLine.isVisible = itemBean != null
    }

    /**
     * Server-driven display. The coupon line appears only when couponId > 0, and the voucher label
     * is overwritten only when couponValue > 0, otherwise keeping the coupon count. payType picks
     * the checked method, and any value other than "ALI" or "WECHAT" falls back to Alipay.
     */
    private fun updatePrice(orderInfo: OrderInfoBean) {
        this.orderInfo = orderInfo
        binding.tvPayMoney.text = "￥${String.format("%.2f", orderInfo.payTotal)}"
        binding.tvPayPrice.text = "￥${orderInfo.price}"
        binding.tvCouponPrice.text = "￥${orderInfo.couponValue}元"
        binding.priceLine.isVisible = orderInfo.couponId > 0
        binding.tvPrice.text = "￥${orderInfo.price}"
        if (orderInfo.couponValue > 0)
            binding.tvVoucher.text = "￥${orderInfo.couponValue}"
        when (orderInfo.payType) {
            "ALI" -> {
                binding.ckAlipay.isChecked = true
                binding.ckWechatPay.isChecked = false
            }
            "WECHAT" -> {
                binding.ckAlipay.isChecked = false
                binding.ckWechatPay.isChecked = true
            }
            else -> {
                //默认使用的支付宝支付
                binding.ckAlipay.isChecked = true
                binding.ckWechatPay.isChecked = false
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> finish()
            R.id.tv_pay -> {
                // A coupon already on the order wins; null, 0 or -1 means none, so the user's
                // selection is used, and couponId stays null if nothing was selected.
                var couponId = orderInfo?.couponId
                if (couponId == null || couponId <= 0) {
                    couponId = selectCoupon?.myCouponId
                }
                // Alipay is checked first, so it wins if both are somehow checked.
                if (binding.ckAlipay.isChecked)
                    viewModel.aliPrepay(
                        goodsType = "SESSION",
                        goodsId = session.sessionId,
                        couponId = couponId,
                        orderId = orderInfo?.orderId
                    )
                else if (binding.ckWechatPay.isChecked)
                    viewModel.wechatPrepay(
                        goodsType = "SESSION",
                        goodsId = session.sessionId,
                        couponId = couponId,
                        orderId = orderInfo?.orderId
                    )
            }
            R.id.voucher_layout -> {
                // The callback only recomputes the local estimate. If the order already has a
                // coupon with id > 0, the pay button still sends that coupon instead of this one.
                if (!listCoupons.isNullOrEmpty())
                    SelectCouponDialog(this, listCoupons) {
                        selectCoupon = it
                        binding.tvVoucher.text = "￥${selectCoupon?.value}"
                        updatePrice(it)
                    }.show()
            }
            R.id.alipay_item -> {
                binding.ckAlipay.isChecked = true
                binding.ckWechatPay.isChecked = false
            }
            R.id.wechat_pay_item -> {
                binding.ckAlipay.isChecked = false
                binding.ckWechatPay.isChecked = true
            }
        }
    }

    companion object {
        /**
         * The session is serialized into a string extra that the injector parses back. Leaving
         * orderId empty starts a new order instead of resuming one.
         */
        fun jump(session: SessionItemBean, orderId: String = "") {
            route("/starRiver/session_pay")
                .withString("orderId", orderId)
                .withObject("session", session)
                .navigation()
        }
    }
}
