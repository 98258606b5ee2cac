/*
 * Holds the shared state for a blocking consumer: a done flag, a latch counted from one so that a
 * single countDown releases every waiter, and VolatileSizeArrayLists that collect values and
 * errors.
 */
package rx.subscribers;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.VolatileSizeArrayList;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingSubscriber<T> implements Disposable {
    public boolean done;
    public final VolatileSizeArrayList errors = new VolatileSizeArrayList();
    public final CountDownLatch latch = new CountDownLatch(1);
    public final VolatileSizeArrayList<T> values = new VolatileSizeArrayList<>();
}
