package app.network;

import android.content.Context;
import android.util.Log;

import app.achievement.HttpRequest;

import chain.InterceptorChain;

import com.briroren.retailerloyalty.util.AppUtils;

import app.ui.common.DateUtils;

import http.CacheControl;
import http.CacheControlBuilder;
import http.HttpHeaders;
import http.HttpInterceptor;
import http.HttpResponse;
import http.HttpUrl;
import http.RequestBuilder;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import runtime.Intrinsics;

public final class CacheInterceptor implements HttpInterceptor {
    public final Context context;

    public CacheInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        HttpResponse response;
        // The whole body, including the network call, holds this instance's lock. Requests through
        // one interceptor therefore run one at a time.
        synchronized (this) {
            HttpRequest httpRequest = chain.request;
            Context context = this.context;
            SimpleDateFormat simpleDateFormat = DateUtils.dateFormat;
            // Connectivity is checked on every request.
            if (!AppUtils.isNetworkAvailable(context)) {
                // Offline: answer only from the cache, accepting entries up to a week old
                httpRequest.getClass();
                RequestBuilder requestBuilder = new RequestBuilder(httpRequest);
                requestBuilder.header("Cache-Control", "public, only-if-cached, max-stale=604800");
                httpRequest = requestBuilder.build();
            } else if (Intrinsics.areEqual(((HttpHeaders) httpRequest.headers).get("forceOnline"), "true")) {
                Log.e("forceOnline ", "cache : true " + ((HttpUrl) httpRequest.url));
            } else {
                Log.e("forceOnline", "cache : false " + ((HttpUrl) httpRequest.url));
                CacheControlBuilder cacheControlBuilder = new CacheControlBuilder();
                // Other online requests get a Cache-Control header with a 30-second max-age in
                // place of the original request.
                cacheControlBuilder.maxAge(30, TimeUnit.SECONDS);
                CacheControl cacheControl = cacheControlBuilder.build();
                RequestBuilder onlineRequestBuilder = new RequestBuilder(httpRequest);
                onlineRequestBuilder.header("Cache-Control", cacheControl.toString());
                httpRequest = onlineRequestBuilder.build();
            }
            // The response from the chain is returned as is.
            response = chain.proceed(httpRequest);
            HttpResponse linkedResponse = response.linkedResponse;
            Logger logger = Logger.instance;
            Object[] args = new Object[0];
            logger.getClass();
            com.bumptech.glide.c_2.l(args);
        }
        return response;
    }
}
