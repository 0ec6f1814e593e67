/*
 * Wraps coroutine calls into Result values: safeApiCall turns a thrown Exception into an error,
 * and executeResponse turns a null response into one.
 */
package com.w.starrcollege.base

import com.w.core.network.Result
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * @Desc BaseRepository
 */
open class BaseRepository2 {

    suspend fun <T> safeApiCall(
        call: suspend () -> Result<T>,
        errorMessage: String
    ): Result<T> {
        // Any Exception, cancellation included, is printed and wrapped as an IOException carrying
        // errorMessage, with the original as cause.
        return try {
            call()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(IOException(errorMessage, e))
        }
    }


    suspend fun <T> executeResponse(
        response: T,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.(Result<T>) -> Unit)? = null
    ): Result<T> {
        return coroutineScope {
            // A null response gets errorCode -1 and runs errorBlock; otherwise successBlock runs
            // before a Success with an empty message.
            if (response == null) {
                val error = Result.Error(IOException("服务器端数据异常"))
                error.errorCode = -1
                errorBlock?.invoke(this, error)
                error
            } else {
                successBlock?.invoke(this)
                Result.Success(response, "")
            }
        }
    }
}
