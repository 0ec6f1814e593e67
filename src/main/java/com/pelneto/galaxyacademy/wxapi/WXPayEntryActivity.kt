/*
 * Receives WeChat's callback after a payment request, turns the pay result into a PayEvent posted
 * on LiveEventBus, and then closes itself. Each intent that arrives, first in onCreate and later
 * in onNewIntent, goes to the WeChat API, which calls back onReq or onResp on this activity.
 */
package com.pelneto.galaxyacademy.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.w.starrcollege.StarApplication
import com.w.starrcollege.pay.PayEvent

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(StarApplication.application, null)
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        // Passing this activity as the handler makes the WeChat API call onReq or onResp for the
        // launching intent.
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Uses the wxApi set in onCreate, since a running instance gets later intents here.
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        Log.e(TAG, "onReq: $baseReq")
    }

    override fun onResp(baseResp: BaseResp) {
        Log.e(TAG, "onResp: ${GsonUtils.toJson(baseResp)}")
        // Only pay responses are reported and close the activity; other response types are just
        // logged.
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 posts PayEvent(true), and every other code posts PayEvent(false).
            when (baseResp.errCode) {
                0 -> LiveEventBus.get(PayEvent::class.java).post(PayEvent(true))
                else -> LiveEventBus.get(PayEvent::class.java).post(PayEvent(false))
            }
            finish()
        }
    }

    companion object {
        private const val TAG = "WXPayEntryActivity"
    }
}
