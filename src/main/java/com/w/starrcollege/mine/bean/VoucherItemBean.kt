/*
 * Holds one voucher entry. Every field defaults to null except myCouponId and value, which default
 * to zero.
 */
package com.w.starrcollege.mine.bean

data class VoucherItemBean(
    val activeTime: String? = null,
    val expireTime: String? = null,
    val myCouponId: Int = 0,
    val status: Int? = null,
    val targetName: String? = null,
    val targetType: String? = null,
    val threshold: Int? = null,
    val title: String? = null,
    val value: Double = 0.0
)
