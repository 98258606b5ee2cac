/*
 * Rewrites each outgoing OkHttp request's Cache-Control header according to network state before
 * passing it down the chain. Without a network, it asks only for cached responses up to a week
 * stale. With a network, a "forceOnline" header equal to "true" leaves the request unchanged.
 * Otherwise, it allows cached responses up to 30 seconds old.
 */
package app.network;

import android.content.Context;
import android.util.Log;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.briroren.retailerloyalty.util.AppUtils;


import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class CacheInterceptor implements Interceptor {
    public final Context context;

    public CacheInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        Request httpRequest;
        // Building the request holds this instance's lock; the network call runs outside it, so
        // requests through one interceptor can proceed at the same time.
        synchronized (this) {
            httpRequest = chain.request();
            Context context = this.context;
            if (!AppUtils.isNetworkAvailable(context)) {
                // Offline: answer only from the cache, accepting entries up to a week old
                Request.Builder requestBuilder = httpRequest.newBuilder();
                requestBuilder.header("Cache-Control", "public, only-if-cached, max-stale=604800");
                httpRequest = requestBuilder.build();
            } else if (Intrinsics.areEqual(httpRequest.header("forceOnline"), "true")) {
                Log.e("forceOnline ", "cache : true " + httpRequest.url());
            } else {
                Log.e("forceOnline", "cache : false " + httpRequest.url());
                CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
                // Responses up to 30 seconds old may be served from the cache instead of the
                // network.
                cacheControlBuilder.maxAge(30, TimeUnit.SECONDS);
                CacheControl cacheControl = cacheControlBuilder.build();
                Request.Builder onlineRequestBuilder = httpRequest.newBuilder();
                onlineRequestBuilder.header("Cache-Control", cacheControl.toString());
                httpRequest = onlineRequestBuilder.build();
            }
        }
        // The rewritten request goes to the rest of the chain; failures propagate to the caller as
        // IOException.
        response = chain.proceed(httpRequest);
        return response;
    }
}
