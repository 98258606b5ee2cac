/*
 * Holds one fixed int id, assigned once in the static initializer.
 */
package app.view;

public abstract class ViewIds {
    public static final int view_tree_lifecycle_owner;

    static {
        view_tree_lifecycle_owner = 2131362771;
    }
}
