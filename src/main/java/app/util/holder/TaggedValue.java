/*
 * Wraps a Function0 together with an int kind. Equality and hashing depend only on the wrapped
 * function. Both switch branches do the same thing, so kind never changes the result.
 */
package app.util.holder;

import c8.d_2;

import l1.ProgressDao;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedValue implements ProgressDao, d_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 value;

    public TaggedValue(int kind, kotlin.jvm.functions.Function0 value) {
        this.kind = kind;
        this.value = value;
    }

    // Equal to any other wrapper of the same kind of interfaces that holds an equal value
    @Override
    public final boolean equals(Object other) {
        int kind = this.kind;
        kotlin.jvm.functions.Function0 value = this.value;
        boolean isEqual = false;
        switch (kind) {
            case 0:
                if (other instanceof ProgressDao && (other instanceof d_2)) {
                    // kind is not compared, so kind 0 and kind 1 holding equal functions are
                    // equal. The cast requires the other object to be a TaggedValue; any other
                    // class implementing both interfaces throws ClassCastException.
                    isEqual = Intrinsics.areEqual(value, ((TaggedValue) ((d_2) other)).value);
                }
                return isEqual;
            default:
                if (other instanceof ProgressDao && (other instanceof d_2)) {
                    isEqual = Intrinsics.areEqual(value, ((TaggedValue) ((d_2) other)).value);
                }
                return isEqual;
        }
    }

    @Override
    public final int hashCode() {
        int kind = this.kind;
        kotlin.jvm.functions.Function0 value = this.value;
        switch (kind) {
            case 0:
                // value must be non-null here, or a NullPointerException is thrown. Hashing the
                // same function keeps this consistent with equals.
                return value.hashCode();
            default:
                return value.hashCode();
        }
    }
}
