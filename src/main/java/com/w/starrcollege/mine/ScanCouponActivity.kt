/*
 * Lets the user pick one image from the album (or take one with the camera), decodes a QR code
 * from it, and passes the decoded text to the embedded scan fragment. A tap on the album button
 * starts ImageSelector with REQUEST_CODE. onActivityResult takes the first returned path, shows
 * loading, and decodes the bitmap and QR code in a coroutine. It then dismisses loading and hands
 * the text to captureFragment.process. captureFragment is assigned in initView, which has to run
 * before any album result arrives.
 */
package com.w.starrcollege.mine

import android.content.Intent
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.donkingliang.imageselector.utils.ImageSelector
import com.king.zxing.util.CodeUtils
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ActivityScanCouponBinding
import com.w.starrcollege.util.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/starRiver/scan_coupon")
class ScanCouponActivity : PageStateActivity<ActivityScanCouponBinding>(R.layout.activity_scan_coupon),
    View.OnClickListener {

    companion object {
        /**
         * Passed to ImageSelector.start and checked in onActivityResult to recognise the album
         * result.
         */
        const val REQUEST_CODE = 100
    }

    /**
     * The ScanCouponFragment declared in the layout, looked up by id in initView. Album results go
     * through it, so camera and album scans share one handling path.
     */
    private lateinit var captureFragment: ScanCouponFragment

    override fun initView() {
        super.initView()
        binding.click = this
        captureFragment =
            supportFragmentManager.findFragmentById(R.id.captureFragment) as ScanCouponFragment
    }

    override fun isNavigationBar(): Boolean {
        return false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.tv_open_album -> {
                ImageSelector.builder()
                    .useCamera(true) // 设置是否使用拍照
                    .setSingle(true)  //设置是否单选
                    .canPreview(true) //是否可以预览图片
                    .start(this, REQUEST_CODE) // 打开相册
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; a result whose list extra is missing returns at the elvis
        // below, and an empty list makes firstOrNull skip all work.
        if (requestCode == REQUEST_CODE && data != null) {
            val paths: List<String> =
                data.getStringArrayListExtra(ImageSelector.SELECT_RESULT) ?: return
            // Only the first path is used, matching the single-selection mode set in onClick.
            paths.firstOrNull()?.let { path ->
                showLoading()
                // Bitmap loading and QR decoding run in the coroutine; each loading or toast step
                // switches to Dispatchers.Main first.
                GlobalScope.launch {
                    try {
                        Log.i(TAG, "onActivityResult1: $path")
                        val scanBitmap = ImageUtils.getBitmap(path)
                        // A file that cannot be read as a bitmap, and an image with no QR code
                        // below, both end the same way: loading is dismissed and a 无法识别 toast is
                        // shown.
                        if (scanBitmap == null) {
                            withContext(Dispatchers.Main) {
                                dismissLoading()
                                toast("无法识别")
                            }
                            return@launch
                        }
                        val result = CodeUtils.parseQRCode(scanBitmap)
                        Log.i(TAG, "onActivityResult2: $result")
                        if (result == null) {
                            withContext(Dispatchers.Main) {
                                dismissLoading()
                                toast("无法识别")
                            }
                            return@launch
                        }
                        withContext(Dispatchers.Main) {
                            dismissLoading()
                        }
                        // From here the fragment decides whether the text is a link or a JSON
                        // payload, exactly as for a camera scan.
                        captureFragment.process(result)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
