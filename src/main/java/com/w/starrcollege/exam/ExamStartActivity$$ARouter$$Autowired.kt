/*
 * Sets examId and type on an ExamStartActivity from its launch Intent, and keeps each field's
 * current value when its extra is absent.
 */
package com.w.starrcollege.exam

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExamStartActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(rawTarget: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: ExamStartActivity = rawTarget as ExamStartActivity
        target.examId = target.getIntent().getIntExtra("examId", target.examId)
        // Checks for a null extras Bundle before reading, because getExtras() returns null when
        // the Intent carries none.
        target.type = (if (null == rawTarget.getIntent().getExtras()) target.type else rawTarget.getIntent()
            .getExtras().getString("type", target.type)) as String
    }
}
