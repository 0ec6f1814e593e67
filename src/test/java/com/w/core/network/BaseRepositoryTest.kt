/*
 * Checks how BaseRepository.safeApiCall, called with the fallback message 请求失败, turns a wrapped
 * server response or a thrown HTTP error into a Result. Code 0 becomes Success carrying the data,
 * message and count. Codes 10000 and 10002 become Error with that code and the server's message.
 * An HttpException becomes Error with code -1 and the fallback message.
 */
package com.w.core.network

import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

class BaseRepositoryTest {
    private val repository = BaseRepository()

    private fun call(response: Response<String>) = runBlocking {
        repository.safeApiCall({ repository.executeResponse(response) }, "请求失败")
    }

    @Test
    fun code0IsSuccessWithDataMsgAndCount() {
        assertEquals(Result.Success("d", "ok", 7), call(Response(0, "ok", "d", 7)))
    }

    @Test
    fun otherCodeIsErrorWithThatCodeAndServerMsg() {
        for (code in listOf(10000, 10002)) {
            val result = call(Response(code, "msg$code", "d")) as Result.Error
            assertEquals(code, result.errorCode)
            assertEquals("msg$code", result.msg)
        }
    }

    @Test
    fun httpFailureIsErrorWithTheNetworkNotice() {
        val result = runBlocking {
            repository.safeApiCall<String>({
                throw HttpException(retrofit2.Response.error<String>(500, "".toResponseBody()))
            }, "请求失败")
        }
        assertTrue(result is Result.Error)
        assertEquals(-1, (result as Result.Error).errorCode)
        assertEquals("请求失败", result.msg)
    }
}
