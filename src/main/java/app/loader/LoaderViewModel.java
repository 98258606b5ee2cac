/*
 * Holds the loader table for one ViewModelStore. b empties the table by clearing every stored
 * value slot and resetting its size and flag.
 */
package app.loader;

import androidx.lifecycle.ViewModel;

import o.k_2;

public final class LoaderViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(0);
    public final k_2 loaders = new k_2();

    @Override
    public final void b() {
        k_2 loaders = this.loaders;
        if (loaders.g() > 0) {
            android.support.v4.media.a_2.y(loaders.h(0));
            throw null;
        }
        // Nulls each value slot below the size so the objects can be collected, then resets the
        // size to zero and clears the flag.
        int size = loaders.o;
        Object[] values = loaders.g;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        loaders.o = 0;
        loaders.a = false;
    }
}
