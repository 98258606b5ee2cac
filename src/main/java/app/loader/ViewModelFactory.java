/*
 * Creates view models from a type code fixed at construction. 0 gives a LoaderViewModel and any
 * other value gives an m_2. The requested class is ignored in both cases.
 */
package app.loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import g1.e_2;

import i1.m_2;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int type;

    public ViewModelFactory(int i) {
        this.type = i;
    }

    @Override
    public final ViewModel a(Class cls) {
        switch (this.type) {
            case 0:
                return new LoaderViewModel();
            default:
                return new m_2();
        }
    }

    @Override
    public final ViewModel b(Class cls, e_2 extras) {
        // The variant that takes extras ignores them and defers to a with the same class.
        switch (this.type) {
            case 0:
                return a(cls);
            default:
                return a(cls);
        }
    }
}
