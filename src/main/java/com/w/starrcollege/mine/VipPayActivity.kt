/*
 * Runs the checkout screen for the yearly VIP membership. It loads the VIP product and the usable
 * coupons, and also loads an existing order when one is given. It then shows the price and starts
 * an Alipay or WeChat payment. initData fires the view-model requests, and the observers
 * registered in startObserve handle each result. When the payment SDK posts a successful PayEvent,
 * the screen waits 1.5 seconds and asks the view model for that order's status. mOrderId carries
 * the order id from the prepay response into this query. orderInfo is set only when an existing
 * order loads, and it makes the pay button reuse that order and its coupon.
 */
package com.w.starrcollege.mine

import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.course.dialog.SelectCouponDialog
import com.w.starrcollege.databinding.ActivityVipPayBinding
import com.w.starrcollege.mine.bean.AlipayOrderBean
import com.w.starrcollege.mine.bean.OrderInfoBean
import com.w.starrcollege.mine.bean.PayOrderBean
import com.w.starrcollege.mine.bean.VipPayBean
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

@Route(path = "/starRiver/vip_pay")
class VipPayActivity : PageStateActivity<ActivityVipPayBinding>(R.layout.activity_vip_pay),View.OnClickListener {
    companion object{
        const val URI = "app://app.example/vipIntro"

        /**
         * The default empty orderId opens the screen for a new purchase rather than for an
         * existing order.
         */
        fun jump(orderId:String = "") {
            route("/starRiver/vip_pay")
                .withString("orderId",orderId)
                .navigation()
        }
    }

    /**
     * An empty value selects new-order mode. Any other value makes initData load that order
     * through orderPayment.
     */
    @Autowired(name = "orderId")
    lateinit var orderId: String

    /**
     * A non-null value means an existing order is being paid; tv_pay then sends its orderId and
     * possibly its couponId.
     */
    private var orderInfo: OrderInfoBean? = null

    private var selectCoupon: VoucherItemBean? = null

    private var vipPayBean: VipPayBean? = null

    val viewModel by viewModels<OrderViewModel>()

    /**
     * Stays null until a prepay response arrives, so the PayEvent observer skips the status query
     * while it is null.
     */
    private var mOrderId: String? = null

    /**
     * Feeds SelectCouponDialog; each coupons result is appended here.
     */
    private val listCoupons = mutableListOf<VoucherItemBean>()

    override fun startObserve() {
        super.startObserve()
        viewModel.orderContinuePayLiveData.observe(this){
            // Dismisses the loading shown by initData for an existing order, whatever the state.
            dismissLoading()
            // 状态 3: 成功, 4: 失败
            when(it.state){
                3 ->{
                    val data = it.data as OrderInfoBean?
                    data?.let { dt->
                        updatePrice(dt)
                        //更新vip订单时间
                        vipPayBean?.let {
                            binding.tvEndTime.text = "有效期至:${it.expireDate}"
                        }

                    }
                }
                4 ->{
                    toast("获取订单信息失败")
                    // Without the order's details there is nothing to pay, so the screen closes.
                    finish()
                }
            }
        }

        viewModel.orderPayLiveData.observe(this){
            dismissLoading()
            when(it.state){
                3 ->{
                    Log.i(TAG, "SUCCESS: ")
                    LiveEventBus.get(PayEvent::class.java).post(PayEvent(true))
                    toast("支付成功")
                    finish()
                }
                4 ->{
                    Log.i(TAG, "ERROR: ")
                    toast("支付失败")
                }
            }
        }

        viewModel.vipLiveData.observe(this){
            when(it.state){
                3 ->{
                    val data = it.data as VipPayBean?
                    data?.let {
                        vipPayBean = data
                        //如果新订单支付
                        if (orderId.isEmpty()){
                            updatePrice(data)
                        }else{
                            //如果旧订单支付
                            binding.tvEndTime.text = "有效期至:${vipPayBean?.expireDate}"
                        }
                    }
                }
            }
        }

        viewModel.couponsLiveData.observe(this){
            when(it.state){
                3 ->{
                    val list = it.data as List<VoucherItemBean>?
                    list?.let {
                        listCoupons.addAll(it)
                        // Shows the count followed by 可用; for example, 3 coupons gives "3可用".
                        binding.tvVoucher.text = "${it.size}可用"
                    }
                }
            }
        }

        viewModel.wechatLiveData.observe(this){

            Log.i(TAG, "startObserve: ${it.data}")

            // A state 3 with code 1 is treated as a paid order and ends the flow. Anything else
            // with data is treated as a prepay order to hand to WeChat.
            if(it.state==3&&it.code==1){
                LiveEventBus.get(PayEvent::class.java).post(PayEvent(true))
                toast("支付成功")
                finish()
                return@observe
            }

            if (it.data==null){
                toast("获取支付信息失败")
                return@observe
            }

            // data is non-null here; the cast throws if it is not a PayOrderBean.
            val data = it.data as PayOrderBean
            mOrderId = data.orderId
            val req = PayReq()
            req.appId = data.appid
            req.partnerId = data.partnerid
            req.prepayId = data.prepayid
            req.nonceStr = data.noncestr
            req.timeStamp = data.timestamp.toString()
            req.packageValue = data.`package`
            req.sign = data.sign


            PayShareHelper.getInstance().wexPay(req)
            // Loading stays until the PayEvent observer dismisses it on failure or a later result
            // arrives.
            showLoading()

        }

        viewModel.alipayLiveData.observe(this){
            // Same success check as the WeChat observer; otherwise the data is read as an Alipay
            // order string.
            if (it.state==3&&it.code==1){
                LiveEventBus.get(PayEvent::class.java).post(PayEvent(true))
                toast("支付成功")
                finish()
                return@observe
            }
            val orderStr = it.data as AlipayOrderBean?
            val payStr = orderStr?.orderStr
            if (payStr != null){
                // mOrderId is recorded whenever orderStr is non-null, even if it turns out empty
                // and no payment starts.
                mOrderId = orderStr.orderId
                if (payStr.isNotEmpty()){
                    showLoading()
                    PayShareHelper.getInstance().aliPay(this,payStr)//拿到订单后请求支付宝支付
                    return@observe
                }
            }
            // Reached when the data, its orderStr, or the string's content is missing.
            toast("获取支付信息失败")
        }

        LiveEventBus.get(PayEvent::class.java).observe(this){
            if (it.isSuccess){
                // Runs on the IO dispatcher and waits 1500 ms before the status query.
                GlobalScope.launch (Dispatchers.IO){
                    delay(1500)
                    mOrderId?.let { it1 -> viewModel.queryOrderStatus(it1) }
                }
            }else{
                dismissLoading()
                toast("支付失败")
            }
        }

    }

