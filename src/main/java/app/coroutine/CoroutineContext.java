package app.coroutine;

import kotlin.jvm.functions.Function2;

/**
 * Contract that ContextElementBase implements for single-element contexts.
 */
public interface CoroutineContext {

    CoroutineContext plus(CoroutineContext context);

    CoroutineContextElement get(ContextKey key);

    Object fold(Object initial, Function2 operation);

    CoroutineContext minusKey(ContextKey key);
}
