/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each emitted item
 * straight to the stored callback and ignores what the callback returns. The kind tag picks a
 * switch branch, but every branch, default included, makes the same invoke call, so kind never
 * changes the behaviour.
 */
package app.passbook.tasks;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class LambdaConsumer implements Consumer<Object> {
    public final Function1 callback;
    /**
     * Any int is accepted; values outside 0 to 12 reach the default branch, which does the same as
     * the rest.
     */
    public final int kind;

    public LambdaConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // The field is read once into a local, so every branch invokes the same reference.
        Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.invoke(obj);
                return;
            case 1:
                callback.invoke(obj);
                return;
            case 2:
                callback.invoke(obj);
                return;
            case 3:
                callback.invoke(obj);
                return;
            case 4:
                callback.invoke(obj);
                return;
            case 5:
                callback.invoke(obj);
                return;
            case 6:
                callback.invoke(obj);
                return;
            case 7:
                callback.invoke(obj);
                return;
            case 8:
                callback.invoke(obj);
                return;
            case 9:
                callback.invoke(obj);
                return;
            case 10:
                callback.invoke(obj);
                return;
            case 11:
                callback.invoke(obj);
                return;
            case 12:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }
}
