/*
 * Fills PostHomeWorkActivity.homeWork by asking ARouter for a SerializationService and parsing the
 * "homeWork" string extra into a HomeWorkBean. If no such service is registered, it only logs an
 * error and leaves the field unset.
 */
package com.w.starrcollege.course.detail

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.w.starrcollege.course.bean.HomeWorkBean

/**
 * Injects the routed "homeWork" extra into PostHomeWorkActivity; ARouter finds this class by its name.
 */
class `PostHomeWorkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up again on every inject call, so the field keeps whatever the
        // latest lookup returned.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PostHomeWorkActivity
        serializationService?.let {
            // The anonymous TypeWrapper subclass captures the generic type HomeWorkBean?, so the
            // parser gets a full Type instead of a raw class.
            substitute.homeWork = it.parseObject(substitute.intent.getStringExtra("homeWork"), object : TypeWrapper<HomeWorkBean?>(){}.type)
        } ?: Log.e("ARouter::","You want automatic inject the field 'homeWork' in class 'PostHomeWorkActivity' , then you should implement 'SerializationService' to support object auto inject!")

    }
}
