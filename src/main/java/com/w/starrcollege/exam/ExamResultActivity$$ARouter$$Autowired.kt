/*
 * Fills ExamResultActivity.examResult from an extra that holds it as a JSON string, parsing it
 * through ARouter's SerializationService. Without that service, the field is left as it was and
 * only an error is logged.
 */
package com.w.starrcollege.exam

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.w.starrcollege.exam.bean.ExamResult

class `ExamResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(rawTarget: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val target: ExamResultActivity = rawTarget as ExamResultActivity
        if (service != null) {
            // The anonymous TypeWrapper subclass keeps ExamResult as its type argument, so the
            // parser receives the full Type rather than a raw Class. With JsonServiceImpl as the
            // service, this is a Gson parse.
            target.examResult = service.parseObject(
                target.getIntent().getStringExtra("examResult"),
                object :
                    TypeWrapper<ExamResult>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'examResult' in class 'ExamResultActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
