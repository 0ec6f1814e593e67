/*
 * Wraps a session list; the display getters read only the first item and return null when the list
 * is empty.
 */
package com.w.starrcollege.home.bean

import android.text.Spanned
import com.w.starrcollege.util.fromHtml

data class SessionBean(
    val list: List<SessionItemBean>
){
    fun getShowImg(): String? {
        return list.firstOrNull()?.poster
    }

    fun getShowName(): Spanned? {
        return list.firstOrNull()?.title?.let { fromHtml(it) }
    }

    fun getShowLimitCount(): String {
        return "200"
    }
}
