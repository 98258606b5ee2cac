/*
 * Validates the arguments, then builds an RxJava 2 ParallelFromPublisher that splits a Publisher
 * across parallel rails.
 */
package app.rx2;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.parallel.ParallelFromPublisher;

import org.reactivestreams.Publisher;

public abstract class ParallelOperators {
    public static ParallelFromPublisher parallel(Publisher source, int parallelism, int prefetch) {
        // A null source throws NullPointerException("source"). A parallelism or prefetch of zero
        // or less makes verifyPositive throw IllegalArgumentException.
        if (source != null) {
            ObjectHelper.verifyPositive(parallelism, "parallelism");
            ObjectHelper.verifyPositive(prefetch, "prefetch");
            return new ParallelFromPublisher(source, parallelism, prefetch);
        }
        throw new NullPointerException("source");
    }
}
