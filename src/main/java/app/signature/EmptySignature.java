/*
 * Gives Glide a cache key that adds nothing to the disk digest, shared through the single static
 * instance b. It does not override equals, so it matches only itself.
 */
package app.signature;

import java.security.MessageDigest;

public final class EmptySignature implements com.bumptech.glide.load.Key {
    public static final EmptySignature b = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
