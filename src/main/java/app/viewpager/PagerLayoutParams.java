package app.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {

    public boolean isDecor;

    public int gravity;

    public float widthFactor = 0.f;

    public boolean needsMeasure;

    public int position;

    /**
     * Default params fill the parent in both directions.
     */
    public PagerLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }

    public PagerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(attrs, ViewPager.LAYOUT_ATTRS);
        // Gravity comes from the first pager layout attribute and falls back to TOP when it is not
        // set.
        gravity = a.getInteger(0, Gravity.TOP);

        a.recycle();
    }
}
