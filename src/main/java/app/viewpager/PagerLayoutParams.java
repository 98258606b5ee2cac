/*
 * Per-child layout parameters for the pager: decor flag, gravity, width factor, measure flag and
 * position. Built in code, they fill the parent; inflated from XML, they also read layout_gravity,
 * defaulting to TOP.
 */
package app.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {

    public boolean isDecor;

    public int gravity;

    public float widthFactor = 0.f;

    public boolean needsMeasure;

    public int position;

    public PagerLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }

    public PagerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_gravity});
        // Index 0 refers to the single attribute requested above.
        gravity = a.getInteger(0, Gravity.TOP);

        // The styled attribute array is released once gravity has been read.
        a.recycle();
    }
}
