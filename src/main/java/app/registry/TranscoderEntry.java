package app.registry;

import codec.Transcoder;

/**
 * Immutable triple of a source type, a target type and the Transcoder between them.
 */
public final class TranscoderEntry {

    public final Class sourceType;
    public final Class targetType;
    public final Transcoder transcoder;

    public TranscoderEntry(Class sourceClass, Class targetClass, Transcoder transcoder) {
        this.sourceType = sourceClass;
        this.targetType = targetClass;
        this.transcoder = transcoder;
    }
}
