/*
 * Request manager that hands out SvgRequestBuilder instances and keeps its default options as
 * SvgRequestOptions. Builders come from as. The other factory methods cast the base result, which
 * succeeds only when the base class builds its builders through as.
 */
package app.glide.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import app.request.future.DefaultRequestFuture;

public final class SvgRequestManager extends RequestManager {
    /**
     * Creates a fresh SvgRequestBuilder on each call, bound to this manager's Glide and Context.
     */
    @Override
    public final RequestBuilder as(Class cls) {
        return new SvgRequestBuilder(this.glide, this, cls, this.context);
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (SvgRequestBuilder) super.asDrawable();
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (SvgRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder load(Bitmap bitmap) {
        return (SvgRequestBuilder) super.load(bitmap);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (SvgRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (SvgRequestBuilder) super.load(str);
    }

    @Override
    public final void setRequestOptions(DefaultRequestFuture defaultRequestOptions) {
        // Wrap foreign options so later calls keep returning SvgRequestOptions.
        if (defaultRequestOptions instanceof SvgRequestOptions) {
            super.setRequestOptions(defaultRequestOptions);
        } else {
            // Applies the incoming options onto a new SvgRequestOptions, so their settings carry
            // over while the stored object has the subtype.
            super.setRequestOptions(new SvgRequestOptions().apply(defaultRequestOptions));
        }
    }

    /**
     * Lifecycle and tree node go straight to the base manager.
     */
    protected SvgRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
