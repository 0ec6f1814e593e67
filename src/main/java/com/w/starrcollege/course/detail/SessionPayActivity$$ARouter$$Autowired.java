/*
 * Fills the routed fields of a SessionPayActivity from its launching intent. session is parsed
 * from the "session" string extra through the SerializationService that ARouter finds. orderId is
 * read from the extras bundle. If no SerializationService is registered, session is left unset and
 * only an error is logged.
 */
package com.w.starrcollege.course.detail;

import android.util.Log;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.w.starrcollege.home.bean.SessionItemBean;

public class SessionPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SessionPayActivity substitute = (SessionPayActivity)target;
    if (null != serializationService) {
      substitute.session = (SessionItemBean) serializationService.parseObject(substitute.getIntent().getStringExtra("session"), new TypeWrapper<SessionItemBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'session' in class 'SessionPayActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // When the bundle or the "orderId" key is absent, the field keeps whatever value it already
    // holds.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
  }
}
