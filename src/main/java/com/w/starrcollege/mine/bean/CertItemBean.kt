/*
 * Holds one certificate from myCerts, with its image, PDF and download URIs.
 */
package com.w.starrcollege.mine.bean

data class CertItemBean(
    val certificateId: Int,
    val createTime: String,
    val imageURI: String,
    val pdfURI: String,
    val downloadURI: String,
    val sessionName: String,
    val typeName: String
)
