/*
 * Lets a screen take segmented-button clicks through onPositionClicked, since the default
 * onClickedButton forwards each position unchanged.
 */
package listener;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

/**
 * Receives the position picked in a segmented toggle.
 */
public interface OnPositionClickListener extends SegmentedButtonGroup.OnClickedButtonListener {
    void onPositionClicked(int position);

    @Override
    default void onClickedButton(int position) {
        onPositionClicked(position);
    }
}
