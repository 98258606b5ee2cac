/*
 * Serves two kinds of pre-draw handling, chosen by the constructor used. For a CoordinatorLayout
 * it calls onChildViewsChanged(0) before each draw. For a SizeDeterminer it waits until the target
 * width and height are usable, then passes the size to each pending callback. After that it
 * removes the determiner's pre-draw listener and clears the callbacks, so sizes are reported once
 * per batch.
 */
package app.coordinator;

import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.request.SingleRequest;

import app.imageload.SizeCallback;
import app.imageload.SizeDeterminer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    // 0: forwards pre-draw to a CoordinatorLayout, 1: reports the view size to a SizeDeterminer
    public final int type;
    public final Object target;

    public PreDrawListener(SizeDeterminer sizeDeterminer) {
        this.type = 1;
        // Held weakly so this listener does not keep the determiner alive; if it has been
        // collected, pre-draw does nothing.
        this.target = new WeakReference<>(sizeDeterminer);
    }

    public PreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.type = 0;
        this.target = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        boolean sizeValid = false;
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                ((CoordinatorLayout) obj).onChildViewsChanged(0);
                return true;
            default:
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                SizeDeterminer sizeDeterminer = (SizeDeterminer) ((WeakReference) obj).get();
                if (sizeDeterminer != null) {
                    ArrayList arrayList = sizeDeterminer.callbacks;
                    if (!arrayList.isEmpty()) {
                        int width = sizeDeterminer.getTargetWidth();
                        int height = sizeDeterminer.getTargetHeight();
                        // A dimension counts as valid when positive or equal to Integer.MIN_VALUE.
                        // For example, width 0 or height -1 leaves sizeValid false and the
                        // callbacks wait for a later pre-draw.
                        boolean widthValid = width > 0 || width == Integer.MIN_VALUE;
                        if (widthValid && (height > 0 || height == Integer.MIN_VALUE)) {
                            sizeValid = true;
                        }
                        if (sizeValid) {
                            // Iterates over a copy so callbacks may change the original list while
                            // being notified.
                            Iterator it = new ArrayList(arrayList).iterator();
                            while (it.hasNext()) {
                                ((SingleRequest) ((SizeCallback) it.next())).onSizeReady(width, height);
                            }
                            ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                // Removal is only possible on a live observer; a dead one throws
                                // on any call.
                                viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.layoutListener);
                            }
                            sizeDeterminer.layoutListener = null;
                            arrayList.clear();
                        }
                    }
                }
                // Always returns true so the current draw goes ahead in every case.
                return true;
        }
    }
}
