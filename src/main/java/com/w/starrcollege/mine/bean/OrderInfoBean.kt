package com.w.starrcollege.mine.bean

/**
 * Orders without a coupon can omit the coupon fields, which default to -1, null and 0.0. status is
 * the only var, so it can change in place.
 */
data class OrderInfoBean(
    val couponId: Int = -1,//优惠券 id
    val couponName: String? = null,//优惠券名字
    val couponSerial: String? = null,//优惠券编号
    val couponValue: Double = 0.0,//优惠券金额
    val createTime: String,//创建时间
    val goodsId: Int,//商品 id
    val goodsName: String,//商品名字
    val goodsPoster: String? = null,//商品海报
    val goodsType: String,//商品类型
    val orderId: String? = null,//订单 id
    val payTime: String? = null,//支付时间
    val payTotal: Double,//应付
    val payType: String,//支付类型
    val price: Double,//原价
    var status: String//订单状态
) {
    /**
     * These constants hold status values and the payType values ALI and WECHAT. Both fields are
     * plain strings, so other values are not rejected.
     */
    companion object {

        //未支付
        const val NOTPAY = "NOTPAY"

        //支付宝
        const val ALI = "ALI"

        //微信
        const val WECHAT = "WECHAT"

        //支付
        const val PAID = "PAID"

        //取消
        const val CANCELLED = "CANCELLED"

        //申请退款
        const val REFUND_APPLY = "REFUND_APPLY"

        //驳回退款
        const val REFUND_REJECTED = "REFUND_REJECTED"

        //退款
        const val REFUNDED = "REFUNDED"

        //交付
        const val DELIVERED = "DELIVERED"

        //关闭
        const val CLOSED = "CLOSED"

        //已失效
        const val INVALID = "INVALID"
    }
}
