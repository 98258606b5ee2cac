/*
 * Declares the single method through which a BlogFragment instance is handed over for injection.
 */
package app.achievement.ui;

import com.briroren.retailerloyalty.ui.main.achievement.fragment.BlogFragment;

public interface BlogFragmentInjector {
    void injectBlogFragment(BlogFragment fragment);
}
