/*
 * Holds the order id, goods description and order string returned by aliPrepay.
 */
package com.w.starrcollege.mine.bean

data class AlipayOrderBean(
    val goodsDesc: String,
    val orderId: String,
    val orderStr: String
)
