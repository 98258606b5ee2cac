/*
 * Works out the pixel width and height available for an image in a view. It subtracts padding and
 * prefers the layout-params size over the measured size. When neither gives a positive value and a
 * laid-out view uses WRAP_CONTENT, it falls back to the larger side of the default display, which
 * is cached in a static field. Otherwise it returns 0. This class's own methods do not read
 * sizeCallbacks or request.
 */
package app.imageload;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

public final class SizeDeterminer {

    public final ArrayList sizeCallbacks = new ArrayList();

    /**
     * Null until the first WRAP_CONTENT fallback, then shared by all instances and not recomputed.
     */
    public static Integer screenMaxDimension;

    public final View view;

    public y.f_2 request;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    public final int getHeight() {
        int padding = this.view.getPaddingTop() + this.view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // Missing layout params count as 0, so getDimension falls straight through to the measured
        // size.
        int layoutParamSize = layoutParams != null ? layoutParams.height : 0;
        return getDimension(this.view.getHeight(), layoutParamSize, padding);
    }

    public final int getWidth() {
        int padding = this.view.getPaddingLeft() + this.view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        int layoutParamSize = layoutParams != null ? layoutParams.width : 0;
        return getDimension(this.view.getWidth(), layoutParamSize, padding);
    }

    public final int getDimension(int viewSize, int paramSize, int padding) {
        // For example, a params height of 200 with 10 + 10 padding gives 180. MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2) minus padding is never positive, so those cases fall through.
        int adjustedParamSize = paramSize - padding;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }

        int adjustedViewSize = viewSize - padding;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }

        // While a layout is still requested, this branch is skipped and the method returns 0
        // rather than the screen size.
        if (!this.view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (Log.isLoggable("ViewTarget", Log.INFO)) {
                Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. " + "If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). " + "Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, " + "or use .override() with fixed dimensions.");
            }
            return getMaxDisplayLength(this.view.getContext());
        }

        // Reached, for example, for MATCH_PARENT on a view that has not been measured yet, or for
        // any size fully eaten by padding.
        return 0;
    }

    // The larger screen side, computed once and cached.
    private static int getMaxDisplayLength(Context context) {
        if (screenMaxDimension == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            e9.d_2.i(windowManager);
            Display display = windowManager.getDefaultDisplay();
            Point dimensions = new Point();
            display.getSize(dimensions);
            // A 1080 x 2340 display stores 2340, whichever way it is rotated.
            screenMaxDimension = Math.max(dimensions.x, dimensions.y);
        }
        return screenMaxDimension;
    }
}
