/*
 * Copies the launching intent's int extra "homeWorkId" into HomeWorkActivity.homeWorkId. When the
 * extra is absent, the field's current value is kept.
 */
package com.w.starrcollege.course.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Generated code. Do not modify!
class `HomeWorkActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type throws ClassCastException here.
    val substitute = target as HomeWorkActivity
    substitute.homeWorkId = substitute.intent.getIntExtra("homeWorkId", substitute.homeWorkId)
  }
}
