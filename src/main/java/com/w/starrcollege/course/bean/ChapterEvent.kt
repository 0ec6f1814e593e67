/*
 * An event that carries only a chapter id, which defaults to 0.
 */
package com.w.starrcollege.course.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class ChapterEvent(

    val chapterId: Int = 0,

) : LiveEvent
