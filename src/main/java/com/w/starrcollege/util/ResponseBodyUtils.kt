/*
 * Turns an OkHttp response body into text without using it up. The whole body is buffered in the
 * source, and only clones of that buffer are read, so the body is still there for whoever reads it
 * next. A gzip-encoded body is unzipped from a copy into a fresh buffer first. Null comes back
 * when there is no body, when the start looks binary, or when the declared length is zero.
 */
package com.w.starrcollege.util

import java.io.EOFException
import java.nio.charset.StandardCharsets
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

object ResponseBodyUtils {
    fun readResponseBody(response: Response): String? {
        val responseBody = response.body ?: return null
        val source = responseBody.source()
        // Buffer the entire body.
        source.request(Long.MAX_VALUE)
        var buffer = source.buffer
        if ("gzip".equals(response.headers["Content-Encoding"], true)) {
            GzipSource(buffer.clone()).use { gzippedResponseBody ->
                buffer = Buffer()
                buffer.writeAll(gzippedResponseBody)
            }
        }
        val contentType = responseBody.contentType()
        val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        // Checked on the unzipped bytes, so a gzip body is judged by its content.
        if (!isProbablyUtf8(buffer)) return null
        // A length of -1, meaning unknown, is still read; only a declared zero gives null.
        return if (responseBody.contentLength() != 0L) {
            buffer.clone().readString(charset)
        } else {
            null
        }
    }

    fun isProbablyUtf8(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // At most 64 bytes and 16 code points are checked. A body starting with byte 0x00
            // fails, since that is a control character and not whitespace.
            val byteCount = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }
}
