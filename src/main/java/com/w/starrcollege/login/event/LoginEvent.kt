/*
 * Carries an integer login state through the LiveEventBus; state defaults to 0.
 */
package com.w.starrcollege.login.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class LoginEvent(
    val state: Int = 0
) : LiveEvent
