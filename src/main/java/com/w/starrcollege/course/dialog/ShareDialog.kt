/*
 * Downloads the image at url when the dialog starts and keeps the local path once the download
 * succeeds. The two share buttons read a bitmap from that path and pass it to
 * PayShareHelper.sharePicture with 0 or 1 as the second argument. While no path has arrived,
 * including after a failure, the buttons show a toast instead.
 */
package com.w.starrcollege.course.dialog

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ImageUtils
import com.w.core.dialog.BaseDialog
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ShareDialogBinding
import com.w.starrcollege.net.download.DownloadManager
import com.w.starrcollege.pay.PayShareHelper
import com.w.starrcollege.util.toast

class ShareDialog(context: FragmentActivity? = null, val url: String = "") :
    BaseDialog<ShareDialogBinding>(context, R.layout.share_dialog), DownloadManager.UpdateCallback {


    companion object {
        const val TAG = "ShareDialog"
    }

    /**
     * Null until onSuccess runs. It stays null if onFailure fires, which keeps both share buttons
     * on their toast branch.
     */
    private var filePath: String? = null

    override fun onStart() {
        super.onStart()
        Log.i(TAG, "onStart: $url")
        // Called in onStart, so the download runs again each time the dialog starts.
        DownloadManager.download(url, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            wxLayout.setOnClickListener {
                if (!filePath.isNullOrEmpty()) {
                    PayShareHelper.getInstance().sharePicture(ImageUtils.getBitmap(filePath), 0)
                } else {
                    "获取分享信息失败".toast()
                }
            }

            pyqLayout.setOnClickListener {
                if (!filePath.isNullOrEmpty()) {
                    PayShareHelper.getInstance().sharePicture(ImageUtils.getBitmap(filePath), 1)
                } else {
                    "获取分享信息失败".toast()
                }
            }

            imgBack.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onProgress(progress: Int) {

    }

    /**
     * The only place filePath is set. Progress updates are ignored.
     */
    override fun onSuccess(filePath: String) {
        this.filePath = filePath
        Log.i(TAG, "onSuccess: $filePath " )
    }

    override fun onFailure() {
        Log.i(TAG, "onFailure: " )
    }
}
