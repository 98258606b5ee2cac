/*
 * A coroutine context element with one fixed key set at construction. Lookup, removal and
 * combining go to the Kotlin standard-library defaults for a single element, and fold is written
 * out directly.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContextElementBase implements CoroutineContext.Element{

    public ContextElementBase(CoroutineContext.Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        // The default gives an empty context when the key equals this element's key, and otherwise
        // gives this element unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        // The default gives this element when the key matches its own key, and otherwise null.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // A lone element folds with exactly one call, so the result is operation(initial, this).
        return operation.invoke(initial, this);
    }

    public final CoroutineContext.Key key;
}
