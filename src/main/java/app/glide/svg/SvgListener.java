/*
 * Request callback that switches the target ImageView's layer type with the load outcome: a
 * software layer when a picture drawable arrives, no layer when loading fails. Both callbacks
 * assume the target is an ImageViewTarget whose view is an ImageView.
 */
package app.glide.svg;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import app.AppHolder;

import com.bumptech.glide.load.engine.GlideException;

import app.imageload.ImageViewTarget;
import app.imageload.Target;

import app.request.future.ResourceCallback;

public final class SvgListener implements ResourceCallback {
    /**
     * The holder argument is not kept.
     */
    public SvgListener(AppHolder holder) {
    }

    @Override
    public final void onLoadFailed(GlideException glideException, Target target, boolean isFirst) {
        // Back to no layer once loading fails.
        ((ImageView) ((ImageViewTarget) target).view).setLayerType(0, null);
    }

    @Override
    public final void onResourceReady(Object obj, Target target) {
        PictureDrawable drawable = (PictureDrawable) obj;
        // Picture drawables are drawn on a software layer.
        ((ImageView) ((ImageViewTarget) target).view).setLayerType(1, null);
    }
}
