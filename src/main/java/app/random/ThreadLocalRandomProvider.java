package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import x7.b_2;

public final class ThreadLocalRandomProvider extends e8.a_2 {
    @Override // e8.a_2
    public final Random a() {
        // The generator belongs to the calling thread and must not be shared.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        b_2.q(current, "current(...)");
        return current;
    }
}
