package com.briroren.retailerloyalty.network

import android.util.Log
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.network.refreshToken.RefreshAccessTokenRequestModel
import com.briroren.retailerloyalty.network.refreshToken.RefreshAccessTokenResponseModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.Continuation

internal fun TokenAuthenticator.refreshAccessTokenForAuthenticator(networkServices: NetworkServices) {

    Log.e("REFRESH_TOKEN", "authPreferences.getRefreshToken")

    // The call runs synchronously; the callback saves the new access token before this returns.
    val call = networkServices.refreshToken(
        preference?.profile?.user?.id, RefreshAccessTokenRequestModel(authPreferences!!.refreshToken), "true"
    )
    val callback = RefreshTokenCallback(this)
    try {
        callback.onResponse(call, call.execute())
    } catch (e: Exception) {
        callback.onFailure(call, e)
    }
}

/**
 * Saves the refreshed access token. isSuccessful is not checked, but Retrofit gives failed
 * responses a null body, so those save nothing; a failure is only logged.
 */
internal class RefreshTokenCallback(private val owner: TokenAuthenticator) :
    Callback<CommonResponseModel<RefreshAccessTokenResponseModel>> {
    override fun onResponse(
        call: Call<CommonResponseModel<RefreshAccessTokenResponseModel>>,
        response: Response<CommonResponseModel<RefreshAccessTokenResponseModel>>
    ) {
        val access = response.body()?.responseData?.access
        // The token itself is kept out of the log.
        Log.e(owner.tag, "found data response as " + (if (access != null) "[hidden]" else null))
        if (access != null) {
            owner.authPreferences.saveAccessToken(access)
        }
    }

    override fun onFailure(call: Call<CommonResponseModel<RefreshAccessTokenResponseModel>>, t: Throwable) {
        Log.e(owner.tag, "found error as " + t.localizedMessage)
    }
}

/** The block TokenAuthenticator.authenticate runs with runBlocking: the refresh call above. */
internal class TokenAuthenticatorRefreshAccessToken(
    private val owner: TokenAuthenticator,
    private val networkServices: NetworkServices,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.refreshAccessTokenForAuthenticator(networkServices)
}
