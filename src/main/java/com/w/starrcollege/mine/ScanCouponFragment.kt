/*
 * Camera QR scanner that turns scanned text into either a deep link or a JSON ScanBean sent to
 * OrderViewModel. Camera frames arrive through onScanResultCallback, and ScanCouponActivity calls
 * process directly for album images. The scanSuccess flag makes only the first non-blank code
 * count until a parse failure clears it. Replies posted to the view model's LiveData open a
 * MsgNoticeDialog, whose callback closes the activity.
 */
package com.w.starrcollege.mine

import android.util.Log
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.zxing.Result
import com.king.zxing.CaptureFragment
import com.w.starrcollege.R
import com.w.starrcollege.base.ScanBean
import com.w.starrcollege.mine.dialog.MsgNoticeDialog
import com.w.starrcollege.mine.vm.OrderViewModel
import com.w.starrcollege.route.deepLink
import com.w.starrcollege.util.routePage
import com.w.starrcollege.util.toast

class ScanCouponFragment : CaptureFragment() {

    companion object {
        /**
         * Matched against ScanBean.action in process to choose which view-model call handles the
         * serial.
         */
        const val COLLECT_COUPON = "COLLECT_COUPON"// 扫码领券
        const val SEVEN_DAYS = "sevenDays" //7天VIP
    }

    private var scanSuccess = false
    /**
     * Scoped to the host activity rather than to this fragment.
     */
    private val viewModel: OrderViewModel by activityViewModels()
    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_coupon
    }

    override fun initUI() {
        super.initUI()
        // Each emitted message opens a dialog; its callback finishes the host activity.
        viewModel.scanLiveData.observe(this) {
            MsgNoticeDialog(requireActivity(), "星河学园", it) {
                activity?.finish()
            }.show()
        }
        // Same as above, except the callback first routes to the VIP description page.
        viewModel.sevenDaysLiveData.observe(this) {
            MsgNoticeDialog(requireActivity(), "星河学园", it) {
                routePage("/starRiver/vip_desc")
                activity?.finish()
            }.show()
        }
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        if (result != null && !scanSuccess) {
            val text = result.text
            process(text)
        }
        // Returns true for every result, including null ones and ones ignored by the scanSuccess
        // gate.
        return true
    }

    fun process(text: String) {
        try {
            // Blank text leaves scanSuccess unchanged, so the camera keeps scanning.
            if (text.isNotBlank()) {
                // Set before parsing so later camera frames are ignored; a code that fails to
                // parse clears it again below, so the user can scan the right one.
                scanSuccess = true
                // 链接交给路由处理
                if (text.startsWith("https://app.example/appAgent") || text.startsWith(
                        "https://app.example/share"
                    )
                ) {
                    // Text with either link prefix goes to deepLink and closes the screen; the
                    // return skips JSON parsing.
                    deepLink(text)
                    requireActivity().finish()
                    return
                }
                // 处理我们的扫码
                Log.d("TAG", "onScanResultCallback: ${text}")
                // Malformed JSON throws here, and a null result throws on the action read below;
                // both land in the catch, which reopens scanning.
                val scan = GsonUtils.fromJson(text, ScanBean::class.java)
                if (scan.action == SEVEN_DAYS) {
                    // 可以领取7天VIP
                    viewModel.scan7Days(scan.serial)
                } else if (scan.action == COLLECT_COUPON) {
                    viewModel.scan(scan.serial)
                } else {
                    // Any other action, null included, goes to the generic action call. For
                    // example, action sevenDays calls scan7Days, and COLLECT_COUPON calls scan.
                    viewModel.action(scan.action, scan.serial)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            scanSuccess = false
            // Posted to the UI thread because process can run on the coroutine started in
            // ScanCouponActivity.
            ThreadUtils.runOnUiThread {
                toast("错误的二维码，请确认后重试")
            }
        }
    }
}
