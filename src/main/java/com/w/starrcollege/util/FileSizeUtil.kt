package com.w.starrcollege.util

import java.util.Locale

/**
 * 文件大小格式化
 */
object FileSizeUtil {
    /**
     * Bytes as B, KB, MB or GB, with two decimals above bytes.
     */
    fun formatFileSize(size: Int): String {
        val units = arrayOf("KB", "MB", "GB")
        if (size < 1024) return "${size}B"
        var value = size / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit])
    }
}
