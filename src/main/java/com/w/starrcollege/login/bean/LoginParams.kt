/*
 * The base for login requests; each subclass passes a fixed mode string.
 */
package com.w.starrcollege.login.bean

abstract class LoginParams(open val mode: String)
