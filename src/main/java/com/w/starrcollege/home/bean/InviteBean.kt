/*
 * One invitation record; only invitationId is required, and every other field defaults to null.
 */
package com.w.starrcollege.home.bean

data class InviteBean(
    val invitationId:Int,
    val inviteTime:String?=null,
    val sponsorId:Int?=null,
    val shortName:String?=null,
    val fullName:String?=null,
    val logo:String?=null,
    val intro:String?=null,
    val organName:String?=null
)
