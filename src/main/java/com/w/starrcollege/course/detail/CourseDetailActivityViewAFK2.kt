package com.w.starrcollege.course.detail

import com.w.starrcollege.home.component.AFKViewComp

/**
 * A new AFKViewComp is built on every call; nothing is cached.
 */
internal object CourseDetailActivityViewAFK2 : () -> AFKViewComp {
  override fun invoke(): AFKViewComp = AFKViewComp()
}
