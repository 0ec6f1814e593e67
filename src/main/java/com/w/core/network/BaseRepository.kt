package com.w.core.network

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

open class BaseRepository {

    /**
     * Any exception thrown by call (no connection, an HTTP error status, a bad body) comes back as
     * Result.Error with errorMessage as its msg.
     */
    suspend fun <T> safeApiCall(call: suspend () -> Result<T>, errorMessage: String): Result<T> {
        return try {
            call()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(IOException(errorMessage, e))
        }
    }

    /**
     * Envelope code 0 is success; any other code is an Error with that code and the server's msg.
     */
    suspend fun <T> executeResponse(
        response: Response<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): Result<T> {
        return coroutineScope {
            if (response.code == 0) {
                successBlock?.invoke(this)
                Result.Success(response.data, response.msg, response.count)
            } else {
                errorBlock?.invoke(this)
                Result.Error(IOException(response.msg), response.code, response.msg)
            }
        }
    }
}
