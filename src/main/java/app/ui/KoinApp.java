/*
 * Wraps a yp3 held in koin and loads module lists into it, timing and logging the load when INFO
 * logging is enabled. Instances come from Companion.init or the no-argument constructor, and close
 * forwards to koin.a().
 */
package app.ui;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt___ArraysKt;

import org.koin.core.logger.Level;

public final class KoinApp {

    public final yp3 koin;
    /**
     * Starts true and is passed to koin on every registerModules call.
     */
    public boolean allowOverride;

    public static final Companion Companion = new Companion(null);

    public KoinApp() {
        this.koin = new yp3();
        this.allowOverride = true;
    }

    public KoinApp(zi1 constructorMarker) {
        this();
    }

    public final void close() {
        this.koin.a();
    }

    public final yp3 getKoin() {
        return this.koin;
    }

    public final void registerModules(List<ra4> list) {
        this.koin.e(list, this.allowOverride, false);
    }

    public final KoinApp loadModules(List<ra4> modules) {
        id3.h(modules, "modules");
        // Timing happens only at INFO level. With that level off, registration runs with no clock
        // reads or log line.
        if (this.koin.c().e(Level.INFO)) {
            vq3 clock = vq3.a;
            long start = clock.a();
            registerModules(modules);
            rj7 unit = rj7.a;
            long end = clock.a();
            // The clock difference divided by 1,000,000 gives the logged milliseconds. For
            // example, a difference of 2,500,000 logs 2.5 ms.
            Pair pair = new Pair(unit, Double.valueOf((end - start) / 1000000.0d));
            double durationMs = ((Number) pair.f()).doubleValue();
            int definitionCount = this.koin.b().k();
            this.koin.c().b(Level.INFO, "Started " + definitionCount + " definitions in " + durationMs + " ms");
        } else {
            registerModules(modules);
        }
        return this;
    }

    public final KoinApp loadModulesVarargs(ra4... modules) {
        id3.h(modules, "modules");
        // Converts the varargs array to a list and loads it through the same path.
        return loadModules(ArraysKt___ArraysKt.k1(modules));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(zi1 constructorMarker) {
            this();
        }

        public final KoinApp init() {
            return new KoinApp(null);
        }
    }
}
