/*
 * Declares a final subclass of m7.a_2, built from a Publisher source, a count and a size.
 */
package app.wrapper;

import org.reactivestreams.Publisher;

public final class PlaceholderAdapter extends m7.a_2 {
    public PlaceholderAdapter(Publisher source, int count, int size) {
    }
}
