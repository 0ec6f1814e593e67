package com.w.starrcollege.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `H5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as H5Activity?
        val extras = substitute!!.getIntent().getExtras()
        // The lateinit fields can't be read before assignment, so a missing value keeps the current one
        if (extras != null) {
            extras.getString("title")?.let { substitute.title = it }
            extras.getString("url")?.let { substitute.mUrl = it }
        }
    }

}
