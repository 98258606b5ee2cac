/*
 * Request options subclass whose overrides return this subtype from chained calls by casting the
 * base result. clone is routed through copy. freeze only sets the locked flag and returns this,
 * without calling the base freeze. SvgRequestManager wraps foreign default options in this class,
 * so the options it stores keep this type.
 */
package app.glide.svg;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

import decode.DecodeOption;

import engine.DiskCacheStrategy;
import engine.Transformation;

import app.request.future.BaseRequestFuture;
import app.request.future.DefaultRequestFuture;

import resource.Options;
import resource.ViewTarget;

public final class SvgRequestOptions extends DefaultRequestFuture {

    /**
     * into is declared here too and calls intoTarget with true, matching SvgRequestBuilder.into.
     */
    @Override
    public final BaseRequestFuture into(ViewTarget viewTarget) {
        return (SvgRequestOptions) intoTarget(viewTarget, true);
    }

    /**
     * lock goes through the base lock, while freeze sets the flag here.
     */
    @Override
    public final BaseRequestFuture lock() {
        return (SvgRequestOptions) super.lock();
    }

    /**
     * Returns the declared subtype so SvgRequestManager can store the merged options directly.
     */
    @Override
    public final SvgRequestOptions apply(BaseRequestFuture builder) {
        return (SvgRequestOptions) super.apply(builder);
    }

    /**
     * autoClone is delegated; its result must still be this subtype for the cast to succeed.
     */
    @Override
    public final BaseRequestFuture autoClone() {
        return (SvgRequestOptions) super.autoClone();
    }

    @Override
    public final BaseRequestFuture copy() {
        return (SvgRequestOptions) super.copy();
    }

    /**
     * Same result as copy; both rely on the base copy returning an SvgRequestOptions, or the cast
     * throws ClassCastException.
     */
    @Override
    public final Object clone() {
        return (SvgRequestOptions) super.copy();
    }

    @Override
    public final BaseRequestFuture resourceClass(Class cls) {
        return (SvgRequestOptions) super.resourceClass(cls);
    }

    @Override
    public final BaseRequestFuture decodeOption(DecodeOption decodeOption) {
        return (SvgRequestOptions) super.decodeOption(decodeOption);
    }

    @Override
    public final BaseRequestFuture options(Options options) {
        return (SvgRequestOptions) super.options(options);
    }

    @Override
    public final BaseRequestFuture error(int i) {
        return (SvgRequestOptions) super.error(i);
    }

    /**
     * Marks the options locked in place and returns the same object; unlike lock and the other
     * overrides, it does not call into the base class.
     */
    @Override
    public final BaseRequestFuture freeze() {
        this.locked = true;
        return this;
    }

    @Override
    public final BaseRequestFuture centerCrop() {
        return (SvgRequestOptions) super.centerCrop();
    }

    @Override
    public final BaseRequestFuture fitCenter() {
        return (SvgRequestOptions) super.fitCenter();
    }

    @Override
    public final BaseRequestFuture dontAnimate() {
        return (SvgRequestOptions) super.dontAnimate();
    }

    @Override
    public final BaseRequestFuture override(int width, int height) {
        return (SvgRequestOptions) super.override(width, height);
    }

    @Override
    public final BaseRequestFuture placeholder(int i) {
        return (SvgRequestOptions) super.placeholder(i);
    }

    @Override
    public final BaseRequestFuture placeholder(Drawable drawable) {
        return (SvgRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final BaseRequestFuture priority(Priority priority) {
        return (SvgRequestOptions) super.priority(priority);
    }

    @Override
    public final BaseRequestFuture transform(Transformation transformation, Options options) {
        return (SvgRequestOptions) super.transform(transformation, options);
    }

    @Override
    public final BaseRequestFuture diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (SvgRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final BaseRequestFuture dontTransform() {
        return (SvgRequestOptions) super.dontTransform();
    }
}
