/*
 * Implemented by the generated component that InjectableActivity variant 0 uses to inject
 * AboutUsActivity.
 */
package app.ui;

import com.briroren.retailerloyalty.ui.aboutUs.ui.AboutUsActivity;

public interface AboutUsActivityInjector {
    void injectAboutUsActivity(AboutUsActivity activity);

}
