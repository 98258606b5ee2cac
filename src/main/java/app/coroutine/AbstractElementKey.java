/*
 * Gives coroutine context keys a shared root key and a cast function, so a key derived from
 * another derived key still resolves to the same plain key.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractElementKey implements CoroutineContext.Key {

    public AbstractElementKey(CoroutineContext.Key baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // A key built on another such key shares that key's base key
        this.topKey = baseKey instanceof AbstractElementKey ? ((AbstractElementKey) baseKey).topKey : baseKey;
    }

    public final Function1 safeCast;

    /**
     * Never itself an AbstractElementKey: if K is a plain key, A built on K stores K, and B built
     * on A copies A's topKey, so B also stores K.
     */
    public final CoroutineContext.Key topKey;
}
