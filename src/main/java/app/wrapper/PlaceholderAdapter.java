package app.wrapper;

import m9.b_2;

public final class PlaceholderAdapter extends m7.a_2 {
    /**
     * All three arguments are ignored; only the superclass's no-argument constructor runs.
     */
    public PlaceholderAdapter(b_2 source, int count, int size) {
    }
}
