/*
 * Refreshes the access token for AuthInterceptor by calling NetworkServices.refreshToken
 * synchronously and returning the raw Retrofit Response. The wrapper class turns that call into a
 * suspend lambda over a CoroutineScope, which it ignores, as is the Continuation argument.
 */
package com.briroren.retailerloyalty.network

import android.util.Log
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.network.refreshToken.RefreshAccessTokenRequestModel
import com.briroren.retailerloyalty.network.refreshToken.RefreshAccessTokenResponseModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * Nothing is saved and isSuccessful is not checked here; execute() blocks the calling thread and
 * throws on network failure, which reaches the caller.
 */
internal suspend fun AuthInterceptor.refreshAccessTokenForInterceptor(networkServices: NetworkServices) = run {

    Log.e("REFRESH_TOKEN", "authPreferences.getRefreshToken")

    // The refresh token is read from authPreferences at call time, and the user id is passed as
    // null when profile or user is missing.
    networkServices.refreshToken(
        preference.profile?.user?.id, RefreshAccessTokenRequestModel(this.authPreferences.refreshToken), "true"
    ).execute()
}

/** The block AuthInterceptor.intercept runs with runBlocking: the refresh call above. */
internal class AuthInterceptorRefreshAccessToken(
    private val owner: AuthInterceptor,
    private val networkServices: NetworkServices,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Response<CommonResponseModel<RefreshAccessTokenResponseModel>> {
    override suspend fun invoke(scope: CoroutineScope) = owner.refreshAccessTokenForInterceptor(networkServices)
}
