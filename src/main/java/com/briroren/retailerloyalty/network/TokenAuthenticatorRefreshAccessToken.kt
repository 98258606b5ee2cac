package com.briroren.retailerloyalty.network

import android.util.Log
import app.network.adapter.DispatchingAdapter
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.network.refreshToken.RefreshAccessTokenResponseModel
import retrofit2.Callback
import com.briroren.retailerloyalty.network.refreshToken.RefreshAccessTokenRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal fun TokenAuthenticator.refreshAccessTokenForAuthenticator(networkServices: NetworkServices) {

    Log.e("REFRESH_TOKEN", "authPreferences.getRefreshToken")

    // The call is enqueued asynchronously; DispatchingAdapter's TokenAuthenticator kind receives
    // the result and saves the new access token.
    networkServices.refreshToken(
        preference?.profile?.user?.id, RefreshAccessTokenRequestModel(authPreferences!!.refreshToken), "true"
    ).enqueue(DispatchingAdapter(this, 9) as Callback<CommonResponseModel<RefreshAccessTokenResponseModel>>)
}

/** The block TokenAuthenticator.authenticate runs with runBlocking: the refresh call above. */
internal class TokenAuthenticatorRefreshAccessToken(
    private val owner: TokenAuthenticator,
    private val networkServices: NetworkServices,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.refreshAccessTokenForAuthenticator(networkServices)
}
