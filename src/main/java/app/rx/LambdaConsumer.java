/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer tagged with an int kind. accept
 * null-checks the stored function, then invokes it with the emitted value. The constructor does no
 * checking, so a null function is accepted at construction and fails only when accept first runs.
 * Exceptions thrown by the function are not caught here and reach the RxJava caller.
 */
package app.rx;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class LambdaConsumer implements Consumer {
    /**
     * Read only by the switch in accept; the constructor takes any int, including negatives,
     * without a range check.
     */
    public final int kind;
    /**
     * Not checked when stored; a null here passes construction and throws only once accept is
     * called.
     */
    public final Function1 function;

    public LambdaConsumer(int i, Function1 function) {
        this.kind = i;
        this.function = function;
    }

    /**
     * Every kind, including values outside 0 to 16, takes the same path. The function goes to
     * Intrinsics.r with "$tmp0" and is then invoked with obj. Whatever invoke returns is discarded.
     * Changing one case changes behaviour only for that kind.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Throws before invoke when function is null, with "$tmp0" as the reported
                // parameter name, so the failure points at the missing function rather than at
                // invoke.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Any exception from the function propagates straight out of accept, since nothing
                // here catches it.
                function.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            // Reached by negative kinds and by any kind above 16.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
