/*
 * Immutable data class of four non-null strings with generated equals, hashCode and copy.
 */
package com.w.starrcollege.base

data class ScanBean(
    val action: String,
    val app: String,
    val description: String,
    val serial: String
)
