/*
 * A purchasable VIP goods item; expireDate defaults to an empty string.
 */
package com.w.starrcollege.mine.bean

data class VipPayBean constructor(
    val duration: Int,
    val goodsId: Int,
    val price: Double,
    val status: String,
    val title: String,
    val expireDate: String = ""
) {
}
