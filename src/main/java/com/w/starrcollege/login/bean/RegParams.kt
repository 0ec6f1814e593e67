/*
 * The registration form values; every field is a required non-null string, including the received
 * code.
 */
package com.w.starrcollege.login.bean

data class RegParams(
    val phone: String,
    val code: String,
    val name: String,
    val englishName: String,
    val password: String
)
