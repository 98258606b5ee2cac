/*
 * Wraps any non-null object as a Glide cache key. The disk digest is the object's toString bytes
 * in Key.CHARSET, while equals and hashCode delegate to the wrapped object.
 */
package app.signature;

import java.security.MessageDigest;

public final class ObjectKey implements com.bumptech.glide.load.Key {
    public final Object object;

    public ObjectKey(Object obj) {
        // Rejects null up front, so the methods below can dereference object without checks.
        com.bumptech.glide.util.Preconditions.checkNotNull(obj);
        this.object = obj;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects with equal toString text but unequal by equals share a disk digest while
        // staying different keys in memory.
        messageDigest.update(this.object.toString().getBytes(com.bumptech.glide.load.Key.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ObjectKey{object=");
        sb.append(this.object);
        sb.append('}');
        return sb.toString();
    }
}
