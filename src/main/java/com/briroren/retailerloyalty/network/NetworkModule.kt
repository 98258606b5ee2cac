/*
 * Supplies the network pieces in dependency order. The logging interceptor and the token
 * authenticator feed provideOkHttpBuilder; its client and the two factories feed provideRetrofit;
 * provideNetworkServices turns that Retrofit into the NetworkServices proxy.
 */
package com.briroren.retailerloyalty.network

import app.network.CacheInterceptor
import app.network.ConverterFactory
import com.briroren.retailerloyalty.BuildConfig
import com.briroren.retailerloyalty.MyApplication
import com.briroren.retailerloyalty.util.Constants
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import prefs.AppPreferences
import prefs.AuthPreferences
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Builds the network stack the graph hands to every repo: OkHttp with the cache, the auth
 * interceptor and the token authenticator, and Retrofit on Constants.BASE_URL with Gson and
 * RxJava 2.
 */
object NetworkModule {
    @JvmStatic
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BODY logs the headers and bodies of every call in debug builds; release builds log
        // nothing.
        logging.setLevel(if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        return logging
    }

    /**
     * CacheInterceptor answers from the HTTP cache when there is no network (requests without
     * the forceOnline header), so the client carries a cache in the app's cache directory.
     */
    @JvmStatic
    fun provideOkHttpBuilder(
        loggingInterceptor: HttpLoggingInterceptor,
        authInterceptor: AuthInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        application: MyApplication
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so CacheInterceptor sees the
        // request first and the logger sees it after authInterceptor has changed it. The
        // authenticator is asked only on 401 replies. The cache holds up to 10 × 1024 × 1024 =
        // 10,485,760 bytes, and each of the three timeouts is 60 seconds.
        return OkHttpClient.Builder()
            .cache(Cache(File(application.cacheDir, "http_cache"), 10L * 1024 * 1024))
            .addInterceptor(CacheInterceptor(application))
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .authenticator(tokenAuthenticator)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    @JvmStatic
    fun provideConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    @JvmStatic
    fun provideRxJava2CallAdapterFactory(): RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    /** An empty body converts to null (ConverterFactory) before Gson sees it. */
    @JvmStatic
    fun provideRetrofit(
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava2CallAdapterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit {
        // Order matters: Retrofit tries converter factories in the order they are added, so
        // ConverterFactory is asked before Gson for every response type.
        return Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(ConverterFactory())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }

    @JvmStatic
    fun provideNetworkServices(retrofit: Retrofit): NetworkServices = retrofit.create(NetworkServices::class.java)

    /**
     * The authenticator gets both preference stores: the tokens and the app state.
     */
    @JvmStatic
    fun provideTokenAuth(authPreferences: AuthPreferences, appPreferences: AppPreferences): TokenAuthenticator =
        TokenAuthenticator(authPreferences, appPreferences)
}
