/*
 * Wraps a mutable list of shortcuts; as a plain class, it compares by identity.
 */
package com.w.starrcollege.home.bean

class HomeShortCut(val list: MutableList<ShortCutBean>)
