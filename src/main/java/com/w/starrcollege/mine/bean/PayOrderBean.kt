/*
 * Holds signed payment parameters for one order; backticks allow a field named package, a Kotlin
 * keyword.
 */
package com.w.starrcollege.mine.bean

data class PayOrderBean(
    val appid: String,
    val goodsDesc: String,
    val noncestr: String,
    val orderId: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: Int,
    val wechatul: String
)
