/*
 * Fills SessionPageActivity's type field from the launching intent's "type" int extra, and keeps
 * the field's current value when the extra is absent; ARouter locates this injector by its class
 * name.
 */
package com.w.starrcollege.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name
public class `SessionPageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: SessionPageActivity = target as SessionPageActivity
    substitute.type = substitute.intent.getIntExtra("type",substitute.type)
  }
}
