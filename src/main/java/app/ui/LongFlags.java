/*
 * Singleton source of a long flag value. The constructor passes a LongFlagValuesImpl through two
 * measurement-library calls and keeps the result, and readLong reads the value through the shared
 * instance.
 */
package app.ui;

public final class LongFlags implements ConfigProvider4 {

    public static final LongFlags instance = new LongFlags();
    public final ConfigProvider4 provider;

    public LongFlags() {
        ConfigProvider4 configProvider = com.google.android.gms.internal.measurement.a.b(new LongFlagValuesImpl());
        this.provider = com.google.android.gms.internal.measurement.a.a(configProvider);
    }

    @Override
    public final LongFlagValues get() {
        // This cast relies on the wrapped provider yielding a LongFlagValues.
        return (LongFlagValues) this.provider.get();
    }

    public static long readLong() {
        return instance.get().value();
    }
}
