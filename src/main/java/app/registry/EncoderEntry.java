/*
 * Holds, in two final fields, a data class and the Glide Encoder paired with it.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

public final class EncoderEntry {

    public final Class dataType;
    public final Encoder encoder;

    public EncoderEntry(Class dataClass, Encoder encoder) {
        this.dataType = dataClass;
        this.encoder = encoder;
    }
}
