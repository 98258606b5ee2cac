package app.io;

import o.b_2;

/**
 * Caches hashCode, and every mutating override clears the cache before it delegates.
 */
public final class CachedHashMap extends b_2 {
    public int cachedHash;

    protected CachedHashMap() {
        super(null);
    }

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a map whose real hash is zero gets recomputed on every
        // call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final void i(b_2 other) {
        this.cachedHash = 0;
        super.i(other);
    }

    @Override
    public final Object j(int i) {
        this.cachedHash = 0;
        return super.j(i);
    }

    @Override
    public final Object k(int i, Object obj) {
        this.cachedHash = 0;
        return super.k(i, obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.cachedHash = 0;
        return super.put(obj, obj2);
    }
}
