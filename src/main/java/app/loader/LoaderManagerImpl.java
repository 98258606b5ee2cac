/*
 * Ties a lifecycle owner to a LoaderViewModel obtained from the owner's ViewModelStore using
 * LoaderViewModel.FACTORY. The loader table therefore lives as long as that store keeps the view
 * model, not just as long as this manager object. dump writes the table's contents to a
 * PrintWriter, and toString names the manager and its owner by identity hash.
 */
package app.loader;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;

import java.io.PrintWriter;

import o.k_2;

public final class LoaderManagerImpl extends LoaderManagerFactory {
    public final LifecycleOwner owner;
    public final LoaderViewModel viewModel;

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore store) {
        this.owner = lifecycleOwner;
        // Asking the store for the same class returns the view model it already holds, so repeated
        // managers for one owner share a single loader table.
        this.viewModel = (LoaderViewModel) new t4.b_2(store, LoaderViewModel.FACTORY).a(LoaderViewModel.class);
    }

    public final void dump(String str, PrintWriter printWriter) {
        k_2 loaders = this.viewModel.loaders;
        // Prints nothing at all when the table is empty.
        if (loaders.g() > 0) {
            printWriter.print(str);
            printWriter.println("Loaders:");
            if (loaders.g() > 0) {
                android.support.v4.media.a_2.y(loaders.h(0));
                printWriter.print(str);
                printWriter.print("  #");
                if (loaders.a) {
                    loaders.c();
                }
                printWriter.print(loaders.d[0]);
                printWriter.print(": ");
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        // Output looks like LoaderManager{1a2b in MainActivity{3c4d}}, with hexadecimal identity
        // hashes.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        LifecycleOwner owner = this.owner;
        if (owner == null) {
            sb.append("null");
        } else {
            String simpleName = owner.getClass().getSimpleName();
            // An anonymous class has an empty simple name, so the full name is cut after its last
            // dot instead, e.g. com.x.Main$1 becomes Main$1.
            if (simpleName.length() <= 0) {
                simpleName = owner.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(owner)));
        }
        sb.append("}}");
        return sb.toString();
    }
}
