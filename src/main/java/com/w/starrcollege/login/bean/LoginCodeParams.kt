/*
 * A login request by phone and verify code, with mode fixed to VERIFY_CODE.
 */
package com.w.starrcollege.login.bean

class LoginCodeParams(
    val phone: String,
    val verifyCode: String
) :
    LoginParams("VERIFY_CODE")
