/*
 * The student profile carried in LoginData. portrait and realName are mutable, and several fields
 * take defaults when a caller leaves them out.
 */
package com.w.starrcollege.login.bean

data class Student(
    val gender: Int,
    val nickName: String,
    val phone: String = "",
    var portrait: String,
    var realName: String,
    val sponsorId: Int = 0,
    val sponsorName: String,
    val userId: String,
    val englishName: String = "",

    val vip: Boolean = false,
    //	星學系統生育天數
    val ageInDays: Int = 0,
    val email: String? = null,
    val jobTitle: String? = null,
    val company: String? = null,
    /**
     * 官方：FORMAL  臨時：INVITED
     */
    val sponsorStatus: String? = null
) {
    /**
     * These are the values of sponsorStatus given in its comment: FORMAL for official, INVITED for
     * temporary. The field itself stays a plain nullable String.
     */
    companion object {
        const val SPON_FORMAL = "FORMAL"
        const val SPON_INVITE = "INVITED"
    }
}
