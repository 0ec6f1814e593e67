/*
 * A password login request with phone, password and nonce; mode is fixed to PASSWORD.
 */
package com.w.starrcollege.login.bean

class LoginPwdParams(
    val phone: String,
    val password: String,
    val nonce: String
) :
    LoginParams("PASSWORD")
