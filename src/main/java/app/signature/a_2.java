package app.signature;

import app.io.l_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class a_2 implements m2.c_2 {
    public final int b;

    public final m2.c_2 c;

    public a_2(int b, m2.c_2 c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void a(MessageDigest messagedigest) {
        // Digests the wrapped key first, then b as four big-endian bytes, so one key wrapped with
        // two different b values gives two different digests.
        this.c.a(messagedigest);
        messagedigest.update(ByteBuffer.allocate(4).putInt(this.b).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) obj;
        // Equality needs both b and the wrapped key to match, the same two inputs the digest
        // covers.
        if (this.b == other.b && this.c.equals(other.c)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return l_2.e(this.b, this.c);
    }
}
