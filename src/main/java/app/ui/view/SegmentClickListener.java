package app.ui.view;

import android.view.View;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

/**
 * Each segment gets its own listener, which carries that segment's position in the group.
 */
public final class SegmentClickListener implements View.OnClickListener {
    public final SegmentedButtonGroup group;
    public final int position;

    public SegmentClickListener(SegmentedButtonGroup segmentedButtonGroup, int i) {
        this.group = segmentedButtonGroup;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SegmentedButtonGroup segmentedButtonGroup = this.group;
        if (segmentedButtonGroup.H && segmentedButtonGroup.I) {
            segmentedButtonGroup.c(this.position, true, segmentedButtonGroup.w);
        }
    }
}
