/*
 * Copies the launching intent's int extra "surveyId" into SurveyActivity.surveyId during
 * injection, keeping the field's current value, -1 by default, when the extra is absent.
 */
package com.w.starrcollege.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SurveyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as SurveyActivity
    // The cast assumes the injected object is a SurveyActivity.
    target.surveyId = target.getIntent().getIntExtra("surveyId", target.surveyId)
  }
}
