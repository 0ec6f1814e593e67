/*
 * Holds process-wide session state in a companion object. onCreate stores the instance,
 * initializes MMKV and ARouter, restores saved login data into memory, then calls
 * ConfigManager.init. setLoginState, updateStudentInfo and logout change the in-memory login data
 * and persist it through saveLoginData. logout also clears vipBean and posts a LOGIN_OUT
 * LoginEvent on LiveEventBus. Token, student and VIP status are all read from the current login
 * data.
 */
package com.w.starrcollege

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.w.starrcollege.annotation.LoginEventMode
import com.w.starrcollege.config.ConfigManager
import com.w.starrcollege.login.bean.LoginData
import com.w.starrcollege.login.bean.Student
import com.w.starrcollege.login.event.LoginEvent
import com.w.starrcollege.mine.bean.VipBean
import com.w.starrcollege.util.getLoginData
import com.w.starrcollege.util.saveLoginData

class StarApplication : Application() {

    companion object {

        const val TAG = "StarApplication"
        lateinit var application: StarApplication

        //登录状态
        private var isLogin = false

        //登录数据
        private var loginData: LoginData? = null

        //是否为折叠屏
        var multiDisplay = false

        //VIP信息
        var vipBean:VipBean? = null


        /**
         * Reads the student's vip flag, not vipBean, and gives false when there is no login data
         * or no student.
         */
        val isVip: Boolean
            get() = student?.vip ?: false

        /**
         * 设置登录状态
         */
        fun setLoginState(data: LoginData?) {
            // The flag is set whatever data is, so with null data isLogin() returns true while
            // getToken() and student return null.
            isLogin = true
            loginData = data
            saveLoginData(data)
        }

        /**
         * 获取token
         */
        fun getToken(): String? = loginData?.token

        /**
         * 获取student
         */
        val student: Student?
            get() = loginData?.student


        /**
         * 更新用户信息
         */
        fun updateStudentInfo(student: Student) {
            // With no login data the assignment is skipped and saveLoginData receives null.
            loginData?.student = student
            saveLoginData(loginData)
        }

        /**
         * 获取登录状态
         */
        fun isLogin(): Boolean {
            return isLogin
        }

        /**
         * 退出登录
         */
        fun logout() {
            loginData = null
            isLogin = false
            vipBean = null
            saveLoginData(null)
            LiveEventBus.get(LoginEvent::class.java).post(LoginEvent(LoginEventMode.LOGIN_OUT))
        }
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        MMKV.initialize(this)
        //初始化路由
        ARouter.openLog()
        ARouter.openDebug()
        ARouter.init(this)
        //获取登录数据
        getLoginData()?.also {
            isLogin = true
            loginData = it
        }


        ConfigManager.init()

    }

}
