package com.w.core.network

/**
 * Outcome of a call. Success carries the envelope's data, msg and count; Error carries the
 * envelope's code as errorCode (-1 when no envelope came back) and its msg.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T?, val msg: String?, val count: Int = 0) : Result<T>()

    data class Error(val exception: Exception, var errorCode: Int = -1, val msg: String? = exception.message) :
        Result<Nothing>()
}
