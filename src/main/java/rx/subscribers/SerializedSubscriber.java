/*
 * Wraps an Observer so that its callbacks run one at a time even when onNext, onError and
 * onComplete are called from several threads. A caller that finds emitting false claims it under
 * the object's lock and calls downstream outside the lock. Callers that arrive meanwhile queue
 * their notification as a NotificationLite value and return. After each onNext the emitting thread
 * runs drainLoop to replay what was queued. Once done is set, onNext and onComplete return at once
 * and onError goes to HiltPreconditions.onError.
 */
package rx.subscribers;

import androidx.activity.result.h_2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

import util.HiltPreconditions;

public final class SerializedSubscriber<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public volatile boolean done;
    public boolean emitting;
    public h_2 queue;
    public Disposable upstream;

    public SerializedSubscriber(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    /**
     * Runs on the thread that holds emitting. Each pass takes the whole queue under the lock, so
     * producers can start a new one, and replays it outside the lock. NotificationLite.acceptFull
     * returns true for a complete or error notification, which ends the loop with emitting still
     * set, so any later events are only queued.
     */
    public final void drainLoop() {
        boolean success;
        do {
            h_2 q;
            synchronized (this) {
                q = this.queue;
                if (q == null) {
                    // Clearing emitting under the same lock that found the queue empty means a
                    // later caller either sees emitting false and delivers itself, or queues
                    // before this check and is drained here.
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            Observer observer = this.downstream;
            int s = q.a;
            Object[] buffer = (Object[]) q.c;
            success = false;
            while (true) {
                if (buffer == null) {
                    break;
                }
                for (int i = 0; i < s; i++) {
                    Object o = buffer[i];
                    // A null slot ends the scan of this buffer, and the loop then follows the link
                    // slot.
                    if (o == null) {
                        break;
                    }
                    if (NotificationLite.acceptFull(o, observer)) {
                        success = true;
                        break;
                    }
                }
                if (success) {
                    break;
                }
                // the slot after the last element links to the next buffer
                buffer = (Object[]) buffer[s];
            }
        } while (!success);
    }

    @Override // io.reactivex.disposables.Disposable
    public void dispose() {
        this.upstream.dispose();
    }

    @Override // io.reactivex.disposables.Disposable
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
        if (!this.done) {
            synchronized (this) {
                // The unlocked check is a fast path; done is read again under the lock because
                // another thread may have set it in between.
                if (this.done) {
                    return;
                }
                // Another thread is delivering, so the completion is queued for its drainLoop.
                // done is not set here, and the queued completion is what ends the stream.
                if (this.emitting) {
                    h_2 q = this.queue;
                    if (q == null) {
                        q = new h_2();
                        this.queue = q;
                    }
                    q.b(NotificationLite.complete());
                    return;
                }
                this.done = true;
                this.emitting = true;
            }
            this.downstream.onComplete();
        }
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable t) {
        boolean callOnError;
        if (this.done) {
            HiltPreconditions.onError(t);
            return;
        }
        synchronized (this) {
            if (this.done) {
                callOnError = true;
            } else {
                // done is set before queuing so that later calls stop at once. The error goes into
                // the queue's first slot, where the drain looks first.
                if (this.emitting) {
                    this.done = true;
                    h_2 q = this.queue;
                    if (q == null) {
                        q = new h_2();
                        this.queue = q;
                    }
                    ((Object[]) q.c)[0] = NotificationLite.error(t);
                    return;
                }
                callOnError = false;
                this.done = true;
                this.emitting = true;
            }
        }
        // The downstream or the fallback handler is called outside the lock, so it cannot hold up
        // other threads' calls.
        if (callOnError) {
            HiltPreconditions.onError(t);
        } else {
            this.downstream.onError(t);
        }
    }

    @Override // io.reactivex.Observer
    public void onNext(T t) {
        if (!this.done) {
            // A null item breaks the 2.x rule, so the upstream is cancelled and the stream ends
            // with a NullPointerException instead.
            if (t == null) {
                this.upstream.dispose();
                onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                return;
            }
            synchronized (this) {
                if (this.done) {
                    return;
                }
                if (this.emitting) {
                    h_2 q = this.queue;
                    if (q == null) {
                        q = new h_2();
                        this.queue = q;
                    }
                    q.b(NotificationLite.next(t));
                    return;
                }
                this.emitting = true;
            }
            this.downstream.onNext(t);
            // After delivering, drainLoop replays whatever other threads queued in the meantime
            // and releases emitting.
            drainLoop();
        }
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable s) {
        // validate accepts s only while no upstream is set. Passing this object downstream makes
        // the downstream's dispose reach the upstream.
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }
    }
}
