/*
 * Request builder whose overrides cast each base-builder result back to SvgRequestBuilder, so the
 * object carried along a call chain stays this subtype. Most methods delegate to the base builder.
 * The Uri, String and ImageSource loaders instead store the model directly and return this.
 */
package app.glide.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import decode.DecodeOption;

import engine.DiskCacheStrategy;
import engine.Transformation;

import model.ImageSource;

import app.request.future.BaseRequestFuture;
import app.request.future.ResourceCallback;

import resource.Options;
import resource.ViewTarget;

public final class SvgRequestBuilder extends RequestBuilder {
    /**
     * Passes true as the second argument of intoTarget; the result is cast, so intoTarget must
     * hand back this builder type.
     */
    @Override
    public final BaseRequestFuture into(ViewTarget viewTarget) {
        return (SvgRequestBuilder) intoTarget(viewTarget, true);
    }

    @Override
    public final BaseRequestFuture lock() {
        return (SvgRequestBuilder) super.lock();
    }

    /**
     * Unlike its siblings, this ignores the value super returns and returns this, so chaining
     * continues on the same instance.
     */
    @Override
    public final RequestBuilder addListener(ResourceCallback resourceCallback) {
        super.addListener(resourceCallback);
        return this;
    }

    @Override
    public final RequestBuilder applyOptions(BaseRequestFuture baseRequestFuture) {
        return (SvgRequestBuilder) super.applyOptions(baseRequestFuture);
    }

    @Override
    public final RequestBuilder cloneBuilder() {
        return (SvgRequestBuilder) super.cloneBuilder();
    }

    @Override
    public final RequestBuilder load(Bitmap bitmap) {
        return (SvgRequestBuilder) super.load(bitmap);
    }

    /**
     * Stores the Uri as the model and sets isModelSet without calling the base load; a later load
     * of a Uri, String or ImageSource overwrites the model.
     */
    @Override
    public final RequestBuilder load(Uri uri) {
        this.model = uri;
        this.isModelSet = true;
        return this;
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (SvgRequestBuilder) super.load(num);
    }

    /**
     * Same direct assignment as the Uri overload, here with a String model.
     */
    @Override
    public final RequestBuilder load(String str) {
        this.model = str;
        this.isModelSet = true;
        return this;
    }

    /**
     * Same direct assignment, holding the ImageSource itself as the model.
     */
    @Override
    public final RequestBuilder load(ImageSource imageSource) {
        this.model = imageSource;
        this.isModelSet = true;
        return this;
    }

    @Override
    public final SvgRequestBuilder listener(ResourceCallback appResourceCallback) {
        return (SvgRequestBuilder) super.listener(appResourceCallback);
    }

    /**
     * apply and applyOptions share one path: both merge the given options through the base
     * applyOptions.
     */
    @Override
    public final BaseRequestFuture apply(BaseRequestFuture baseRequestFuture) {
        return (SvgRequestBuilder) super.applyOptions(baseRequestFuture);
    }

    /**
     * copy and clone both go through the base cloneBuilder, cast to this type.
     */
    @Override
    public final BaseRequestFuture copy() {
        return (SvgRequestBuilder) super.cloneBuilder();
    }

    @Override
    public final Object clone() {
        return (SvgRequestBuilder) super.cloneBuilder();
    }

    @Override
    public final BaseRequestFuture resourceClass(Class cls) {
        return (SvgRequestBuilder) super.resourceClass(cls);
    }

    @Override
    public final BaseRequestFuture options(Options options) {
        return (SvgRequestBuilder) super.options(options);
    }

    @Override
    public final BaseRequestFuture error(int i) {
        return (SvgRequestBuilder) super.error(i);
    }

    @Override
    public final BaseRequestFuture dontTransition() {
        return (SvgRequestBuilder) super.dontTransition();
    }

    @Override
    public final BaseRequestFuture centerCrop() {
        return (SvgRequestBuilder) super.centerCrop();
    }

    @Override
    public final BaseRequestFuture fitCenter() {
        return (SvgRequestBuilder) super.fitCenter();
    }

    @Override
    public final BaseRequestFuture dontAnimate() {
        return (SvgRequestBuilder) super.dontAnimate();
    }

    @Override
    public final BaseRequestFuture override(int width, int height) {
        return (SvgRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestFuture placeholder(int i) {
        return (SvgRequestBuilder) super.placeholder(i);
    }

    @Override
    public final BaseRequestFuture placeholder(Drawable drawable) {
        return (SvgRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public final BaseRequestFuture priority(Priority priority) {
        return (SvgRequestBuilder) super.priority(priority);
    }

    @Override
    public final BaseRequestFuture transform(Transformation transformation, Options options) {
        return (SvgRequestBuilder) super.transform(transformation, options);
    }

    @Override
    public final BaseRequestFuture diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (SvgRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final BaseRequestFuture dontTransform() {
        return (SvgRequestBuilder) super.dontTransform();
    }

    /**
     * Declared to return SvgRequestBuilder, like listener, so callers get the subtype without
     * casting.
     */
    @Override
    public final SvgRequestBuilder decodeOption(DecodeOption decodeOption) {
        return (SvgRequestBuilder) super.decodeOption(decodeOption);
    }

    /**
     * SvgRequestManager.as builds instances through this constructor, passing its Glide, itself,
     * the resource class and its context.
     */
    protected SvgRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }
}
