/*
 * Exposes one raw Set, named for entries that turn off a fragment getContext fix.
 */
package app.fragment;

import java.util.Set;

public interface FragmentContextFixConfig {
    Set getDisableFragmentGetContextFix();
}
