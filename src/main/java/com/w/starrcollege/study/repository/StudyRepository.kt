/*
 * Fetches the study home data through a lazily created Retrofit service, wrapping the call so that
 * a failure comes back as an error result carrying the default network notice.
 */
package com.w.starrcollege.study.repository

import com.w.core.network.BaseRepository
import com.w.core.network.Result
import com.w.starrcollege.net.StarRetrofitClient
import com.w.starrcollege.study.api.StudyApi
import com.w.starrcollege.study.bean.StudyDto
import com.w.starrcollege.util.Constants

class StudyRepository : BaseRepository() {
    private val studyApi: StudyApi by lazy {
        StarRetrofitClient.getService(StudyApi::class.java)
    }

    suspend fun homeLearning(count: Int = 10): Result<StudyDto?> {
        // The count is sent in a parameter map under the key count.
        val map = mutableMapOf<String, Int>("count" to count)
        return safeApiCall(call = { executeResponse(studyApi.homeLearning(map)) }, errorMessage = Constants.defaultNetworkNotice)
    }
}
