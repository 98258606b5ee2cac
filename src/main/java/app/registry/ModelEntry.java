package app.registry;

import codec.Loader;

/**
 * Immutable pairing of a model class with the Loader that handles it.
 */
public final class ModelEntry {

    public final Class modelType;
    public final Loader loader;

    public ModelEntry(Class modelType, Loader loader) {
        this.modelType = modelType;
        this.loader = loader;
    }
}
