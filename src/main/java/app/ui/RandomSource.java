/*
 * Random source backed by the calling thread's ThreadLocalRandom. nextInt2 returns a value from
 * 'from' inclusive to 'until' exclusive and throws when 'from' is not below 'until'.
 */
package app.ui;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class RandomSource extends JavaBackedRandom {
    @Override
    public Random getJavaRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.g(current, "current(...)");
        return current;
    }

    @Override
    public int nextInt2(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
