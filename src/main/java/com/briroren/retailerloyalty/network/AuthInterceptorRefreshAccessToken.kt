package com.briroren.retailerloyalty.network

import android.util.Log
import com.briroren.retailerloyalty.network.refreshToken.RefreshAccessTokenRequestModel

internal suspend fun AuthInterceptor.refreshAccessTokenForInterceptor(networkServices: NetworkServices) = run {

    Log.e("REFRESH_TOKEN", "authPreferences.getRefreshToken")

    // The refresh call runs synchronously with execute(), so this coroutine blocks until it
    // returns.
    networkServices.refreshToken(
        preference.profile?.user?.id, RefreshAccessTokenRequestModel(this.authPreferences.refreshToken), "true"
    ).execute()
}
