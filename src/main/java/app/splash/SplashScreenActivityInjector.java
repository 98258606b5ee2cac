package app.splash;

import com.briroren.retailerloyalty.ui.user.splash.SplashScreenActivity;

/**
 * Member injection entry point for SplashScreenActivity.
 */
public interface SplashScreenActivityInjector {
    void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
