/*
 * Holds one OSS client built from an STS token and uses it to upload local files under random
 * object keys and to download objects into local files. init must run first: it stores the
 * endpoint, bucket and folder and creates the client. Until then, upload logs and returns without
 * calling back, and download does nothing. Each upload runs asynchronously and reports on the main
 * dispatcher with the local path and either the object key or null. A download reads the whole
 * object into memory and writes the file only once every byte has arrived.
 */
package com.w.starrcollege.config

import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.w.starrcollege.StarApplication
import com.w.starrcollege.mine.bean.OssToken
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AliYunOssHelper {
    const val TAG: String = "AliYunOssHelper"

    /**
     * Set only by init; bucket and folder feed every object key and request.
     */
    private var endpoint: String? = null
    private var bucket: String? = null
    private var folder: String? = null
    private var oss: OSS? = null

    private var isInit = false

    /**
     * Calling this again replaces the client and all settings with those from the new token.
     */
    fun init(ossToken: OssToken) {
        isInit = true
        endpoint = ossToken.endpoint
        bucket = ossToken.bucket
        folder = ossToken.folder
        val stsTokenCredentialProvider = OSSStsTokenCredentialProvider(
            ossToken.accessKeyId,
            ossToken.accessKeySecret,
            ossToken.stsToken
        )
        val conf = ClientConfiguration()
        // Both timeouts are in milliseconds, so 15 * 1000 gives 15 seconds.
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        // At most 5 requests run at once, and a failed request is retried up to 2 times.
        conf.maxConcurrentRequest = 5
        conf.maxErrorRetry = 2
        oss = OSSClient(
            StarApplication.application,
            endpoint,
            stsTokenCredentialProvider,
            conf
        )
    }

    fun upload(
        paths: ArrayList<String>,
        callback: UploadCallback
    ) {
        // Each path starts its own upload, so the callback fires once per path, not necessarily in
        // list order.
        for (path in paths) {
            upload(path, callback)
        }
    }

    fun upload(path: String, callback: UploadCallback) {
        // Before init the callback is never called, so a caller waiting for one result per path
        // waits forever.
        if (!isInit || oss == null) {
            Log.e(TAG, "not Init: ")
            return
        }
        var suffix = ""
        path.apply {
            // The dot must be neither first nor last: "photo.jpg" gives ".jpg", while ".bashrc"
            // and "name." give no suffix.
            if (this.lastIndexOf(".") > 0 && this.lastIndexOf(".") < this.length - 1) {
                // subSequence on a String yields a String, so the cast holds.
                suffix = subSequence(lastIndexOf("."), this.length) as? String ?: ""
            }
        }
        // The UUID without dashes is 32 hex characters, so folder "img" and "a.png" give "img/"
        // plus those 32 characters plus ".png".
        val objectKey = "$folder/${UUID.randomUUID().toString().replace("-", "")}$suffix"
        val put =
            PutObjectRequest(bucket, objectKey, path)
        Log.e(TAG, "upload: $objectKey")
        // This returns at once, and one of the two callbacks below runs later.
        oss!!.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult?
                ) {
                    Log.i(TAG, "onSuccess: $path")
                    // Posting to the main dispatcher lets onCallback touch UI; fileUrl receives
                    // the object key, not a full URL.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onCallback(path, objectKey)
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    Log.e(
                        "aliyun",
                        "$clientException/n$serviceException"
                    )
                    // A null fileUrl is the only failure signal the caller gets for this path.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onCallback(path, null)
                    }
                }
            })
    }

    /**
     * There is no init check or callback here: before init this is a no-op, and the caller cannot
     * learn the outcome.
     */
    fun download(fileName: String?, path: String?) {
        // 构造下载文件请求。
        val get =
            GetObjectRequest(bucket, fileName)
        oss?.asyncGetObject(
            get,
            object : OSSCompletedCallback<GetObjectRequest?, GetObjectResult> {
                override fun onSuccess(
                    request: GetObjectRequest?,
                    result: GetObjectResult
                ) {
                    // 请求成功。
                    val contentLength =
                        result.contentLength
                    // The whole object is held in memory, so its length must fit in an Int.
                    val buffer =
                        ByteArray(contentLength.toInt())
                    var receivedBytes = 0
                    // A read may return fewer bytes than asked, so the loop keeps filling from the
                    // offset; for 10 bytes, reads of 6 then 4 end it.
                    while (receivedBytes < contentLength) {
                        try {
                            val count = result.objectContent.read(
                                buffer,
                                receivedBytes,
                                contentLength.toInt() - receivedBytes
                            )
                            if (count == -1) break
                            receivedBytes += count
                        } catch (e: Exception) {
                            OSSLog.logInfo(e.toString())
                            break
                        }
                    }
                    // A stream that ended early or failed leaves the object unfinished: nothing is
                    // written.
                    result.objectContent.close()
                    if (receivedBytes < contentLength) return
                    try {
                        // use closes the stream even if the write fails; write errors are only
                        // logged.
                        FileOutputStream(path).use { it.write(buffer) }
                    } catch (e: Exception) {
                        OSSLog.logInfo(e.toString())
                    }
                }

                override fun onFailure(
                    request: GetObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // 请求异常，不做处理。
                    // The library passes one of the two exceptions and null for the other.
                }
            })
    }

    /**
     * onCallback runs on the main thread once per uploaded path.
     */
    interface UploadCallback {
        fun onCallback(filePath: String, fileUrl: String?)
    }
}
