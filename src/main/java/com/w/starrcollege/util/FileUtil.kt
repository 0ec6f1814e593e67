/*
 * Turns a file or content Uri into a local path and looks up a MIME type from a path's extension.
 * For content Uris, the data is copied into the app's external cache under its display name.
 */
package com.w.starrcollege.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.FileUtils
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.w.starrcollege.StarApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun uriToFileApiQ(context: Context = StarApplication.application, uri: Uri): String {
    var file: File? = null
    //android10以上转换
    if (uri.scheme == ContentResolver.SCHEME_FILE) {
        file = File(uri.path)
    } else {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //把文件复制到沙盒目录
            val contentResolver = context.contentResolver
            val cursor = contentResolver.query(uri, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val fileName =
                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                try {
                    val input = contentResolver.openInputStream(uri)
                    // Only the last segment of the display name is kept, so the copy lands
                    // directly in the cache directory, overwriting any file with that name.
                    val cache = File(context.externalCacheDir?.absolutePath, File(fileName).name)
                    val fos = FileOutputStream(cache)
                    if (input != null) {
                        // android.os.FileUtils.copy exists only from API 29.
                        FileUtils.copy(input, fos)
                    }
                    // Assigned only after the copy, so an IOException leaves file null.
                    file = cache
                    fos.close()
                    input?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
    return file!!.absolutePath
}

/**
 * 根据文件路径获取mimeType
 */
fun getMimeType(filePath: String?): String? {
    // An empty or unknown extension makes the lookup return null.
    val ext = MimeTypeMap.getFileExtensionFromUrl(filePath)
    val webMimeType = MimeTypeMap.getSingleton()
    return webMimeType.getMimeTypeFromExtension(ext)
}
