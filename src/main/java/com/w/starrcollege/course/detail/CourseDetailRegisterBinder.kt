/*
 * Registers the course detail list's three item types with a MultiTypeAdapter, pairing each course
 * bean class with a BaseViewBinder built from the component class that renders it.
 */
package com.w.starrcollege.course.detail

import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.course.bean.CourseContent
import com.w.starrcollege.course.bean.CourseInfo
import com.w.starrcollege.course.bean.CourseResource
import com.w.starrcollege.course.component.CourseContentComp
import com.w.starrcollege.course.component.CourseInfoComp
import com.w.starrcollege.course.component.CourseResourceComp

internal class CourseDetailRegisterBinder : RegisterBinder {
  /**
   * Links each course bean type to the component that renders it; a null adapter makes this a
   * no-op.
   */
  override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
    // Each call keys its binder on the bean's class, which the adapter uses to choose how an item
    // of that class is drawn.
    multiTypeAdapter?.register(CourseInfo::class.java, BaseViewBinder(CourseInfoComp::class.java))
    multiTypeAdapter?.register(CourseContent::class.java, BaseViewBinder(CourseContentComp::class.java))
    multiTypeAdapter?.register(CourseResource::class.java, BaseViewBinder(CourseResourceComp::class.java))
  }
}
