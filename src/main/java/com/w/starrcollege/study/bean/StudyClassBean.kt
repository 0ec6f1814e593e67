/*
 * Wraps a list of ClassInfo entries in one immutable data class.
 */
package com.w.starrcollege.study.bean

data class StudyClassBean(val list: List<ClassInfo>) {

}
