/*
 * Declares Retrofit endpoints for VIP goods and courses, coupons, WeChat and Alipay prepayment,
 * and order status, cancellation, listing, details, payment and refunds, each a suspend POST
 * wrapped in Response. Map arguments go out as URL-encoded form fields, vipGoods and vipCourseList
 * send no fields, and action lets a caller choose the endpoint at run time. Results that are not
 * modelled come back as Response<Any>.
 */
package com.w.starrcollege.mine.api

import com.w.core.network.Response
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.mine.bean.AlipayOrderBean
import com.w.starrcollege.mine.bean.OrderInfoBean
import com.w.starrcollege.mine.bean.PayOrderBean
import com.w.starrcollege.mine.bean.VipPayBean
import com.w.starrcollege.mine.bean.VoucherItemBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderApi {
    @POST("app/vipGoods")
    suspend fun vipGoods(): Response<VipPayBean>

    @POST("app/vipCourseList")
    suspend fun vipCourseList(): Response<List<CourseItemBean>>

    @FormUrlEncoded
    @POST("app/availableCoupons")
    suspend fun availableCoupons(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<VoucherItemBean>>

    /**
     * The two prepay calls return different shapes: PayOrderBean here, and for aliPrepay an
     * AlipayOrderBean that carries an order string.
     */
    @FormUrlEncoded
    @POST("app/wechatPrepay")
    suspend fun wechatPrepay(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<PayOrderBean>

    @FormUrlEncoded
    @POST("app/aliPrepay")
    suspend fun aliPrepay(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<AlipayOrderBean>

    @FormUrlEncoded
    @POST("app/collectCoupon")
    suspend fun collectCoupon(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<VoucherItemBean>>

    @FormUrlEncoded
    @POST("app/queryOrderStatus")
    suspend fun queryOrderStatus(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<Any>

    @FormUrlEncoded
    @POST("app/cancelOrder")
    suspend fun cancelOrder(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<Any>

    @FormUrlEncoded
    @POST("app/myOrders")
    suspend fun myOrders(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<OrderInfoBean>>

    @FormUrlEncoded
    @POST("app/orderDetail")
    suspend fun orderDetail(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<OrderInfoBean>

    @FormUrlEncoded
    @POST("app/orderPayment")
    suspend fun orderPayment(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<OrderInfoBean>

    @FormUrlEncoded
    @POST("app/applyRefund")
    suspend fun applyRefund(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<Any>

    /**
     * Retrofit puts the URL-encoded argument in place of {action}, so a value such as cancelOrder
     * reaches app/cancelOrder, while a slash in the value is escaped instead of adding a path
     * segment.
     */
    @FormUrlEncoded
    @POST("app/{action}")
    suspend fun action(@Path("action") action: String, @FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<Any>

    /**
     * The Kotlin name differs from the endpoint: this posts to app/sevenDays.
     */
    @FormUrlEncoded
    @POST("app/sevenDays")
    suspend fun scan7Days(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<Any>

}
