/*
 * Base for classes that keep an insertion-ordered, duplicate-free set of listeners and define how
 * to notify them.
 */
package app.core.util;

import java.util.LinkedHashSet;

public abstract class ListenerHolder {

    public final LinkedHashSet listeners = new LinkedHashSet<>();

    public abstract void notifyListeners();

}
