/*
 * Checks routes before ARouter navigation completes: init keeps the context, and process lets
 * every route through except one whose extra flag equals ParamKey.LOGIN_NEEDED. For that route,
 * login asks StarApplication whether a user is logged in. If no user is, it opens the login page
 * and stops the original navigation; otherwise navigation goes on.
 */
package com.w.starrcollege.route

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.w.starrcollege.StarApplication
import com.w.starrcollege.route.RouteConfig.ParamKey
import com.w.starrcollege.route.RouteConfig.RoutePath
import com.w.starrcollege.util.routePage

@Interceptor(priority = 1)
class LoginInterceptor : IInterceptor {
    private var mContext: Context? = null
    override fun init(context: Context) {
        mContext = context
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        try {
            // 需要登录的页面先走登录校验
            if (postcard.extra == ParamKey.LOGIN_NEEDED) {
                login(postcard, callback)
            } else {
                callback.onContinue(postcard)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failing check lets the navigation continue rather than leaving it blocked.
            callback.onContinue(postcard)
        }
    }

    private fun login(postcard: Postcard, callback: InterceptorCallback) {
        var islogin: Boolean = StarApplication.isLogin()

        if (!islogin) {
            //没有登录
            routePage(RoutePath.LOGIN)
                // Passing null gives the interrupt no exception; the login page is already
                // opening, so the caller's navigation is simply dropped.
                callback.onInterrupt(null)


                return 
        } else if (islogin) {
            //已经登录
            callback.onContinue(postcard)
            return 
        }
    }


    companion object {
        private const val TAG: String = "LoginInterceptor"
    }
}
