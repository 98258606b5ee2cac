/*
 * Marks Kotlin context elements and exposes a constant interface field that computeDefaultValue
 * sets to 0.
 */
package app.coroutine;

public interface ElementMarker extends kotlin.coroutines.CoroutineContext.Element {

    int defaultValue = computeDefaultValue();

    static int computeDefaultValue() {
        return 0;
    }
}
