/*
 * Holds app-wide constants: a default request-failure message from string resources, addresses for
 * the privacy, service-agreement and activity pages, and a signing key.
 */
package com.w.starrcollege.util

import com.w.starrcollege.R
import com.w.starrcollege.StarApplication

object Constants {

    /**
     * Read once, on first access to Constants, so StarApplication.application must already be set
     * by then.
     */
    val defaultNetworkNotice = StarApplication.application.resources.getString(R.string.request_fail)


    /**隐私**/
    const val PRIVACY_AGREEMENT = "https://h.app-host.example/page/privacy"

    /**用户服务协议**/
    const val USER_AGREEMENT = "https://h.app-host.example/page/tos"

    /**活动链接**/
    const val ACTIVITY_BASE_URL = "https://w.app-host.example/activity/"

    /**
     * 签名秘钥
     */
    const val SIGN_KEY = "SIGN_KEY_PLACEHOLDER"
}
