/*
 * Writes an OkHttp response body to filePath/fileName in 1 KB chunks and reports the outcome to an
 * UpdateCallback. Transport errors, non-success responses and write errors end in onFailure.
 * Otherwise, progress is reported after each chunk and onSuccess receives the joined path once the
 * stream has been flushed.
 */
package com.w.starrcollege.net.download

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class OkHttpCallBack(
    var callback: DownloadManager.UpdateCallback,
    var filePath: String,
    var fileName: String
) : Callback {
    /**
     * Network errors and requests stopped through DownloadManager.cancel both arrive here.
     */
    override fun onFailure(call: Call, e: IOException) {
        callback.onFailure()
    }

    override fun onResponse(call: Call, response: Response) {
        // An error page (a file gone from the server) is no download.
        if (!response.isSuccessful || response.body == null) {
            callback.onFailure()
            return
        }
        var inputStream: InputStream? = null
        val buf = ByteArray(1024)
        var len = 0
        var fos: FileOutputStream? = null
        try {
            val dir = File(filePath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val total = response.body!!.contentLength()
            var sum: Long = 0
            // The directory is resolved before the name is appended, and any older file with this
            // name is replaced.
            val file = File(dir.canonicalPath, fileName)
            Log.e("TAG", "onResponse: $filePath")
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
           inputStream = response.body!!.byteStream()
            fos = FileOutputStream(file)
            while (inputStream.read(buf).also { len = it } != -1) {
                fos.write(buf, 0, len)
                sum += len.toLong()
                // Example: 512 bytes read of 2048 gives 25. An unknown length (-1) gives no progress.
                val progress = (sum * 1.0f / total * 100).toInt()
                if (total > 0) callback.onProgress(progress)
            }
            // After flushing, success is reported with filePath and fileName concatenated, which
            // relies on filePath ending in a separator, as DownloadManager's does.
            fos.flush()
            //下载完成
            callback.onSuccess(filePath +fileName)
        } catch (e: Exception) {
            // Any exception, including a failed directory or file creation, is reported as a
            // failure.
            e.printStackTrace()
            callback.onFailure()
        } finally {
            // Each stream is closed in its own try, so a failure while closing one still lets the
            // other close.
            try {
                inputStream?.close()
            } catch (e: IOException) {
            }
            try {
                fos?.close()
            } catch (e: IOException) {
            }
        }
    }
}
