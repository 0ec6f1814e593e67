/*
 * Carries OSS access keys, STS token, bucket, endpoint, folder and region.
 */
package com.w.starrcollege.mine.bean

data class OssToken(
	val accessKeyId: String,
	val accessKeySecret: String,
	val bucket: String,
	val endpoint: String,
	val folder: String,
	val region: String,
	val stsToken: String
)
