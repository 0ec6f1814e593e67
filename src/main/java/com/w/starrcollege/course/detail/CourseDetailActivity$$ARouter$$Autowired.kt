/*
 * Copies the int extras "courseId", "sessionId" and "classId" from a CourseDetailActivity's intent
 * into the matching fields. When an extra is absent, the field's current value is used as the
 * default, so it stays unchanged.
 */
package com.w.starrcollege.course.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CourseDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any target that is not a CourseDetailActivity.
    val substitute = target as CourseDetailActivity
    substitute.courseId = substitute.intent.getIntExtra("courseId", substitute.courseId)
    substitute.sessionId = substitute.intent.getIntExtra("sessionId", substitute.sessionId)
    substitute.classId = substitute.intent.getIntExtra("classId", substitute.classId)
  }
}
