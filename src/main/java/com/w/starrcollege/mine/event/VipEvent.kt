package com.w.starrcollege.mine.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * @description 升级VIP事件
 */
class VipEvent : LiveEvent {

}
