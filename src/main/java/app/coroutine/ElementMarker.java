package app.coroutine;

public interface ElementMarker extends CoroutineContextElement {

    /**
     * Set once when the interface is initialised, and always 0.
     */
    int defaultValue = computeDefaultValue();

    static int computeDefaultValue() {
        return 0;
    }
}
