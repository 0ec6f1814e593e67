/*
 * VIP status; the defaults give a non-VIP user with no expiry string.
 */
package com.w.starrcollege.mine.bean

data class VipBean constructor(
    val expire: String? = null,
    val isVip: Boolean = false
){
}
