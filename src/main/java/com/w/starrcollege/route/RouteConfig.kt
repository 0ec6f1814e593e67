/*
 * Collects the ARouter path strings and route parameter keys in nested singleton objects, and adds
 * a top-level deepLink function. Every path shares the "/starRiver" prefix, so each group name
 * stays the same across the app. ParamKey.LOGIN_NEEDED is the route extra that LoginInterceptor
 * compares against. deepLink reads the "type" and "id" query parameters from a URI string and
 * opens either a course detail page or a session description page. Any other type, or a missing
 * id, does nothing.
 */
package com.w.starrcollege.route

import android.net.Uri
import android.util.Log
import com.w.starrcollege.course.detail.CourseDetailActivity
import com.w.starrcollege.course.detail.SessionDescActivity
import com.w.starrcollege.home.bean.SessionItemBean

class RouteConfig {

    object RoutePath {
        /**
         * Kept private, so outside code uses only the full paths built from it, such as
         * "/starRiver/Login".
         */
        private const val STAR_RIVER = "/starRiver"

        const val LOGIN = "$STAR_RIVER/Login"
        const val CODE_LOGIN = "$STAR_RIVER/CodeLogin"
        const val REG = "$STAR_RIVER/reg"
        const val MAIN = "$STAR_RIVER/main"
        const val USEPROTOCOL = "$STAR_RIVER/useprotocol"//用户服务协议

        const val PRIVACY = "$STAR_RIVER/privacy"//隐私

        const val CERTIFICATE = "$STAR_RIVER/certificate"//资质信息

        const val H5 = "$STAR_RIVER/h5"//正常的h5界面

        const val IMAGE_PREVIEW = "$STAR_RIVER/IMAGE_PREVIEW"//图片预览

        const val CLASS_DETAIL = "$STAR_RIVER/class_detail"//班级详情
        const val CLASS_DESC = "$STAR_RIVER/class_desc"//加入班级

        const val HOME_WORK = "$STAR_RIVER/home_work"//班级作业

        const val POST_HOME_WORK = "$STAR_RIVER/post_home_work"//提交作业

        const val MY_CLASS_PAGE = "$STAR_RIVER/my_class_page"//我的班级

        const val ORDER = "$STAR_RIVER/order"//我的订单

        const val VOUCHER = "$STAR_RIVER/voucher"//我的代金券

        const val SETTING = "$STAR_RIVER/setting"//设置

        const val MDY_PHONE = "$STAR_RIVER/mdyPhone"//修改手机号

        const val MDY_PWD = "$STAR_RIVER/mdyPassword"//修改密码

        const val USER_INFO = "$STAR_RIVER/userInfo" // 我的

        const val SET_USER_INFO = "$STAR_RIVER/setUserInfo" // 个人信息设置

        const val LOG_OFF = "$STAR_RIVER/logOff" // 注销账号


        const val GUIDE = "$STAR_RIVER/guide" //引导

        const val SURVEY = "$STAR_RIVER/SURVEY" // 问卷调查


        const val SESSION_DETAIL = "$STAR_RIVER/session_detail" // 场次详情

        const val SESSION_PAY = "$STAR_RIVER/session_pay" // 场次支付

        const val EXAM_RESULT = "$STAR_RIVER/exam_result"  // 考试结果

        const val EXAM_START = "$STAR_RIVER/exam_start"  // 考试主页面

        const val EXAM_DETAIL = "$STAR_RIVER/exam_detail"  // 考试详情

        const val MSG_DETAIL = "$STAR_RIVER/msg_detail"// 消息详情

        const val MSG_LIST = "$STAR_RIVER/msg_list" // 消息列表

        /**
         * Paths are case-sensitive and mix styles, e.g. IMAGE_PREVIEW ends in upper case while
         * COURSE_DETAIL is camelCase, so copy them exactly.
         */
        const val COURSE_DETAIL = "$STAR_RIVER/courseDetail"

        const val STUDY_RECORD = "$STAR_RIVER/studyRecord" // 学习记录

        const val SEARCH = "$STAR_RIVER/search" // 搜索

        const val COURSE_LIST = "$STAR_RIVER/courseList" // 课程列表

        const val VIP_DESC = "$STAR_RIVER/vip_desc" // vip详情

        const val VIP_PAY = "$STAR_RIVER/vip_pay" // vip 支付

        const val SESSION_PAGE = "$STAR_RIVER/sessionPage" // 场次页

        const val SCAN_COUPON = "$STAR_RIVER/scan_coupon" // 扫码领取优惠券页面

        const val LOGIN_INTER = "$STAR_RIVER/loginInter"

        const val SESSION_DESC = "$STAR_RIVER/sessionDesc" // 场次描述页

    }




    object ParamKey {
        /**
         * Int, because LoginInterceptor compares it with Postcard.extra, which ARouter fills from
         * a route's extras value.
         */
        const val LOGIN_NEEDED: Int = 1; // 需要登录

        const val MAP_TYPE: String = "mapType"

        const val RUN_INFO_RESULT: String = "run_info_result"
    }
}

/**
 * For a query of type=COURSE&id=42, opens CourseDetailActivity with 42; for type=SESSION&id=7,
 * opens SessionDescActivity with a bean holding only sessionId 7.
 */
fun deepLink(uriStr: String) {
    val uri: Uri? = Uri.parse(uriStr)
    Log.i("", "deepLink: "+uri)
    if (uri != null) {
        val id = uri.getQueryParameter("id")
        val type = uri.getQueryParameter("type")
        // The match is exact and case-sensitive, so "course" is ignored.
        if (type == "COURSE") {
            //课程
            if (id != null) {
                // parseInt needs a decimal integer; a non-numeric id throws NumberFormatException
                // out to the caller.
                val courseId = Integer.parseInt(id)
                CourseDetailActivity.jump(courseId)
            }
        } else if (type == "SESSION") {
            //场次
            if (id != null) {
                val sessionId = Integer.parseInt(id)
                // Only sessionId is set; the other bean fields keep their defaults.
                SessionDescActivity.jump(SessionItemBean(sessionId = sessionId))

            }
        }


    }
}
