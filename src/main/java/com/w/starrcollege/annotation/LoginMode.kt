/*
 * String constants for the two login modes, password and verification code, checked by lint
 * through a source-retained StringDef.
 */
package com.w.starrcollege.annotation

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * 登录
 *
 */

@Retention(AnnotationRetention.SOURCE)
@StringDef(value = [LoginMode.PASSWORD, LoginMode.VERIFY_CODE])
annotation class LoginMode {
    companion object {
        const val PASSWORD = "PASSWORD"
        const val VERIFY_CODE = "VERIFY_CODE"
    }
}
