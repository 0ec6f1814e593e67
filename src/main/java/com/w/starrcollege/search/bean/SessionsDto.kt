/*
 * The session section of a search response: a count and the session items.
 */
package com.w.starrcollege.search.bean

import com.w.starrcollege.home.bean.SessionItemBean

data class SessionsDto(
    val count: Int,
    val `data`: List<SessionItemBean>
)
