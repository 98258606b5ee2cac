package app.ui.common;

/**
 * Holds one callback fixed at construction; it cannot be replaced.
 */
public final class CallbackHolder {
    public final b8.l_2 callback;

    public CallbackHolder(b8.l_2 callback) {
        this.callback = callback;
    }
}
