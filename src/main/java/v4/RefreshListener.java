/*
 * One-method callback; implementers receive the title string to show.
 */
package v4;

/**
 * Implemented by the activity that hosts the home fragments; told the title shown before a
 * fragment sets up the action bar.
 */
public interface RefreshListener {
    void onRefresh(String title);
}
