/*
 * A view that draws nothing of its own and measures itself to its suggested minimum size, within
 * the parent's constraints.
 */
package app.ui.view;

import android.content.Context;
import android.view.View;

public final class MinSizeView extends View {
    public MinSizeView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int max = Math.max(0, getSuggestedMinimumWidth());
        int max2 = Math.max(0, getSuggestedMinimumHeight());
        // E.g. a minimum width of 0 with an AT_MOST 200 spec measures 0, while an EXACTLY 200 spec
        // measures 200.
        int resolveSizeAndState = View.resolveSizeAndState(max, i, 0);
        int resolveSizeAndState2 = View.resolveSizeAndState(max2, i2, 0);
        setMeasuredDimension(resolveSizeAndState, resolveSizeAndState2);
    }
}
