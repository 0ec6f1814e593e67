/*
 * Restores ClassDescActivity.info from the "classInfo" intent extra by parsing that string as a
 * ClassInfo through ARouter's SerializationService. inject looks the service up again on each call
 * and caches it in the field. If no service is registered it only logs, so info stays
 * uninitialized and any later read of it throws.
 */
package com.w.starrcollege.course.detail

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.w.starrcollege.study.bean.ClassInfo

// ARouter looks this class up by name
class `ClassDescActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val service = serializationService
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as ClassDescActivity
        if (service != null) {
            // a null result leaves the field unset, as assigning null would
            service.parseObject<ClassInfo>(
                substitute.intent.getStringExtra("classInfo"),
                (object : TypeWrapper<ClassInfo>() {}).type
            )?.let { substitute.info = it }
        } else {
            Log.e(
                "ARouter::", "You want automatic inject the field 'info' in class 'ClassDescActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
