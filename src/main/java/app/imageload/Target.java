/*
 * Declares what an image load target offers: size reporting to callbacks, holding the current
 * request, and hooks for load start, failure, clearing and a ready resource.
 */
package app.imageload;

import android.graphics.drawable.Drawable;

public interface Target extends b3.e_2 {

    void getSize(SizeCallback cb);

    void removeCallback(SizeCallback cb);

    d3.b_2 getRequest();

    void setRequest(com.bumptech.glide.request.a_2 request);

    void onLoadCleared(Drawable placeholder);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(Object resource);
}
