package app.coroutine;

import functions.Operation;

/**
 * Contract that ContextElementBase implements for single-element contexts.
 */
public interface CoroutineContext {

    CoroutineContext plus(CoroutineContext context);

    CoroutineContextElement get(ContextKey key);

    Object fold(Object initial, Operation operation);

    CoroutineContext minusKey(ContextKey key);
}
