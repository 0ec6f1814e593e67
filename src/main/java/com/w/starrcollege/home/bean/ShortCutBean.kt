package com.w.starrcollege.home.bean

/**
 * Every field is nullable and defaults to null.
 */
data class ShortCutBean(val name:String? = null,
                        val icon:String? = null,
                        val uri:String? = null)
