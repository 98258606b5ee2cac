/*
 * One method with no arguments, so an implementation must already hold whatever the retry needs.
 */
package callback;

/**
 * Tap on a list's status footer: retries the last failed page load.
 */
public interface ClickCallback {
    void onRetry();
}
