package com.w.starrcollege.net

/**
 * 响应码
 */
data class ResponseCode(
    var code: Int = 0,
    val msg: String? = null
)
