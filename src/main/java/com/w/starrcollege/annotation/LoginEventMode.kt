/*
 * Int constants for login event modes; StarApplication.logout posts LOGIN_OUT, and IntDef lets
 * lint check annotated values.
 */
package com.w.starrcollege.annotation

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * 状态
 *
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [LoginEventMode.LOGIN_IN, LoginEventMode.LOGIN_OUT])
annotation class LoginEventMode {
    companion object {
        const val LOGIN_IN = 0
        const val LOGIN_OUT = 1
    }
}
