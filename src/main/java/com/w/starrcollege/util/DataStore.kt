/*
 * Persists settings and objects in the default MMKV store. Flags and the environment int are
 * stored directly, while other objects and lists are turned into JSON strings by Gson and parsed
 * back using the reified type at the call site.
 */
package com.w.starrcollege.util

import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.w.starrcollege.login.bean.LoginData

const val LOGIN_INFO = "userInfo"

/**
 * 环境
 */
const val ENVIRONMENT = "environment"

/**
 * 引导
 */
const val GUIDE = "guide"

/**
 * 隐私
 */
const val PRIVACY = "privacy"

/**
 * 忽略版本
 */
const val IGNORE_VERSION = "IGNORE_VERSION"

/**
 * Created when this file's top-level code is first loaded, so MMKV must be initialized before any
 * of these functions run.
 */
val dataStore: MMKV = MMKV.defaultMMKV()

fun removeValueForKey(key: String) {
    dataStore.removeValueForKey(key)
}

fun setEnvironment(value: Int) {
    dataStore.putInt(ENVIRONMENT, value)
}

/**
 * Reads 0 when no environment has been stored.
 */
fun getEnvironment() = dataStore.getInt(ENVIRONMENT, 0)

fun setGuide(flag: Boolean) {
    dataStore.putBoolean(GUIDE, flag)
}

fun isGuide() = dataStore.getBoolean(GUIDE, false)

fun setPrivacy(flag: Boolean) {
    dataStore.putBoolean(PRIVACY, flag)
}

fun isPrivacy() = dataStore.getBoolean(PRIVACY, false)

fun saveObject(key: String, obj: Any) {
    dataStore.putString(key, GsonUtils.toJson(obj))
}

fun deleteObject(key: String) {
    dataStore.removeValueForKey(key)
}

inline fun <reified T> saveListObject(key: String, list: List<T>) {
    dataStore.putString(key, GsonUtils.toJson(list))
}

/**
 * A missing key reads as "[]", so an absent list comes back empty.
 */
inline fun <reified T> getListObject(key: String): List<T> =
    GsonUtils.fromJson(dataStore.getString(key, "[]"), GsonUtils.getListType(T::class.java))

/**
 * With no stored value, a null string reaches Gson, which returns null for it.
 */
inline fun <reified T> getObject(key: String): T = GsonUtils.fromJson(dataStore.getString(key, null), T::class.java)

/**
 * A null login removes the stored entry instead of writing JSON for it.
 */
fun saveLoginData(loginData: LoginData?) {
    if (loginData != null) {
        saveObject(LOGIN_INFO, loginData)
    } else {
        deleteObject(LOGIN_INFO)
    }
}

fun saveIgnoreVersion(version: String) {
    saveObject(IGNORE_VERSION, version)
}

fun getLoginData() = getObject<LoginData>(LOGIN_INFO)

/**
 * The version was saved through saveObject, so it is held as a JSON string and read back through
 * Gson.
 */
fun getIgnoreVersion() = getObject<String>(IGNORE_VERSION)
