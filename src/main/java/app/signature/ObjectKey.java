package app.signature;

import java.security.MessageDigest;

public final class ObjectKey implements m2.c_2 {
    public final Object object;

    public ObjectKey(Object obj) {
        e9.d_2.i(obj);
        this.object = obj;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        // The digest uses the toString bytes, while equals and hashCode use the object itself, so
        // unequal objects need different toString text to get different digests.
        messageDigest.update(this.object.toString().getBytes(m2.c_2.a));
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
