/*
 * Event pairing a target tab index with an optional nested LiveEvent.
 */
package com.w.starrcollege.home.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class SelectTabEvent(
    val index:Int = 0,
    val event:LiveEvent? = null
    ):LiveEvent
