/*
 * Copies the uri extra into ImagePreviewActivity's uri field when the activity is injected.
 */
package com.w.starrcollege.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ImagePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // If the intent has no extras or no uri key, the field keeps its current value, which is
        // empty by default.
        val substitute = target as ImagePreviewActivity?
        substitute!!.uri = if (substitute!!.getIntent().getExtras() == null) substitute!!.uri else (substitute!!.getIntent().getExtras().getString("uri", substitute!!.uri))
    }

}
