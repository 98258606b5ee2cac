/*
 * Downloads and parses an SVG on a fresh thread for each call, then hands the rendered drawable to
 * the ImageView through the view's own post, so the view changes only on the UI thread.
 */
package svgloader;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads an SVG image from a URL into an ImageView (AndroidSVG renders it off the main thread).
 */
public final class SvgImageLoader {
    private static final SvgImageLoader INSTANCE = new SvgImageLoader();

    public static SvgImageLoader pluck() {
        return INSTANCE;
    }

    /**
     * The context is not kept; returning this only lets calls chain.
     */
    public SvgImageLoader with(Context context) {
        return this;
    }

    public void load(ImageView imageView, Uri uri) {
        new Thread(() -> {
            try (InputStream in = new URL(uri.toString()).openStream()) {
                PictureDrawable drawable = new PictureDrawable(SVG.getFromInputStream(in).renderToPicture());
                imageView.post(() -> {
                    imageView.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
                    imageView.setImageDrawable(drawable);
                });
            } catch (Exception e) {
                // String.valueOf turns a null message into "null" so that Log.e gets a string, and
                // the view keeps its previous image.
                android.util.Log.e("SvgImageLoader", String.valueOf(e.getLocalizedMessage()));
            }
        }).start();
    }
}
