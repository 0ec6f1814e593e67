/*
 * Downloads course attachments, references and plain URLs into the app cache and opens them,
 * reusing a cached copy when one is already there. Each file is named by the md5 of its URI plus
 * an extension. The three-argument download builds an OkHttp request and hands the body to
 * OkHttpCallBack, which writes the file and reports through an UpdateCallback. One lazily created
 * client and the most recent Call are held on the object. Opening uses the in-app image preview
 * for images and an external viewer for anything else.
 */
package com.w.starrcollege.net.download

import android.content.Intent
import android.util.Log
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import com.w.starrcollege.StarApplication
import com.w.starrcollege.course.bean.AttachBean
import com.w.starrcollege.course.bean.Reference
import com.w.starrcollege.setting.ImagePreviewActivity
import com.w.starrcollege.util.fileExt
import com.w.starrcollege.util.md5
import com.w.starrcollege.util.toast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadManager {
    /**
     * Ends with a slash, so a file name can be appended directly, as OkHttpCallBack does when it
     * reports the finished path.
     */
    public val filePath: String = StarApplication.application.cacheDir?.absolutePath + "/download/"

    public val audioFilePath: String = StarApplication.application.cacheDir?.absolutePath + "/audio/"

    private const val TAG = "DownloadManager"
    private var okHttpClient: OkHttpClient? = null
    private var call: okhttp3.Call? = null

    fun download(attachBean: AttachBean,call:UpdateCallback){
        // For a uri ending in "notes.pdf", the name is the uri's md5 followed by ".pdf".
        val fileName = "${attachBean.uri.md5()}.${attachBean.uri.substringAfterLast('.')}"
        val targetFile =File(filePath,fileName)
        Log.e("TAG", "onResponse: $filePath")
        if (targetFile.exists()){
            // A cached file counts as complete only when its byte length equals the size in the
            // bean; any other length is treated as a partial download, deleted and fetched again.
            if (targetFile.length() == attachBean.size.toLong()){
                Log.e(TAG,"download: 文件已下载:" + targetFile.absolutePath)
                openFile(targetFile)
            }else{
                targetFile.delete()
                download(attachBean.uri,call,fileName)
            }
        } else {
            download(attachBean.uri,call,fileName)
        }
    }
    /**
     * Same flow as the attachment overload, but the extension comes from the reference's MIME type
     * instead of the URI.
     */
    fun download(reference: Reference,call:UpdateCallback){
        val fileName = "${reference.uri.md5()}.${fileExt(reference.mimeType)}"
        val targetFile =File(filePath,fileName)
        Log.e("TAG", "onResponse: $filePath")
        if (targetFile.exists()){
            if (targetFile.length() == reference.size.toLong()){
                Log.e(TAG,"download: 文件已下载:" + targetFile.absolutePath)
                openFile(targetFile)
            }else{
                targetFile.delete()
                download(reference.uri,call,fileName)
            }
        } else {
            download(reference.uri,call,fileName)
        }

    }

    /**
     * Uses the default callback, which only shows a toast with the result; the file is not opened
     * afterwards.
     */
    fun download(url: String){
        download(url,callback)
    }
    /**
     * Files not recognised as images go to whichever external app handles ACTION_VIEW for the MIME
     * type guessed from the extension.
     */
    fun openFile(targetFile: File){
        //打开图片
        if (ImageUtils.isImage(targetFile)){
            ImagePreviewActivity.jump(targetFile.path)
        }else{
            //打开文件
            val intent = Intent(Intent.ACTION_VIEW)
            val uriForFile = UriUtils.file2Uri(targetFile)
            val fileExtension = FileUtils.getFileExtension(targetFile.path)
            val mimeTypFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an Activity; the read grant lets the viewer open the file's URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uriForFile, mimeTypFromExtension)
            StarApplication.application.startActivity(intent)
        }
    }

    /**
     * Unlike the bean overloads, this opens any existing file without a size check, and a missing
     * file is only downloaded, not opened.
     */
    fun open(url: String){
        val fileName = "${url.md5()}.${FileUtils.getFileExtension(url)}"
        val targetFile =File(filePath,fileName)
        Log.e("TAG", "onResponse: $filePath")
        if (targetFile.exists()){
            openFile(targetFile)
        } else {
            download(url)
        }
    }

    fun download(url: String,callback: UpdateCallback = this.callback,fileName: String? = null) {
        // Asking for identity encoding stops OkHttp from decompressing the body transparently, so
        // the bytes written match the length the server reports and the size checks above.
        val request =
            Request.Builder().addHeader("Accept-Encoding", "identity").url(url).build()
        // One client is created on first use and reused for later downloads.
        if (okHttpClient == null) {
            okHttpClient = OkHttpClient()
        }
        val filename = fileName ?: "${url.md5()}.${FileUtils.getFileExtension(url)}"
        // Only the newest call is kept, so cancel stops that one and not earlier downloads still
        // running.
        call = okHttpClient!!.newCall(request)
        call!!.enqueue(
            OkHttpCallBack(callback, filePath,filename)
        )
    }

    fun cancel() {
        call?.cancel()
    }

    /**
     * OkHttpCallBack invokes these methods on OkHttp's background thread, so implementations
     * switch to the main thread before touching the UI.
     */
    interface UpdateCallback {
        fun onProgress(progress: Int)
        fun onSuccess(filePath: String)
        fun onFailure()
    }

    /**
     * Used when no callback is given: it posts a toast to the main thread on success or failure
     * and ignores progress.
     */
    private val callback: UpdateCallback = object : UpdateCallback {

        override fun onSuccess(filePath: String) {
            Log.e(TAG, "onSuccess: $filePath" )
            GlobalScope.launch(Dispatchers.Main) {
                toast("文件下载成功")
            }
        }

        override fun onFailure() {
            Log.e(TAG, "onFailure: " )
            GlobalScope.launch(Dispatchers.Main) {
                toast("文件下载失败")
            }
        }

        override fun onProgress(progress: Int) {
        }

    }

}
