package com.w.starrcollege.course.detail

import com.w.core.vu.multitype.ComRecycleVu

/**
 * A new ComRecycleVu is built on every call; nothing is cached.
 */
internal object CourseDetailActivityComRecycleVu2 : () -> ComRecycleVu {
  override fun invoke(): ComRecycleVu = ComRecycleVu()
}
