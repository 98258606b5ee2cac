/*
 * Holds, in two final fields, a model class and the Glide ModelLoaderFactory paired with it.
 */
package app.registry;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class ModelEntry {

    public final Class modelType;
    public final ModelLoaderFactory loader;

    public ModelEntry(Class modelType, ModelLoaderFactory loader) {
        this.modelType = modelType;
        this.loader = loader;
    }
}
