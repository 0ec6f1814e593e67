/*
 * Bundles the phone, nonce and signature sent by getRegCode's explicit overload.
 */
package com.w.starrcollege.login.bean

data class GetCodeParams(
    val phone: String,
    val nonce: String,
    val signature: String
)
