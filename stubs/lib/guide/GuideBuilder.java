package guide;

import android.app.Activity;
import android.view.View;

import showcase.ShowcaseView;

/**
 * The order screen's one-time hint, on the showcase stand-in (see showcase.ShowcaseView): config
 * holds its colours and texts, applyConfig hands them to the hint view.
 */
public final class GuideBuilder {
    public final Activity activity;
    public final Config config = new Config();
    public final ShowcaseView view = new ShowcaseView();
    public String usageId = "";

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setTarget(View target) {
        view.target = target;
    }

    public void applyConfig() {
        ShowcaseView.setMaskColor(view, config.backgroundColor);
        ShowcaseView.setDismissTextColor(view, config.textGotItColor);
        ShowcaseView.setTitleTextColor(view, config.textTitleColor);
        ShowcaseView.setContentTextColor(view, config.textDescriptionColor);
        ShowcaseView.setDismissText(view, config.textGotIt);
        ShowcaseView.setContentText(view, config.text);
    }

    public void setUsageId(String id) {
        usageId = id;
    }

    public void show() {
        view.show(activity, usageId);
    }

    /** Colours and texts of the hint. */
    public static final class Config {
        public int backgroundColor;
        public int textGotItColor;
        public int textTitleColor;
        public int textDescriptionColor;
        public String textGotIt = "OK";
        public String text = "";
    }
}
