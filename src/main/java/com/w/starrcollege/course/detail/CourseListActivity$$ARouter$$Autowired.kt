/*
 * Fills CourseListActivity's sessionBean field from the launching intent. It looks up ARouter's
 * SerializationService and parses the "sessionBean" string extra into a SessionBean. If no service
 * is registered, it logs an error and assigns nothing.
 */
package com.w.starrcollege.course.detail

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.w.starrcollege.home.bean.SessionBean

/**
 * Injects the serialized sessionBean extra into CourseListActivity.
 */
class `CourseListActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Holds the service looked up on each inject call; it is overwritten every time rather than
     * reused.
     */
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as CourseListActivity
        val service = serializationService
        if (service != null) {
            val parsed: SessionBean? = service.parseObject(
                `object`.intent.getStringExtra("sessionBean"),
                object : TypeWrapper<SessionBean>() {}.type
            )
            // A null parse result leaves the lateinit field unassigned, so reading it later would
            // throw UninitializedPropertyAccessException.
            if (parsed != null) target.sessionBean = parsed
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'sessionBean' in class 'CourseListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
