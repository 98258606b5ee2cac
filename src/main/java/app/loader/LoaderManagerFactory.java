package app.loader;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.s_2;

public abstract class LoaderManagerFactory {
    /**
     * The owner must also be a ViewModelStoreOwner, or the cast fails.
     */
    public static LoaderManagerImpl createLoaderManager(s_2 lifecycleOwner) {
        return new LoaderManagerImpl(lifecycleOwner, ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
    }
}
