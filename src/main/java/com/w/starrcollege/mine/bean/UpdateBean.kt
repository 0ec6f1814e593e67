/*
 * App update info: version, description, download URI and a force-update flag.
 */
package com.w.starrcollege.mine.bean

data class UpdateBean(
    val createTime: String,
    val dataId: Int,
    val description: String,
    val forceUpdate: Boolean,
    val packageURI: String,
    val version: String
) {
}
