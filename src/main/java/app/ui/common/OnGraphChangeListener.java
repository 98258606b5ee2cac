/*
 * A callback with no parameters, run on a graph change; it carries no details of the change.
 */
package app.ui.common;

public interface OnGraphChangeListener {
    public void onGraphChange();
}
