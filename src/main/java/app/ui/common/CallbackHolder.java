/*
 * Wraps a single one-argument Kotlin function so it can be stored as an object.
 */
package app.ui.common;

public final class CallbackHolder {
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackHolder(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }
}
