/*
 * Immutable pair whose value is itself an a_2, so named values can nest. toString joins the two
 * with a space: name width with a value printing 10 gives width 10.
 */
package svg.dom;

/**
 * Pairs a name with a value.
 */
public final class NamedValue extends androidx.datastore.preferences.protobuf.a_2 {
    public final String name;
    public final androidx.datastore.preferences.protobuf.a_2 value;

    public NamedValue(String name, androidx.datastore.preferences.protobuf.a_2 value) {
        this.name = name;
        this.value = value;
    }


    @Override
    public final String toString() {
        return name + " " + value;
    }
}
