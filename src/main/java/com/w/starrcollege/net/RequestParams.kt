package com.w.starrcollege.net

import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun Any.toRequestBodyMap(): Map<String, RequestBody> {
    return try {
        // The object is round-tripped through JSON so its fields become map entries keyed by their
        // serialized names; read as strings, a number or a boolean keeps its JSON text ("1", "true").
        val requestDataMap = GsonUtils.fromJson<Map<String, String?>>(
            GsonUtils.toJson(this),
            GsonUtils.getMapType(String::class.java, String::class.java)
        )
        generateRequestBody(requestDataMap)
    } catch (e: Exception) {
        e.printStackTrace()
        // A failure goes to the caller, so no request is sent with its parts missing.
        throw e
    }
}

fun Any.toParamsMap(): Map<String, Any> {
    return try {
        GsonUtils.fromJson(GsonUtils.toJson(this), Map::class.java) as Map<String, Any>
    } catch (e: Exception) {
        e.printStackTrace()
        emptyMap()
    }
}

fun generateRequestBody(requestDataMap: Map<String, String?>): Map<String, RequestBody> {
    val requestBodyMap = HashMap<String, RequestBody>()
    for (key in requestDataMap.keys) {
        // Null values become empty parts, so the key is still sent.
        val value = requestDataMap[key] ?: ""
        requestBodyMap[key] = value
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }
    return requestBodyMap
}