    override fun initData() {
        super.initData()
        // Only an existing order needs orderPayment; the product and coupons are requested in both
        // modes.
        if (orderId.isNotEmpty()){
            showLoading()
            viewModel.orderPayment(orderId)
        }
        viewModel.vipGoods()
        viewModel.availableCoupons("VIP",1)
    }

    override fun initView() {
        super.initView()
        binding.click = this
        StarApplication.student?.let {
            binding.imgUser.load(it.portrait)
            binding.tvUsername.text = it.realName
        }
        // The two listeners keep the pay checkboxes mutually exclusive.
        binding.ckAlipay.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.ckWechatPay.isChecked = false
            }
        }

        binding.ckWechatPay.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.ckAlipay.isChecked = false
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.img_back ->{
                finish()
            }
            R.id.voucher_layout ->{
                if (listCoupons.isNotEmpty()){
                    // After a choice, the voucher text and the payable price are recomputed
                    // against the loaded product.
                    SelectCouponDialog(this,listCoupons){
                        selectCoupon = it
                        binding.tvVoucher.text = "￥${selectCoupon?.value}"
                        vipPayBean?.let { data ->
                            updatePrice(data,it)
                        }
                    }.show()
                }
            }
            R.id.tv_pay ->{
                //订单已带优惠券则沿用其id, 否则使用所选优惠券的id
                var couponsId = orderInfo?.couponId
                // For example, an order couponId of 0 with a selected coupon whose myCouponId is
                // 12 sends 12. If no coupon was selected either, null is sent.
                if (couponsId == null || couponsId <= 0){
                    couponsId = selectCoupon?.myCouponId
                }
                // If neither checkbox is ticked, the tap sends no request.
                if (binding.ckAlipay.isChecked){
                    viewModel.aliPrepay("VIP",1,couponsId,orderInfo?.orderId)
                }
                else if (binding.ckWechatPay.isChecked){
                    viewModel.wechatPrepay("VIP",1,couponsId,orderInfo?.orderId)
                }
            }
            R.id.alipay_item ->{
                binding.ckAlipay.isChecked = true
                binding.ckWechatPay.isChecked = false
            }
            R.id.wechat_pay_item ->{
                binding.ckAlipay.isChecked = false
                binding.ckWechatPay.isChecked = true
            }
        }
    }



    private fun updatePrice(vipPayBean: VipPayBean, itemBean: VoucherItemBean? = null) {
        // For example, a price of 198.0 with a 50.0 coupon shows "￥148.00". A 250.0 coupon gives a
        // negative value that is clamped to "￥0.00".
        var payPrice = vipPayBean.price - (itemBean ?.value ?: 0.0)
        if (payPrice<= 0.0)  payPrice = 0.0
        binding.tvPayMoney.text = "￥${String.format("%.2f",payPrice)}"
        binding.tvPayPrice.text = "￥${vipPayBean.price}"
        binding.tvCouponPrice.text = "￥${itemBean?.value ?: 0.0}元"
        binding.priceLine.visibility = if (itemBean == null) View.GONE else View.VISIBLE
        binding.tvPrice.text = "￥${vipPayBean.price}/年"
        binding.tvEndTime.text = "有效期至:${vipPayBean.expireDate}"
    }

    private fun updatePrice(orderInfo: OrderInfoBean) {
        // Stored so that tv_pay later reuses this order's id and coupon.
        this.orderInfo = orderInfo
        val price = orderInfo.payTotal
        binding.tvPayMoney.text = "￥${String.format("%.2f",price)}"
        binding.tvPayPrice.text = "￥${orderInfo.price}"
        // Without a positive coupon value, tvVoucher keeps the coupon count text.
        if (orderInfo.couponValue > 0){
            binding.tvVoucher.text = "￥${orderInfo.couponValue}"
        }

        binding.tvCouponPrice.text = "￥${orderInfo.couponValue}元"
        binding.priceLine.visibility = if (orderInfo.couponId >0) View.VISIBLE else View.GONE
        binding.tvPrice.text = "￥${orderInfo.price}/年"
        // Any payType other than "ALI" or "WECHAT" falls back to Alipay.
        when(orderInfo.payType){
            "ALI" ->{
                binding.ckAlipay.isChecked = true
                binding.ckWechatPay.isChecked = false
            }
            "WECHAT" ->{
                binding.ckAlipay.isChecked = false
                binding.ckWechatPay.isChecked = true
            }
            else ->{
                binding.ckAlipay.isChecked = true
                binding.ckWechatPay.isChecked = false
            }

        }
    }
}
