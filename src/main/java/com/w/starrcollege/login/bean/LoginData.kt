/*
 * The reply body of login and register; both fields may be null.
 */
package com.w.starrcollege.login.bean

data class LoginData(
    var student: Student? = null,
    val token: String? = null
)
