package app.ui;

/**
 * Marks a screen that lists terms through InfoListAdapter (privacy policy, about us).
 */
public interface TermsCallback {
}
