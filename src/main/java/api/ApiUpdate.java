package api;

/**
 * Handed by a tab to MainActivity.updateApi when the tab comes back to the screen; it carries
 * nothing, the call itself asks the shell to refresh what it shows.
 */
public final class ApiUpdate {
}
