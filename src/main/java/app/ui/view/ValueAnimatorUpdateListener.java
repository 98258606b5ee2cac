/*
 * Applies each animation frame to a target view chosen by the type code. 0 moves the selection of
 * a SegmentedButtonGroup. Any other value resizes and fades the text of an OtpView through its y
 * field.
 */
package app.ui.view;

import android.animation.ValueAnimator;
import android.view.View;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.mukesh.OtpView;

public final class ValueAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final View target;

    public ValueAnimatorUpdateListener(View view, int i) {
        this.type = i;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                SegmentedButtonGroup segmentedButtonGroup = (SegmentedButtonGroup) this.target;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                segmentedButtonGroup.Q = floatValue;
                // The animated float is split into a whole part and a fraction, e.g. 2.25 gives
                // index 2 and offset 0.25.
                segmentedButtonGroup.a((int) floatValue, floatValue - ((int) floatValue));
                // A redraw is requested so each frame appears.
                segmentedButtonGroup.invalidate();
                return;
            default:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                OtpView otpView = (OtpView) this.target;
                // The value scales the text size and sets the alpha, e.g. 0.5 gives half the size
                // and alpha 127.
                otpView.y.setTextSize(otpView.getTextSize() * floatValue2);
                otpView.y.setAlpha((int) (floatValue2 * 255.0f));
                otpView.postInvalidate();
                return;
        }
    }
}
