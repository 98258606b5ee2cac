/*
 * Adapts a Kotlin error callback to RxJava's Consumer so that a subscription's error path reaches
 * it.
 */
package lambdas;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands an error to the wrapped handler; kind only tells the call sites apart (9 FAQ insert, 10
 * ticket insert).
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;
    public final Function1 handler;

    public ErrorConsumer(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Throwable error) {
        // The handler's return value is discarded, and any exception it throws leaves accept to
        // RxJava.
        handler.invoke(error);
    }
}
