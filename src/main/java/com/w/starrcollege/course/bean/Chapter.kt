/*
 * Models one course content unit, either a video or a quiz, along with its learning progress and
 * player state. Because it implements LiveEvent, it can be posted as an event on LiveEventBus.
 */
package com.w.starrcollege.course.bean

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.w.starrcollege.util.timeConversion2

/**
 * 课程内容单元
 */
data class Chapter(
    val chapterId: Int = 0,

    val contentId: Int = 0,//视频课程id

    val duration: Int = 0,//时长

    var learnDuration: Int = 0,//VIDEO已学习时长

    val learnTimes: Int = 0, //QUIZ已学习次数

    var percent: Double = 0.0, //播放进度 0-100

    val percentNeeded: Double = 80.0, //完成所需进度

    var status: String = DNS,

    val title: String = "",

    val type: String = VIDEO,

    val vid: String = "",

    var index: String = "0",// "2/2-1"

    val  itemCount: Int = 0, //题数 QUIZ

    var  bookmark: Long = 0L, //跳转进度 秒

    var  maxSeekTime: Double = -1.0,  //之前观看进度

    val progressMarkers: List<Marker>? = null,

    var isSelected: Boolean = false,

    var seekable: Boolean = true,

    var encryptType: String = Unencrypted

) : LiveEvent {




    /**
     * String values for status, type and encryptType. A new Chapter defaults to DNS, VIDEO and
     * Unencrypted.
     */
    companion object{
         const val COMPLETED = "COMPLETED"

         const val INCOMPLETE = "INCOMPLETE"

         const val VIDEO = "VIDEO"

         const val DNS = "DNS"  //Do not study

         const val QUIZ = "QUIZ"

         const val Unencrypted  = "Unencrypted" //未加密
         const val HLSEncryption  = "HLSEncryption" //加密

    }

    /**
     * Puts the label 时长: before duration, which is formatted by timeConversion2.
     */
    fun getShowDuration() : String{
        return "时长:" + duration.timeConversion2()
    }

}
