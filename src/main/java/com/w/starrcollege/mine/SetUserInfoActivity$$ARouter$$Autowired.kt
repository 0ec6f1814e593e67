/*
 * Copies the "type" and "content" string extras from a SetUserInfoActivity's launch intent into
 * the matching fields whenever inject is called on that activity.
 */
package com.w.starrcollege.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `SetUserInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject receives any other kind of object.
    val substitute = target as com.w.starrcollege.mine.SetUserInfoActivity
    // a missing extra leaves the current value untouched
    substitute.intent.extras?.getString("type")?.let { substitute.type = it }
    substitute.intent.extras?.getString("content")?.let { substitute.content = it }
  }
}
