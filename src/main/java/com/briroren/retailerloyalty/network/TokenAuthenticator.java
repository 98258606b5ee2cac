package com.briroren.retailerloyalty.network;

import android.content.SharedPreferences;

import com.briroren.retailerloyalty.preferences.AuthPreferencesImpl;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import prefs.AppPreferences;
import prefs.AuthPreferences;

import com.briroren.retailerloyalty.util.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;


/**
 * OkHttp calls this on an authentication challenge. It runs a token refresh, then returns the
 * failed request carrying the token stored afterwards, or null when that token is missing or
 * unchanged.
 */
public final class TokenAuthenticator implements Authenticator {
    public final AuthPreferences authPreferences;

    public final AppPreferences preference;

    public final String tag;

    public final Retrofit retrofit;

    public TokenAuthenticator(AuthPreferences authPreferences, AppPreferences preference) {
        Intrinsics.checkNotNullParameter(authPreferences, "authPreferences");
        Intrinsics.checkNotNullParameter(preference, "prefrence");
        this.authPreferences = authPreferences;
        this.preference = preference;
        this.tag = "TokenAuthenticator";

        Retrofit.Builder builder2 = new Retrofit.Builder();
        builder2.baseUrl(Constants.BASE_URL);
        builder2.addConverterFactory(GsonConverterFactory.create());
        builder2.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(interceptor);

        // Client timeouts, all given in seconds
        TimeUnit unit = TimeUnit.SECONDS;
        builder.callTimeout(60, unit);
        builder.connectTimeout(60, unit);
        builder.writeTimeout(60, unit);
        builder.readTimeout(60, unit);
        builder.retryOnConnectionFailure(true);

        builder2.client(builder.build());

        Retrofit build = builder2.build();
        this.retrofit = build;
    }

    @Override
    // okhttp3.Authenticator
    public final Request authenticate(Route route, Response response) throws IOException {
        NetworkServices networkServices = (NetworkServices) this.retrofit.create(NetworkServices.class);
        try {
            // The refresh result is discarded. Only its effect on the stored token matters to the
            // header built below.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new TokenAuthenticatorRefreshAccessToken(this, networkServices, null));
        } catch (InterruptedException e) {
            throw new IOException(e);
        }

        // When the refresh stored no token, or the same one the request already carried, there is
        // nothing new to retry with: null hands the challenge back to the caller.
        String accessToken = this.authPreferences != null ? ((SharedPreferences) ((AuthPreferencesImpl) this.authPreferences).sharedPreferences.getValue()).getString("access_token", null) : null;
        if (accessToken == null || ("Bearer " + accessToken).equals(response.request().header("Authorization"))) {
            return null;
        }
        return response.request().newBuilder().header("Authorization", "Bearer " + accessToken).build();
    }
}
