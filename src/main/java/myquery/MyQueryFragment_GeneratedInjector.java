/*
 * Declares the one call that supplies a MyQueryFragment with its injected dependencies.
 */
package myquery;

import com.briroren.retailerloyalty.ui.support.ui.myquery.MyQueryFragment;

/**
 * Member injection entry point for MyQueryFragment.
 */
public interface MyQueryFragment_GeneratedInjector {
    void injectMyQueryFragment(MyQueryFragment myQueryFragment);
}
