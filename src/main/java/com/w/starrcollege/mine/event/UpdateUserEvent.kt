package com.w.starrcollege.mine.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * @description 个人信息更新事件
 */
class UpdateUserEvent : LiveEvent {
}
