/*
 * Combines another Glide key c with an int b. The digest takes c's bytes followed by b's four
 * bytes, and equality requires both parts to match.
 */
package app.signature;


import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class a_2 implements com.bumptech.glide.load.Key {
    public final int b;

    public final com.bumptech.glide.load.Key c;

    public a_2(int b, com.bumptech.glide.load.Key c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messagedigest) {
        this.c.updateDiskCacheKey(messagedigest);
        // ByteBuffer is big-endian by default, so b = 1 appends bytes 00 00 00 01 after c's
        // contribution.
        messagedigest.update(ByteBuffer.allocate(4).putInt(this.b).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) obj;
        // Comparing b first avoids calling c.equals when the ints already differ.
        if (this.b == other.b && this.c.equals(other.c)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes c's hash with b, so keys differing only in b usually hash apart.
        return com.bumptech.glide.util.Util.hashCode(this.c, this.b);
    }
}
