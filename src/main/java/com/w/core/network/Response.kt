/*
 * Generic server reply holding a code, a message, a data payload and a count.
 */
package com.w.core.network

data class Response<T>(val code: Int, val msg: String?, val data:T?, val count: Int = 0 )
