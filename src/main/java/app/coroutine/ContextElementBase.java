package app.coroutine;

import kotlin.jvm.functions.Function2;

import helpers.ContextElements;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single element acting as a whole context, identified by a key that is fixed when it is built.
 */
public abstract class ContextElementBase implements CoroutineContextElement{

    public ContextElementBase(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public CoroutineContextElement get(ContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // A null context is rejected before the two are combined.
        Intrinsics.checkNotNullParameter(context, "context");
        return kotlin.coroutines.a_2.a(this, context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // With one element, fold applies the operation exactly once: to initial and this element.
        return operation.invoke(initial, this);
    }

    public final ContextKey key;
}
