package showcase;

import android.app.Activity;
import android.view.View;

/**
 * Builds and shows one ShowcaseView hint over a target view (see ShowcaseView).
 */
public final class ShowcaseBuilder {
    public final Activity activity;
    public final ShowcaseView showcaseView = new ShowcaseView();
    public String singleUseId = "";

    public ShowcaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setTarget(View target) {
        showcaseView.target = target;
    }

    /** Keeps the default look. */
    public void useDefaults() {
    }

    public void singleUse(String id) {
        singleUseId = id;
    }

    public void show() {
        showcaseView.show(activity, singleUseId);
    }
}
