/*
 * Fixed version value 1.9.20 packed into one int, which drives equality, hashing and ordering.
 */
package app.util.version;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public final class KotlinVersion implements Comparable {
    public static final KotlinVersion CURRENT = new KotlinVersion();

    public final int packedVersion;

    /**
     * Each component is checked against 0..255 before packing; with 1, 9 and 20 the check passes
     * and packedVersion becomes 65536 + 2304 + 20 = 67860.
     */
    public KotlinVersion() {
        int MAX_COMPONENT_VALUE = 255;
        IntRange kRange = new IntRange(0, MAX_COMPONENT_VALUE);
        if ((1 <= kRange.getLast()) && (9 <= kRange.getLast()) && (20 <= kRange.getLast())) {
            // major << 16, minor << 8, patch
            this.packedVersion = (1 << 16) + (9 << 8) + 20;
        } else {
            throw new IllegalArgumentException(("Version components are out of range: " + "1.9.20").toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        KotlinVersion otherVersion = (other instanceof KotlinVersion ? (KotlinVersion) other : null);
        if (otherVersion == null) {
            return false;
        }
        return this.packedVersion == otherVersion.packedVersion;
    }

    @Override
    public final int hashCode() {
        return this.packedVersion;
    }

    @Override
    public final String toString() {
        return "1.9.20";
    }

    /**
     * The subtraction cannot overflow because packed values stay within 24 bits, and its sign
     * follows the version order. Arguments that are not a KotlinVersion fail the cast.
     */
    @Override
    public final int compareTo(Object o) {
        KotlinVersion other = (KotlinVersion) o;
        Intrinsics.checkNotNullParameter(other, "other");
        return this.packedVersion - other.packedVersion;
    }
}
