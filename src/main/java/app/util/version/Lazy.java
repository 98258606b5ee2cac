/*
 * Interface with getValue for a held value and isInitialized reporting its state.
 */
package app.util.version;

public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
