/*
 * Renders one order in a list and handles its cancel and pay buttons. afterInit registers this
 * item as the binding's click handler. bindData stores the bean in data and maps its status and
 * goodsType codes to labels, colors and button visibility. onClick works on that stored bean:
 * cancelling goes through OrderViewModel, updates the row in place and posts an OrderEvent. Paying
 * opens the session or VIP payment screen for the existing order id.
 */
package com.w.starrcollege.mine.component

import android.util.Log
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.detail.SessionPayActivity
import com.w.starrcollege.databinding.OrderItemBinding
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.mine.VipPayActivity
import com.w.starrcollege.mine.bean.OrderEvent
import com.w.starrcollege.mine.bean.OrderInfoBean
import com.w.starrcollege.mine.vm.OrderViewModel
import com.w.starrcollege.util.load
import com.w.starrcollege.util.toast

class OrderItemVu : BaseVu<OrderItemBinding, OrderInfoBean>(), View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.order_item
    val viewModel by lazy { OrderViewModel() }
    /**
     * Assigned by bindData and read by onClick, so a click must come after the item has been
     * bound.
     */
    private lateinit var data: OrderInfoBean
    override fun afterInit() {
        super.afterInit()
        binding.click = this
    }

    override fun bindData(data: OrderInfoBean) {
        super.bindData(data)
        this.data = data
        binding.apply {

            // Only NOTPAY shows the pay and cancel buttons. Every other status hides both, and a
            // status not listed here gets an empty label.
            when (data.status) {
                "NOTPAY" -> {
                    tvPay.visibility = View.VISIBLE
                    tvCancel.visibility = View.VISIBLE
                    tvPayState.text = "未支付"
                    tvPayState.setTextColor(mContext!!.resources.getColor(R.color.color_f06b1f))
                }
                "DELIVERED" -> {
                    tvPay.visibility = View.GONE
                    tvCancel.visibility = View.GONE
                    tvPayState.text = "交易完成"
                    tvPayState.setTextColor(mContext!!.resources.getColor(R.color.color_34C759))
                }
                "CANCELLED" -> {
                    tvPay.visibility = View.GONE
                    tvCancel.visibility = View.GONE
                    tvPayState.text = "订单取消"
                    tvPayState.setTextColor(mContext!!.resources.getColor(R.color.color_f06b1f))
                }

                "REFUNDED" -> {
                    tvPay.visibility = View.GONE
                    tvCancel.visibility = View.GONE
                    tvPayState.text = "已退款"
                    tvPayState.setTextColor(mContext!!.resources.getColor(R.color.color_f06b1f))
                }
                else -> {
                    tvPay.visibility = View.GONE
                    tvCancel.visibility = View.GONE
                    tvPayState.text = ""
                    tvPayState.setTextColor(mContext!!.resources.getColor(R.color.color_f06b1f))
                }
            }

            // A goods type other than SESSION or VIP leaves the type label empty.
            when (data.goodsType) {
                "SESSION" -> {
                    tvTypeName.text = "训练营"
                }
                "VIP" -> {
                    tvTypeName.text = "星河VIP会员"
                }
                else -> {
                    tvTypeName.text = ""
                }
            }
            tvOrderNo.text = "订单号:" + data.orderId
            tvName.text = data.goodsName
            imgShow.load(data.goodsPoster)
            tvPrice.text = "￥" + data.price
            // The coupon line is shown for every order, whatever couponValue holds.
            tvCoupon.visibility = View.VISIBLE
            tvCoupon.text = "优惠券:抵扣￥" + data.couponValue + "元"
            tvOrderTime.text = data.createTime


        }
        Log.i(TAG, "bindData: $data")
    }

    override fun onClick(v: View) {
        // Both the cancel and the pay actions need the order id, so a missing id stops either one
        // before any request or screen change.
        if (data.orderId == null) {
            "订单数据异常".toast()
            return
        }
        when (v.id) {
            R.id.tv_cancel -> {
                // 3: cancel succeeded, 4: cancel failed
                viewModel.cancelOrder(data.orderId!!) {
                    when (it) {
                        3 -> {
                            "取消订单成功".toast()
                            // Marks the stored bean as cancelled so that it matches the row's new
                            // state. The label color is not changed here, because NOTPAY already
                            // uses the same color as CANCELLED.
                            data.status = "CANCELLED"
                            binding.tvCancel.visibility = View.GONE
                            binding.tvPay.visibility = View.GONE
                            binding.tvPayState.text = "订单取消"
                            // Posts the cancelled order id to OrderEvent observers on
                            // LiveEventBus, so screens outside this row can react to the change.
                            LiveEventBus.get(OrderEvent::class.java).post(OrderEvent(data.orderId!!))
                        }
                        4 -> {
                            "取消订单失败".toast()
                        }
                    }
                }


            }
            R.id.tv_pay -> {
                // Goods types other than SESSION and VIP do nothing when pay is tapped.
                when (data.goodsType) {
                    "SESSION" -> {
                        // Rebuilds a session bean from the order fields so the pay screen
                        // continues this existing order. goodsName stands in as title.
                        val sessionBean = data.run {
                            SessionItemBean(
                                poster = goodsPoster,
                                sessionId = goodsId,
                                price = price,
                                title = goodsName,
                            )
                        }
                        SessionPayActivity.jump(sessionBean, data.orderId!!)
                    }
                    "VIP" -> {
                        VipPayActivity.jump(data.orderId!!)
                    }
                }
            }
        }

    }

}
