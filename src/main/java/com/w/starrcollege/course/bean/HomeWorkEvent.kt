package com.w.starrcollege.course.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 作业事件
 */
class HomeWorkEvent: LiveEvent {
}
