/*
 * LiveEvent carrying one Int index that defaults to 0.
 */
package com.w.starrcollege.study.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class StudyTabEvent (val index: Int = 0): LiveEvent
