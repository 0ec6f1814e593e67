/*
 * Carries a payment result flag as a LiveEventBus event, false by default.
 */
package com.w.starrcollege.pay

import com.jeremyliao.liveeventbus.core.LiveEvent

class PayEvent(val isSuccess: Boolean = false) : LiveEvent
