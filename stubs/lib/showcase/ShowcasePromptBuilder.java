package showcase;

import android.app.Activity;
import android.view.View;

/**
 * Builds and shows one ShowcasePrompt over a target view, once per id.
 */
public final class ShowcasePromptBuilder {
    public final Activity activity;
    public final ShowcasePrompt prompt = new ShowcasePrompt();

    public ShowcasePromptBuilder(Activity activity) {
        this.activity = activity;
    }

    public void target(View target) {
        prompt.view.target = target;
    }

    /** Keeps the default look. */
    public void style() {
    }

    public void show(String id) {
        prompt.view.show(activity, id);
    }

    /** The prompt is already shown once per id. */
    public void singleShot() {
    }
}
