/*
 * An empty event type with no fields, implementing LiveEventBus's LiveEvent.
 */
package com.w.starrcollege.home.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class GuideEvent() : LiveEvent
