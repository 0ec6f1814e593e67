/*
 * Wraps the order, coupon, payment and VIP endpoints of OrderApi in suspend functions that callers
 * must invoke from a coroutine. Most functions copy their arguments into a string-keyed parameter
 * map, call the matching OrderApi method and hand that response to executeResponse inside
 * safeApiCall. Both helpers come from BaseRepository, and each call passes
 * Constants.defaultNetworkNotice as its error message. The only shared state is the lazily created
 * service, so the functions do not depend on one another or on the order in which they are called.
 */
package com.w.starrcollege.mine.repository

import com.w.core.network.BaseRepository
import com.w.core.network.Result
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.mine.api.OrderApi
import com.w.starrcollege.mine.bean.AlipayOrderBean
import com.w.starrcollege.mine.bean.OrderInfoBean
import com.w.starrcollege.mine.bean.PayOrderBean
import com.w.starrcollege.mine.bean.VipPayBean
import com.w.starrcollege.mine.bean.VoucherItemBean
import com.w.starrcollege.net.StarRetrofitClient
import com.w.starrcollege.util.Constants

/**
 * Keeps no per-request state, so one instance can serve several callers; each function builds its
 * own fresh map.
 */
class OrderRepository : BaseRepository() {
    /**
     * The service is fetched from StarRetrofitClient on first use only, and that same instance is
     * reused by every later call.
     */
    private val orderApi by lazy {
        StarRetrofitClient.getService(OrderApi::class.java)
    }
    //可用优惠券
    suspend fun availableCoupons(goodsType:String,goodsId:Int): Result<List<VoucherItemBean>> {
        // The keys must match the parameter names OrderApi sends, so renaming a key changes the
        // request the server receives.
        val map = mutableMapOf<String, Any>()
        map.put("goodsType",goodsType)
        map.put("goodsId",goodsId)
        // The call is given as a lambda, so the request runs inside safeApiCall rather than before
        // it, and the result is always a Result typed by the endpoint.
        return safeApiCall(
            call = { executeResponse(orderApi.availableCoupons(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }
    //领取优惠券
    suspend fun collectCoupon(serial:String): Result<List<VoucherItemBean>> {
        val map = mutableMapOf<String, Any>()
        map.put("serial",serial)
        return safeApiCall(
            call = { executeResponse(orderApi.collectCoupon(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }
    //延长7天
    suspend fun scan7Days(serial:String): Result<Any> {
        val map = mutableMapOf<String, Any>()
        map.put("serial",serial)
        return safeApiCall(
            call = { executeResponse(orderApi.scan7Days(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    //加入优惠券到我的卡包
    suspend fun action(action:String, serial:String): Result<Any> {
        // Only the serial goes into the map; action is passed to OrderApi.action as its own
        // argument.
        val map = mutableMapOf<String, Any>()
        map.put("serial",serial)
        return safeApiCall(
            call = { executeResponse(orderApi.action(action,map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    //获取aliPrepay接口
    suspend fun aliPrepay(goodsType:String,goodsId:Int,couponId:Int?=null, orderId:String? =null):Result<AlipayOrderBean>{
        val map = mutableMapOf<String, Any>()
        map.put("goodsType",goodsType)
        map.put("goodsId",goodsId)
        // A null coupon is left out of the map rather than stored as null, because the map holds
        // non-null Any values. Called as aliPrepay("x", 3) with no coupon, the map sends only
        // goodsType and goodsId.
        if (couponId!=null){
            map.put("couponId",couponId)
        }
        // orderId follows the same rule, so a call without it sends only the goods and coupon
        // fields.
        if (orderId!=null){
            map.put("orderId",orderId)
        }
        return safeApiCall(
            call = { executeResponse(orderApi.aliPrepay(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }
    //获取 wechatPrepay接口
    suspend fun wechatPrepay(goodsType:String,goodsId:Int,couponId:Int?=null, orderId:String? =null):Result<PayOrderBean>{
        // Builds the same map as aliPrepay, so a field added to one prepay request should also be
        // added to the other.
        val map = mutableMapOf<String, Any>()
        map.put("goodsType",goodsType)
        map.put("goodsId",goodsId)
        if (couponId!=null){
            map.put("couponId",couponId)
        }
        if (orderId!=null){
            map.put("orderId",orderId)
        }
        return safeApiCall(
            call = { executeResponse(orderApi.wechatPrepay(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    //查询订单支付结果
    suspend fun queryOrderStatus( orderId:String):Result<Any>{
        val map = mutableMapOf<String, Any>()
        map.put("orderId",orderId)
        return safeApiCall(
            call = {executeResponse(orderApi.queryOrderStatus(map))},
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    //申请退款
    suspend fun applyRefund( orderId:String):Result<Any>{
        val map = mutableMapOf<String, Any>()
        map.put("orderId",orderId)
        return safeApiCall(
            call = {executeResponse(orderApi.applyRefund(map))},
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    //取消订单

    suspend fun cancelOrder( orderId:String):Result<Any>{
        val map = mutableMapOf<String, Any>()
        map.put("orderId",orderId)
        return safeApiCall(
            call = {executeResponse(orderApi.cancelOrder(map))},
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    //订单详情
    suspend fun  orderDetail( orderId:String):Result<OrderInfoBean>{
        val map = mutableMapOf<String, Any>()
        map.put("orderId",orderId)
        return safeApiCall(
            call = {executeResponse(orderApi.orderDetail(map))},
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    //订单支付状态
    suspend fun  orderPayment( orderId:String):Result<OrderInfoBean>{
        val map = mutableMapOf<String, Any>()
        map.put("orderId",orderId)
        return safeApiCall(
            call = {executeResponse(orderApi.orderPayment(map))},
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    //我的订单
    suspend fun  myOrders(pageIndex:Int,pageSize:Int,orderStatus:String?=null):Result<List<OrderInfoBean>>{
        // pageIndex and pageSize are always sent, and orderStatus is left out when null. Called as
        // myOrders(1, 20), the map holds only the two paging keys.
        val map = mutableMapOf<String, Any>()
        map.put("pageIndex",pageIndex)
        map.put("pageSize",pageSize)
        if (orderStatus!=null){
            map.put("orderStatus",orderStatus)
        }
        return safeApiCall(
            call = {executeResponse(orderApi.myOrders(map))},
            errorMessage = Constants.defaultNetworkNotice
        )
    }
    //获取 vip课程  和信息
    suspend fun vipGoods():Result<VipPayBean>{
        // Takes no parameters, so no map is built and the endpoint is called directly.
        return safeApiCall(
            call = {executeResponse(orderApi.vipGoods())},
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    //获取 vip可以看的课程
    suspend fun vipCourseList():Result<List<CourseItemBean>>{
        return safeApiCall(
            call = {executeResponse(orderApi.vipCourseList())},
            errorMessage = Constants.defaultNetworkNotice
        )
    }
}
