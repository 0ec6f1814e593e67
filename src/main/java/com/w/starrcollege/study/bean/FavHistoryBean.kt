/*
 * Groups favorites and history with the selected tab index, which defaults to zero.
 */
package com.w.starrcollege.study.bean

class FavHistoryBean(
    var favorites: Favorites?,
    val history: History?,
    var tabPosition: Int = 0
)
