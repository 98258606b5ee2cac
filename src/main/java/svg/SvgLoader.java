/*
 * Fetches and parses an SVG on a new thread for each call, renders it to a Picture and posts the
 * resulting drawable to the main thread, where the ImageView is changed. One lazily created
 * instance is shared.
 */
package svg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads an SVG image from a URL into an ImageView (AndroidSVG renders it on a background thread).
 */
public final class SvgLoader {
    private static SvgLoader instance;
    public Context context;

    public static SvgLoader init() {
        return getInstance();
    }

    public static SvgLoader getInstance() {
        if (instance == null) {
            instance = new SvgLoader();
        }
        return instance;
    }

    public SvgLoader with(Context context) {
        // Replaces the context kept on the shared instance, so the last caller's context stays
        // held.
        this.context = context;
        return this;
    }

    public void load(ImageView imageView, Uri uri) {
        // The Handler on the main looper is what lets the view be updated with the worker thread's
        // result.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(uri.toString()).openStream()) {
                PictureDrawable drawable = new PictureDrawable(SVG.getFromInputStream(in).renderToPicture());
                main.post(() -> {
                    // A software layer lets the Picture draw on devices whose hardware canvas
                    // cannot draw pictures.
                    imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    imageView.setImageDrawable(drawable);
                });
            } catch (Exception ignored) {
                // The image view keeps what it showed.
            }
        }).start();
    }
}
