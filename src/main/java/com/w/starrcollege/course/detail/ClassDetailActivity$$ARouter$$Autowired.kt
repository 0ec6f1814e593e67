/*
 * Reads the "classInfo" string extra from a ClassDetailActivity's intent and converts it into a
 * ClassInfo through ARouter's SerializationService, assigning the result to the activity's
 * classInfo field. When the service lookup returns null, it only logs an error and leaves the
 * lateinit field unset, so any later read of classInfo throws.
 */
package com.w.starrcollege.course.detail

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.w.starrcollege.study.bean.ClassInfo

class `ClassDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // The cast throws ClassCastException for any target that is not a ClassDetailActivity.
    val substitute = target as ClassDetailActivity
    if (service != null) {
      substitute.classInfo = service.parseObject(substitute.intent.getStringExtra("classInfo"),
          object : TypeWrapper<ClassInfo>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'classInfo' in class \'ClassDetailActivity\' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
