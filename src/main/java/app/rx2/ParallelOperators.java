package app.rx2;

import e9.d_2;

import org.reactivestreams.Publisher;

public abstract class ParallelOperators {
    public static f7.a_2 parallel(Publisher source, int parallelism, int prefetch) {
        // A null source throws with the message "source" before either count is looked at.
        if (source != null) {
            d_2.f0(parallelism, "parallelism");
            d_2.f0(prefetch, "prefetch");
            return new f7.a_2(source, parallelism, prefetch);
        }
        throw new NullPointerException("source");
    }
}
