/*
 * A Disposable that releases its resources on the Android main thread no more than once, however
 * many times dispose is called and from whichever threads.
 */
package app.rx3;

import android.os.Looper;


import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * A {@link Disposable} whose resources are released on the main thread.
 */
public abstract class MainThreadDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final void dispose() {
        // compareAndSet lets only the first of several concurrent dispose calls go on; later calls
        // return without doing anything.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                releaseResources();
            } else {
                // Off the main thread the release is posted to run later, so isDisposed may
                // already be true before releaseResources has run.
                AndroidSchedulers.mainThread().scheduleDirect(this::releaseResources);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    /**
     * Called only on the main thread, and at most once for each instance.
     */
    public abstract void releaseResources();
}
