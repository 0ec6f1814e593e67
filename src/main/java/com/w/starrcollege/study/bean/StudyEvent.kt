/*
 * Empty LiveEvent subtype that carries no data, only its type.
 */
package com.w.starrcollege.study.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class StudyEvent: LiveEvent {
}
