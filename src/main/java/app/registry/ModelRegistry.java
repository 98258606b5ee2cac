/*
 * Maps a triple of classes to a LoadChain kept in a LookupMap. Each write happens under the map's
 * own monitor, so concurrent registrations do not interleave. A null chain is stored as the shared
 * EMPTY chain, so the map holds no null values.
 */
package app.registry;

import app.io.ClassKey;

import collection.LookupMap;

import holder.AppHolder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import load.LoadChain;
import load.LoadStep;

public final class ModelRegistry {

    // Stored in place of a chain that was registered as null
    public static final LoadChain EMPTY = new LoadChain(Object.class, Object.class, Object.class,
            Collections.singletonList(new LoadStep(Object.class, Object.class, Object.class, Collections.emptyList(), new AppHolder(), null)), null);


    public final LookupMap entries = new LookupMap();
    public final AtomicReference latest = new AtomicReference<>();

    /**
     * The three classes form the ClassKey in the order given, and the chain is stored against that
     * key.
     */
    public final void register(Class firstClass, Class secondClass, Class thirdClass, LoadChain chain) {
        synchronized (entries) {
            entries.put(new ClassKey(firstClass, secondClass, thirdClass), chain == null ? EMPTY : chain);
        }
    }
}
