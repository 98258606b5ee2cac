/*
 * Reads bytes from a ByteBuffer as an InputStream by advancing the buffer's own position, so the
 * buffer and the stream share one cursor. mark records that position and reset returns to it; the
 * read limit passed to mark is ignored.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final int available() {
        return this.buffer.remaining();
    }

    @Override
    public final synchronized void mark(int i) {
        this.markPosition = this.buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Masks to 0..255, so a stored byte 0xff returns 255 and can't be mistaken for the
        // end-of-stream value -1.
        return this.buffer.get() & 0xff;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (this.markPosition == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        this.buffer.position(this.markPosition);
    }

    @Override
    public final long skip(long j) {
        if (!this.buffer.hasRemaining()) {
            // Returns -1 instead of 0 once nothing is left.
            return -1L;
        }
        // Clamps to what remains, e.g. skip(100) with 30 bytes left moves 30 and returns 30.
        long min = Math.min(j, available());
        this.buffer.position(this.buffer.position() + ((int) min));
        return min;
    }

    @Override
    public final int read(byte b[], int i, int i2) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Same clamping as skip: asking for 50 with 20 remaining copies 20 bytes into b at offset
        // i.
        int min = Math.min(i2, available());
        this.buffer.get(b, i, min);
        return min;
    }
}
