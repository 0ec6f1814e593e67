/*
 * Copies the "orderId" string extra from a VipPayActivity's launch intent into its orderId field;
 * without extras or that key, the field keeps its value.
 */
package com.w.starrcollege.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a VipPayActivity makes this cast throw.
        val substitute = target as VipPayActivity
        // 无参数时保留原值
        val extras = substitute.intent.extras
        if (extras != null) {
            extras.getString("orderId")?.let { substitute.orderId = it }
        }

    }
}
