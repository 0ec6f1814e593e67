/*
 * Models one session: its student status, HTML title, price, and registration and study windows.
 * The display getters turn the title into a Spanned, map studentStatus to button text, and
 * reformat the raw timestamps to yyyy-MM-dd. The isIn...Time checks compare device time against
 * the same fields through millisOr.
 */
package com.w.starrcollege.home.bean

import android.text.Spanned
import com.blankj.utilcode.util.TimeUtils
import com.w.starrcollege.util.fromHtml

data class SessionItemBean(
    val description: String? = null,
    val endTime: String? = null,
    val poster: String? = null,
    val regEnd: String? = null,
    val regStart: String? = null,
    val regStatus: String? = null,
    val sessionId: Int,
    val startTime: String? = null,
    val studentStatus: String? = null,
    val title: String? = null,
    val price: Double = 0.0
){

    companion object{
        /**
         * Expected values of studentStatus, matched in getBtnText.
         */
        const val NOT_REG = "NOT_REG"
        const val UNPAID = "UNPAID"
        const val REGISTERED = "REGISTERED"
        const val DNS = "DNS"
        const val DONE = "DONE"
    }
    fun getShowTitle(): Spanned? {
        return if(title == null) null else fromHtml(title)
    }

    /**
     * Any status outside the five constants, including null, gets the same text as REGISTERED.
     */
    fun getBtnText(): String {
        return when(studentStatus){
            NOT_REG->"立即报名"
            REGISTERED-> "继续学习"
            UNPAID->"支付"
            DNS->"未开营"
            DONE->"已完成"
            else -> "继续学习"
        }
    }

    /**
     * TimeUtils parses regStart with its default pattern; any exception from parsing or formatting
     * is printed and the getter returns null, as in the three date getters below.
     */
    fun getRegStartTime(): String? {
        try {
            val d = TimeUtils.string2Date(regStart)
            return TimeUtils.date2String(d,"yyyy-MM-dd")
        }catch (e:Exception){
            e.printStackTrace()
        }
        return null
    }
    fun getRegEndTime(): String? {
        try {
            val d = TimeUtils.string2Date(regEnd)
            return TimeUtils.date2String(d,"yyyy-MM-dd")
        }catch (e:Exception){
            e.printStackTrace()
        }
        return null
    }

    /**
     * A null side is interpolated as the literal text "null", so a missing endTime yields the
     * start date followed by 至null.
     */
    fun getSessionRangeTime(): String? {
        return "${getSessionStartTime()}至${getSessionEndTime()}"
    }

    fun getSessionSignRangeTime(): String? {
        return "${getRegStartTime()}至${getRegEndTime()}"
    }

    fun getSessionStartTime(): String? {
        try {
            val d = TimeUtils.string2Date(startTime)
            return TimeUtils.date2String(d,"yyyy-MM-dd")
        }catch (e:Exception){
            e.printStackTrace()

        }
        return null
    }
    fun getSessionEndTime(): String? {
        try {
            val d = TimeUtils.string2Date(endTime)
            return TimeUtils.date2String(d,"yyyy-MM-dd")
        }catch (e:Exception){
            e.printStackTrace()

        }
        return null
    }

    /**
     * Both bounds are exclusive. A null or unparsable bound leaves that side open.
     */
    fun isInStudyTime():Boolean{
        val current = System.currentTimeMillis()
        // millisOr substitutes 0 and Long.MAX_VALUE for an absent bound, so both bounds null gives
        // true, while a null startTime with an endTime already past gives false.
        return current > millisOr(startTime, 0) && current < millisOr(endTime, Long.MAX_VALUE)
    }

    /**
     * Both bounds are exclusive, compared against the current device time in milliseconds. A null
     * or unparsable bound leaves that side open.
     */
    fun isInRegTime():Boolean{
        val current = System.currentTimeMillis()
        return current > millisOr(regStart, 0) && current < millisOr(regEnd, Long.MAX_VALUE)
    }

    /** The bound's time in milliseconds, or [open] when it is null or unparsable. */
    private fun millisOr(time: String?, open: Long) = time?.let { TimeUtils.string2Date(it) }?.time ?: open
}
