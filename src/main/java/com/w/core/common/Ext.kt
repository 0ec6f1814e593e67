package com.w.core.common

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The reified T is captured in a TypeToken, so type arguments such as List<Item> survive, unlike
 * with a plain Class.
 */
inline fun <reified T : Any> Gson.fromJson(json: String) = fromJson<T>(json, object : TypeToken<T>() {}.type)

/**
 * dp to px
 */
fun Int.getDp2px() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    Resources.getSystem().displayMetrics
)

/**
 * dp to px, as a property (15.dp2px) and as a plain call (getDp2px(15)).
 */
val Int.dp2px: Float
    @JvmName("dp2pxOf") get() = getDp2px()

@JvmName("getDp2pxOf")
fun getDp2px(value: Int) = value.getDp2px()

/**
 * sp to px
 */
fun Int.getSp2px() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    this.toFloat(),
    Resources.getSystem().displayMetrics
)

/**
 * dp to px
 */
fun Float.getDp2px() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    Resources.getSystem().displayMetrics
)

/**
 * sp to px
 */
fun Float.getSp2px() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    this,
    Resources.getSystem().displayMetrics
)

/**
 * Returns pixels for this context's current configuration, so width and height swap on rotation.
 */
fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

fun Context.getScreenHeight(): Int {
    return resources.displayMetrics.heightPixels
}
