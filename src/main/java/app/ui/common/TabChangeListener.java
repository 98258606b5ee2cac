package app.ui.common;

/**
 * Takes a boxed Integer, so a null tabIndex can be passed.
 */
public interface TabChangeListener {
    void changeTab(Integer tabIndex);
}
