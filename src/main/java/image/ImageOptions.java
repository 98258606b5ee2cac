/*
 * Holds Glide request options as static fields. The private constructor prevents any instance.
 */
package image;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Shared Glide request options for the app's image loads: results are cached on disk.
 */
public final class ImageOptions {
    public static final RequestOptions defaultOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    /**
     * decodeOption is the same instance as defaultOptions, not a copy, so both names refer to one
     * set of options.
     */
    public static final RequestOptions decodeOption = defaultOptions;

    private ImageOptions() {
    }
}
