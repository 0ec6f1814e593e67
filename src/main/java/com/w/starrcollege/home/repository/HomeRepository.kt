/*
 * Exposes the home page API calls as suspend functions that return Result. Each call runs through
 * safeApiCall with executeResponse and the default network notice. The Retrofit service is created
 * lazily from StarRetrofitClient on the first call.
 */
package com.w.starrcollege.home.repository

import com.w.core.network.BaseRepository
import com.w.core.network.Result
import com.w.starrcollege.home.api.HomeApi
import com.w.starrcollege.home.bean.HomePageData
import com.w.starrcollege.home.bean.InviteBean
import com.w.starrcollege.net.StarRetrofitClient
import com.w.starrcollege.util.Constants

class HomeRepository : BaseRepository() {
    /**
     * Built on first access, so the service is only created once a request is made.
     */
    private val homeApi by lazy {
        StarRetrofitClient.getService(HomeApi::class.java)
    }

    suspend fun getHomeData(): Result<HomePageData> =
        safeApiCall({ executeResponse(homeApi.getHomeData()) }, Constants.defaultNetworkNotice)

    suspend fun queryInvitation(): Result<InviteBean> = safeApiCall(
        { executeResponse(homeApi.queryInvitation()) }, Constants.defaultNetworkNotice)

    suspend fun acceptInvitation(inviteId: Int) = safeApiCall({
        executeResponse(
            homeApi.acceptInvitation(mutableMapOf<String, Any>().apply {
                this["invitationId"] = inviteId
            }),
        )
    }, Constants.defaultNetworkNotice)

    suspend fun declineInvitation(inviteId: Int) = safeApiCall({
        executeResponse(
            homeApi.declineInvitation(mutableMapOf<String, Any>().apply {
                this["invitationId"] = inviteId
            }),
        )
    }, Constants.defaultNetworkNotice)

}
