/*
 * A local context interface with the four Kotlin context operations. It extends nothing, but get
 * and minusKey use Kotlin's key and element types.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    CoroutineContext plus(CoroutineContext context);

    kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key);

    Object fold(Object initial, Function2 operation);

    CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key);
}
