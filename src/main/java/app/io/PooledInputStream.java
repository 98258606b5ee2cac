/*
 * Forwards calls to a delegate stream. The read and skip methods turn an IOException into an
 * end-of-stream or zero result and keep the exception in pendingException for the caller to check.
 * release clears both fields and offers the instance to the shared POOL for reuse. After release
 * the delegate is null, so the previous owner must stop using the instance.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {
    public static final ArrayDeque POOL;
    public InputStream delegate;
    public IOException pendingException;

    static {
        // Shared by every instance; release offers to it while holding a lock on the deque itself.
        POOL = new ArrayDeque(0);
    }

    @Override
    public final int available() throws IOException {
        // Unlike read and skip, available, close and reset still throw the delegate's IOException
        // directly.
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void mark(int i) {
        this.delegate.mark(i);
    }

    @Override
    public final boolean markSupported() {
        return this.delegate.markSupported();
    }

    @Override
    public final int read(byte[] bArr) {
        try {
            return this.delegate.read(bArr);
        } catch (IOException e) {
            // A caller that sees -1 must check pendingException to tell a failure from a true end
            // of stream.
            this.pendingException = e;
            return -1;
        }
    }

    public final void release() {
        this.pendingException = null;
        this.delegate = null;
        ArrayDeque arrayDeque = POOL;
        synchronized (arrayDeque) {
            arrayDeque.offer(this);
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.delegate.reset();
    }

    @Override
    public final long skip(long j) {
        try {
            return this.delegate.skip(j);
        } catch (IOException e) {
            this.pendingException = e;
            // A failed skip reports 0 bytes skipped and keeps the exception, the same way the
            // reads do.
            return 0L;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        try {
            return this.delegate.read(bArr, i, i2);
        } catch (IOException e) {
            this.pendingException = e;
            return -1;
        }
    }

    @Override
    public final int read() {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            this.pendingException = e;
            return -1;
        }
    }
}
