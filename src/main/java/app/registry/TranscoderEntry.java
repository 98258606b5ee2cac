/*
 * Holds, in final fields, a Glide ResourceTranscoder together with the source resource class it
 * converts from and the target class it produces.
 */
package app.registry;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TranscoderEntry {

    public final Class sourceType;
    public final Class targetType;
    public final ResourceTranscoder transcoder;

    public TranscoderEntry(Class sourceClass, Class targetClass, ResourceTranscoder transcoder) {
        this.sourceType = sourceClass;
        this.targetType = targetClass;
        this.transcoder = transcoder;
    }
}
