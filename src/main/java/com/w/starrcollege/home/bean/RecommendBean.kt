/*
 * Wraps a mutable list of recommendation items in one holder.
 */
package com.w.starrcollege.home.bean

class RecommendBean(val list: MutableList<RecommendItemBean>)
