/*
 * Shows a certificate image in a list item, and on long press downloads the certificate and saves
 * it to the photo album. bindData loads the image from imageURI and sets the long-press listener,
 * which passes downloadURI to DownloadManager with this item as the callback. onSuccess decodes
 * the downloaded file and saves it as PNG, and onFailure handles a failed download. Both report
 * the result through a toast posted with ThreadUtils.runOnUiThread.
 */
package com.w.starrcollege.mine.component

import android.graphics.Bitmap
import android.util.Log
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.CertItemBinding
import com.w.starrcollege.mine.bean.CertItemBean
import com.w.starrcollege.net.download.DownloadManager
import com.w.starrcollege.util.load
import com.w.starrcollege.util.toast

class CertItemVu : BaseVu<CertItemBinding, CertItemBean>(), DownloadManager.UpdateCallback {


    override fun getLayoutId(): Int = R.layout.cert_item

    override fun bindData(data: CertItemBean) {
        super.bindData(data)
        Log.e(TAG, "bindData: ")
        binding.apply {
            imgCert.load(data.imageURI)
            // Long press saves the certificate image to the album
            imgCert.setOnLongClickListener {
                DownloadManager.download(data.downloadURI, this@CertItemVu)
                // Returning true marks the long press as handled, so it is not treated as
                // unconsumed.
                return@setOnLongClickListener true
            }
        }


    }

    override fun onSuccess(filePath: String) {
        val uri = ImageUtils.save2Album(
            ImageUtils.getBitmap(filePath),
            Bitmap.CompressFormat.PNG,
            true
        )
        // A null uri means the album save failed, so the user sees the same message as for a
        // failed download.
        if (uri == null) {
            ThreadUtils.runOnUiThread {
                "下载失败".toast()
            }
        } else {
            ThreadUtils.runOnUiThread {
                "下载成功".toast()
            }
        }

    }

    override fun onProgress(progress: Int) {

    }

    override fun onFailure() {
        ThreadUtils.runOnUiThread {
            "下载失败".toast()
        }
    }
}
