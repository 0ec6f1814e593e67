/*
 * Event for LiveEventBus carrying a tab index (default -1) and a count (default 0).
 */
package com.w.starrcollege.mine.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class StudyRecordEvent(
    val tabIndex: Int = -1,
    val count: Int = 0
):LiveEvent {
}
