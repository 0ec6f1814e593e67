package com.w.starrcollege.pay

import android.app.Activity
import android.graphics.Bitmap
import com.alipay.sdk.app.PayTask
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.w.starrcollege.StarApplication
import com.w.starrcollege.util.toast

/**
 * WeChat pay and picture sharing through the WeChat SDK, Alipay through its PayTask. A payment's
 * outcome reaches the screens as a PayEvent: WeChat's from WXPayEntryActivity, Alipay's from here.
 */
class PayShareHelper private constructor() {
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(StarApplication.application, Constant.WEXAPPID).apply { registerApp(Constant.WEXAPPID) }
    }

    /**
     * A request WeChat does not take (not installed, not registered) never reaches
     * WXPayEntryActivity, so it is reported as failed here, after the caller's current step, as
     * WeChat's own answer would come.
     */
    fun wexPay(req: PayReq) {
        if (!wxApi.sendReq(req)) LiveEventBus.get(PayEvent::class.java).postDelay(PayEvent(false), 0)
    }

    /**
     * PayTask blocks until the payment ends, so it runs off the main thread; "9000" is paid.
     */
    fun aliPay(activity: Activity, orderStr: String) {
        Thread {
            val result = PayTask(activity).payV2(orderStr, true)
            LiveEventBus.get(PayEvent::class.java).post(PayEvent(result["resultStatus"] == "9000"))
        }.start()
    }

    /**
     * scene 0 sends to a chat, 1 to the moments timeline.
     */
    fun sharePicture(bitmap: Bitmap, scene: Int) {
        val msg = WXMediaMessage(WXImageObject(bitmap))
        msg.thumbData = Bitmap.createScaledBitmap(bitmap, 120, 120 * bitmap.height / bitmap.width.coerceAtLeast(1), true)
            .let { thumb -> java.io.ByteArrayOutputStream().also { thumb.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray() }
        val req = SendMessageToWX.Req()
        req.transaction = "img${System.currentTimeMillis()}"
        req.message = msg
        req.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        // A request WeChat does not take (not installed, not registered) is reported to the user.
        if (!wxApi.sendReq(req)) toast("分享失败")
    }

    companion object {
        private val helper by lazy { PayShareHelper() }

        fun getInstance() = helper
    }
}
