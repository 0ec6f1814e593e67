/*
 * The class section of a search response: a count and the class items.
 */
package com.w.starrcollege.search.bean

import com.w.starrcollege.study.bean.ClassInfo

data class ClassesDto(
    val count: Int,
    val `data`: List<ClassInfo>
)
