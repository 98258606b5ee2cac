/*
 * Base observer that keeps its upstream Disposable in an atomic slot which can be filled once.
 * onSubscribe stores the first non-null Disposable it receives. dispose swaps in
 * DisposableHelper's DISPOSED marker and disposes whatever was held, and isDisposed checks for
 * that marker.
 */
package rx.subscribers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.util.EndConsumerHelper;

public abstract class OnceDisposable<T> implements Observer<T>, Disposable {
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        // The comparison is by identity with the shared DISPOSED marker, so a slot that is merely
        // unset reads as not disposed.
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override // io.reactivex.Observer
    public final void onSubscribe(Disposable d) {
        AtomicReference<Disposable> atomicReference = this.upstream;
        Class<?> cls = getClass();
        if (d != null) {
            boolean disposed;
            // When the CAS fails, the slot is already taken, and the loop exits with the flag
            // false as soon as get sees that non-null value.
            while (true) {
                if (atomicReference.compareAndSet(null, d)) {
                    disposed = true;
                    break;
                } else if (atomicReference.get() != null) {
                    disposed = false;
                    break;
                }
            }
            // A second Disposable is disposed at once. If the slot holds DISPOSED, the observer
            // was disposed before subscribing and nothing is reported; otherwise a double
            // subscription is reported for the concrete class.
            if (!disposed) {
                d.dispose();
                if (atomicReference.get() != DisposableHelper.DISPOSED) {
                    EndConsumerHelper.reportDoubleSubscription(cls);
                    return;
                }
                return;
            }
            return;
        }
        // A null Disposable is rejected with this exception instead of being stored.
        throw new NullPointerException("next is null");
    }
}
