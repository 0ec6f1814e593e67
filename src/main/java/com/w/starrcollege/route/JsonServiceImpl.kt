package com.w.starrcollege.route

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.blankj.utilcode.util.GsonUtils
import java.lang.reflect.Type

/**
 * ARouter's SerializationService: withObject extras travel as Gson JSON and are parsed back by the injectors.
 */
@Route(path = "/starRiver/json")
class JsonServiceImpl : SerializationService {
    override fun init(context: Context?) {}

    override fun <T> json2Object(input: String?, clazz: Class<T>): T = GsonUtils.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = GsonUtils.toJson(instance)

    override fun <T> parseObject(input: String?, clazz: Type): T = GsonUtils.fromJson(input, clazz)
}
