/*
 * Holds one app-wide string constant, WEXAPPID, in a singleton object.
 */
package com.w.starrcollege.pay

/**
 * 常量类
 */
object Constant {
    const val WEXAPPID = "YOUR_WECHAT_APP_ID"
}
