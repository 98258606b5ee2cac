/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept() passes each received value to the
 * stored function. Every branch of the kind switch does the same thing, so kind does not change
 * behavior.
 */
package app.orderhistory.task;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class FunctionConsumer implements Consumer {
    public final int kind;
    public final Function1 function;

    public FunctionConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        // Any kind outside 0 to 6, negative ones included, falls to default, which behaves the
        // same as the numbered cases.
        switch (kind) {
            case 0:
                // A null function makes this check throw before invoke() runs, so the value is
                // never delivered.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Whatever the function returns is ignored; accept() returns nothing.
                function.invoke(value);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
        }
    }
}
