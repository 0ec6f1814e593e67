/*
 * Fills SessionDescActivity's `session` field from its launch intent. `inject` asks ARouter for a
 * SerializationService and keeps it in a field. It then uses that service to parse the "session"
 * string extra into a SessionItemBean.
 */
package com.w.starrcollege.course.detail

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.w.starrcollege.home.bean.SessionItemBean

class `SessionDescActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    val service = ARouter.getInstance().navigation(
        SerializationService::class.java)
    serializationService = service
    val target: SessionDescActivity = `object` as SessionDescActivity
    // Without a registered service only an error is logged, and the lateinit `session` stays
    // unset, so a later read of it in the activity throws.
    if (service != null) {
      target.session = service.parseObject(target.intent.getStringExtra("session"),
          object : TypeWrapper<SessionItemBean>() {
      }.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'session' in class 'SessionDescActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
