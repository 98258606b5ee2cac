package com.briroren.retailerloyalty.network

import com.briroren.retailerloyalty.network.refreshToken.RefreshAccessTokenRequestModel

internal fun TokenAuthenticator.refreshAccessTokenForAuthenticator(networkServices: NetworkServices) {

    authPreferences?.refreshToken
    com.bumptech.glide.c_2.l(arrayOf<Any>())

    // The call is enqueued asynchronously, and the authenticator itself receives the result as its
    // callback.
    networkServices.refreshToken(
        preference?.profile?.user?.id, RefreshAccessTokenRequestModel(authPreferences!!.refreshToken), "true"
    ).enqueue(this)
}
