/*
 * Stand-in for the guided-tour library's step builder (not served by the registry): collects a
 * step's target, shape (1 = rectangle, else circle) and width mode, then builds its TourStepView.
 */
package showcase;

import android.app.Activity;
import android.view.View;

public class TourStepBuilder {
    public final TourStepView stepView;
    public int shapeType = 0;
    public boolean fullWidth = false;

    public TourStepBuilder(Activity activity) {
        stepView = new TourStepView(activity);
    }

    public TourStepBuilder setTarget(View target) {
        stepView.target = target;
        return this;
    }

    public TourStepView build() {
        stepView.shapeType = shapeType;
        stepView.fullWidth = fullWidth;
        return stepView;
    }
}
