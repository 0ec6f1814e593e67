/*
 * Empty LiveEventBus event type; posting it sends a signal with no data.
 */
package com.w.starrcollege.course.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class PlayerEvent : LiveEvent {

}
