/*
 * Fills SessionDetailActivity's `sessionInfo` field from its launch intent. `inject` asks ARouter
 * for a SerializationService and stores it in a field. It then parses the "session" string extra
 * into a SessionItemBean. The extra key differs from the field name, matching the activity's
 * `@Autowired` name.
 */
package com.w.starrcollege.course.detail

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.w.starrcollege.home.bean.SessionItemBean

class `SessionDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    val service = ARouter.getInstance().navigation(
        SerializationService::class.java)
    serializationService = service
    val target: SessionDetailActivity = `object` as SessionDetailActivity
    // With no service, only an error is logged and the lateinit `sessionInfo` stays unset, so
    // reading it later throws.
    if (service != null) {
      target.sessionInfo = service.parseObject(target.intent.getStringExtra("session"),
          object : TypeWrapper<SessionItemBean>() {
      }.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'sessionInfo' in class 'SessionDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
