/*
 * Turns an image-load request into a blocking java.util.concurrent.Future. The load side reports
 * through the ResourceCallback overloads, which record a result or a GlideException under this
 * object's monitor and call notifyAll. get and getResultWithTimeout wait on that same monitor
 * until one of the three done flags is set. cancel sets the cancelled flag and wakes waiters; when
 * interruption is allowed, it also takes and clears the stored request. Both reported dimensions
 * are Integer.MIN_VALUE.
 */
package app.request.future;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.bumptech.glide.load.engine.GlideException;

import app.imageload.SizeCallback;
import app.imageload.Target;
import app.util.Waiter;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RequestFutureTarget
        implements Future, Target, ResourceCallback {

    // Instance is created only for its side effects
    static {
        new Waiter(21);
    }

    /**
     * Fixed at construction and passed, with height, to every size callback in getSize.
     */
    public final int width;
    public final int height;

    /**
     * These three flags make up the done state; no method here clears them, so once isDone turns
     * true it stays true.
     */
    public boolean cancelled;
    public boolean resultReceived;
    public boolean loadFailed;
    public GlideException exception;
    public Object resource;
    /**
     * Guarded by the monitor so that cancel's take-and-null cannot interleave with setRequest or
     * getRequest.
     */
    public Request request;

    public RequestFutureTarget() {
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public synchronized void onLoadFailed(
            GlideException e, Target target, boolean isFirstResource) {
        loadFailed = true;
        exception = e;
        // Wakes every thread waiting in getResultWithTimeout, which then rethrows e wrapped in
        // ExecutionException.
        notifyAll();
    }

    @Override
    public synchronized void onResourceReady(
            Object resource, Target target) {
        resultReceived = true;
        this.resource = resource;
        // Waiters then return this resource.
        notifyAll();
    }

    @Override
    public void getSize(SizeCallback cb) {
        ((com.bumptech.glide.request.a_2) cb).m(width, height);
    }

    @Override
    public void removeCallback(SizeCallback cb) {/*ignore*/
    }

    @Override
    public synchronized void setRequest(com.bumptech.glide.request.a_2 request) {
        this.request = request;
    }

    @Override
    public synchronized Request getRequest() {
        return request;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Do nothing.
    }

    /**
     * Results reach this class only through the ResourceCallback overloads, so these target-side
     * overloads stay empty.
     */
    @Override
    public synchronized void onLoadFailed(Drawable errorDrawable) {
        // Do nothing, this is OK.
    }

    @Override
    public synchronized void onResourceReady(Object resource) {
        // Do nothing, we don't retain a reference to our resource.
    }

    @Override
    public void onStart() { /*ignore*/ }

    @Override
    public void onStop() { /*ignore*/ }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Request requestToClear;
        synchronized (this) {
            // A finished future cannot be cancelled; false tells the caller that nothing changed.
            if (isDone()) {
                return false;
            }
            cancelled = true;
            notifyAll(); // 唤醒外部线程

            requestToClear = null;
            // Only an interrupting cancel takes the request, nulling the field so that getRequest
            // returns null afterwards.
            if (mayInterruptIfRunning) {
                requestToClear = request;
                request = null;
            }
        }
        // clear runs after the synchronized block, so the monitor is not held during the call.
        if (requestToClear != null) {
            ((com.bumptech.glide.request.a_2) requestToClear).clear();
        }

        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return cancelled || resultReceived || loadFailed;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        try {
            return getResultWithTimeout(/*timeout=*/ null);
        } catch (TimeoutException e) {
            // The untimed path declares no TimeoutException, so one that reaches here is rethrown
            // as an unchecked AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // toMillis truncates, so 500 microseconds becomes 0. A timeout of 0 or less skips waiting,
        // and a pending result then gives TimeoutException.
        return getResultWithTimeout(unit.toMillis(timeout));
    }

    public synchronized Object getResultWithTimeout(Long timeoutMillis)
            throws InterruptedException, ExecutionException, TimeoutException {
        // A finished result may be read on the main thread; only a call that would block is
        // rejected there.
        if (!isDone()) {
            // 阻塞调用不可以在主线程调用
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalArgumentException("You must call this method on a background thread");
            }
        }
        // Before waiting, cancellation is checked ahead of failure; after waiting, failure is
        // checked first.
        if (isCancelled()) {
            throw new CancellationException();
        } else if (loadFailed) {
            throw new ExecutionException(exception);
        } else if (resultReceived) {
            return resource;
        }

        if (timeoutMillis == null) {
            wait(0);
        } else if (timeoutMillis > 0) {
            // Example: a 500 ms timeout at now 1000 gives a deadline of 1500. A wake at 1200 with
            // nothing done waits the remaining 300.
            long now = System.currentTimeMillis();
            long deadline = now + timeoutMillis;
            while (!isDone() && now < deadline) {
                wait(deadline - now);
                now = System.currentTimeMillis();
            }
        }

        // Thread.interrupted also clears the thread's interrupt flag, and an interrupt outranks
        // any recorded outcome.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        } else if (loadFailed) {
            throw new ExecutionException(exception);
        } else if (cancelled) {
            throw new CancellationException();
        } else if (!resultReceived) {
            throw new TimeoutException();
        }

        return resource;
    }
}
