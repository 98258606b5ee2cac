/*
 * Adds a bearer access token from the auth preferences to outgoing requests, except for a fixed
 * set of path and method pairs that pass through untouched. The constructor builds a separate
 * Retrofit client that is used only for the token refresh call. When a tokenized request comes
 * back 401 or 403, intercept blocks on a refresh, saves any new access token it gets, and retries
 * the request once with the stored token. The whole of intercept holds this instance's lock, so
 * calls through the same interceptor run one at a time, including any refresh.
 */
package com.briroren.retailerloyalty.network;

import android.content.SharedPreferences;
import android.util.Log;

import com.briroren.retailerloyalty.MyApplication;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.network.refreshToken.RefreshAccessTokenResponseModel;
import com.briroren.retailerloyalty.preferences.AuthPreferencesImpl;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import prefs.AppPreferences;
import prefs.AuthPreferences;

import com.briroren.retailerloyalty.util.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;


public final class AuthInterceptor implements Interceptor {
    public final AuthPreferences authPreferences;

    public final AppPreferences preference;

    /**
     * Builds the refresh service. Its client has only a logging interceptor and not this one, so
     * the refresh request never re-enters intercept.
     */
    public final Retrofit retrofit;

    /**
     * The null checks throw before any field is set. application is checked but not stored.
     */
    public AuthInterceptor(AuthPreferences authPreferences, MyApplication application, AppPreferences preference) {
        Intrinsics.checkNotNullParameter(authPreferences, "authPreferences");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(preference, "pref");
        this.authPreferences = authPreferences;
        this.preference = preference;

        Retrofit.Builder builder2 = new Retrofit.Builder();
        builder2.baseUrl(Constants.BASE_URL);
        builder2.addConverterFactory(GsonConverterFactory.create());
        builder2.addCallAdapterFactory(RxJava2CallAdapterFactory.create());


        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(interceptor);

        // Client timeouts, all given in seconds
        TimeUnit unit = TimeUnit.SECONDS;
        builder.callTimeout(60, unit);
        builder.connectTimeout(60, unit);
        builder.writeTimeout(60, unit);
        builder.readTimeout(60, unit);
        // Lets OkHttp silently retry a request on this client after a connection failure.
        builder.retryOnConnectionFailure(true);

        builder2.client(builder.build());

        Retrofit build = builder2.build();
        this.retrofit = build;
    }

    @Override
    // okhttp3.Interceptor
    public final Response intercept(Chain chain) throws IOException {
        // Holding the lock means one request's blocking refresh also holds up every other request
        // sent through this interceptor.
        synchronized(this) {
            NetworkServices networkServices = (NetworkServices) this.retrofit.create(NetworkServices.class);

            // Requests matching these path prefixes go out unchanged, with no Authorization
            // header. encodedPath() starts with "/", so the prefixes do too. The path match is
            // case-sensitive, while the method match ignores case, so "POST" and "post" both
            // qualify.
            if ((kotlin.text.StringsKt.startsWith(chain.request().url().encodedPath(), "/user/forgot/", false) && StringsKt.startsWith(chain.request().method(), "post", true)) || ((StringsKt.startsWith(chain.request().url().encodedPath(), "/user/verifyotp/", false) && StringsKt.startsWith(chain.request().method(), "post", true)) || ((StringsKt.startsWith(chain.request().url().encodedPath(), "/user/token/obtain/", false) && StringsKt.startsWith(chain.request().method(), "post", true)) || ((StringsKt.startsWith(chain.request().url().encodedPath(), "/user/signup/", false) && StringsKt.startsWith(chain.request().method(), "get", true)) || ((StringsKt.startsWith(chain.request().url().encodedPath(), "/glpadmin/message/data/", false) && StringsKt.startsWith(chain.request().method(), "put", true)) || ((StringsKt.startsWith(chain.request().url().encodedPath(), "/message/notification/", false) && StringsKt.startsWith(chain.request().method(), "get", true)) || (StringsKt.startsWith(chain.request().url().encodedPath(), "/message/notification/", false) && StringsKt.startsWith(chain.request().method(), "patch", true)))))))) {
                Response proceed = chain.proceed(chain.request());
                return proceed;
            }

            Log.e("djvbjrbjv", chain.request().url().encodedPath());


            // Reads the token fresh on each call. If no "access_token" is stored, getString
            // returns null and the header is sent as "Bearer null".
            Request request = chain.request().newBuilder().header("Authorization", "Bearer " + ((SharedPreferences) ((AuthPreferencesImpl) this.authPreferences).sharedPreferences.getValue()).getString("access_token", null)).build();
            Response response = chain.proceed(request);
            // Only these two codes trigger a refresh. Every other response, success or error, is
            // returned as it is.
            if ((response.code() == 401) || (response.code() == 403)) {
                retrofit2.Response refreshAccessTokenRequestModelResponse;
                try {
                    // runBlocking parks this OkHttp thread until the refresh coroutine completes,
                    // and its result is cast to a Retrofit response.
                    refreshAccessTokenRequestModelResponse = (retrofit2.Response) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AuthInterceptorRefreshAccessToken(this, networkServices, null));
                } catch (InterruptedException e) {
                    // An interruption is rethrown as an IOException, the only checked exception
                    // intercept may throw, so the caller sees the call fail.
                    throw new IOException(e);
                }

                Log.e("REFRESH_TOKEN", "refreshAccessTokenRequestModelResponse :" + refreshAccessTokenRequestModelResponse + " ");
                // A non-200 refresh does nothing further here, and the original 401/403 response
                // reaches the return at the end.
                if (refreshAccessTokenRequestModelResponse.code() != 200) {
                    Log.e("REFRESH_TOKEN", "goto :login page ");
                } else {
                    Log.e("REFRESH_TOKEN", "goto repsonse: ");
                    Log.e("REFRESHTOKKEN", "OLD");
                    CommonResponseModel refreshResponseModel = (CommonResponseModel) refreshAccessTokenRequestModelResponse.body();

                    // Any null in this chain (body, response data, access) skips the save, so the
                    // retry below reuses whichever token was already stored.
                    if (refreshResponseModel != null) {
                        RefreshAccessTokenResponseModel refreshAccessTokenResponseModel = (RefreshAccessTokenResponseModel) refreshResponseModel.getResponseData();
                        if (refreshAccessTokenResponseModel != null) {
                            String accessToken = refreshAccessTokenResponseModel.getAccess();
                            if (accessToken != null) {
                                ((AuthPreferencesImpl) this.authPreferences).saveAccessToken(accessToken);
                            }
                        }
                    }

                    // Releases the first response before the chain is proceeded a second time.
                    response.close();

                    // Built from the original request, not from request, and re-reads the
                    // preference so that a token saved just above is used.
                    Request request2 = chain.request().newBuilder().header("Authorization", "Bearer " + ((SharedPreferences) ((AuthPreferencesImpl) this.authPreferences).sharedPreferences.getValue()).getString("access_token", null)).build();
                    // The retry is returned whatever its status. No second refresh is tried, so
                    // each call refreshes at most once.
                    return chain.proceed(request2);
                }
            }
            return response;
        }
    }
}
