/*
 * Declares an empty class with no fields or members.
 */
package com.w.starrcollege.study.bean

class StudyLoginBean {
}
