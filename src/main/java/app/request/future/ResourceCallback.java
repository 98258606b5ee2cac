/*
 * Declares the two outcomes a load reports: failure with its GlideException, or a ready resource
 * together with its target.
 */
package app.request.future;

import com.bumptech.glide.load.engine.GlideException;

import app.imageload.Target;

public interface ResourceCallback {
    void onLoadFailed(GlideException e, Target target, boolean isFirstResource);

    void onResourceReady(Object resource, Target target);
}
