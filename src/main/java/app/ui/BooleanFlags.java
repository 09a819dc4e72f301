/*
 * Singleton source of a boolean flag value. The constructor passes a BooleanFlagValuesImpl through
 * two measurement-library calls and keeps the result, and readBoolean reads the value through the
 * shared instance.
 */
package app.ui;

public final class BooleanFlags implements ConfigProvider4 {

    public static final BooleanFlags instance = new BooleanFlags();
    public final ConfigProvider4 provider;

    public BooleanFlags() {
        ConfigProvider4 configProvider = com.google.android.gms.internal.measurement.a.b(new BooleanFlagValuesImpl());
        this.provider = com.google.android.gms.internal.measurement.a.a(configProvider);
    }

    @Override
    public final BooleanFlagValues get() {
        // This cast relies on the wrapped provider yielding a BooleanFlagValues; any other type
        // fails with ClassCastException.
        return (BooleanFlagValues) this.provider.get();
    }

    public static boolean readBoolean() {
        return instance.get().value();
    }
}
