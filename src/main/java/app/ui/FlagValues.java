/*
 * Singleton that exposes one FlagSet through static getters. The constructor wraps a new
 * DefaultFlagSet in two helper calls and keeps the result as delegate. Each static getter reads a
 * single value from the FlagSet that get returns.
 */
package app.ui;

public final class FlagValues implements ConfigProvider4
{
    public static final FlagValues INSTANCE = new FlagValues();
    public final ConfigProvider4 delegate;

    public FlagValues() {
        ConfigProvider4 supplier = com.google.android.gms.internal.measurement.a.b(new DefaultFlagSet());
        this.delegate = com.google.android.gms.internal.measurement.a.a(supplier);
    }

    @Override
    public final FlagSet get() {
        // The cast throws ClassCastException if the delegate yields anything other than a FlagSet.
        return (FlagSet) this.delegate.get();
    }

    public static double getDouble() {
        return FlagValues.INSTANCE.get().getDouble();
    }

    public static long getLong() {
        return FlagValues.INSTANCE.get().getLong();
    }

    public static long getCount() {
        return FlagValues.INSTANCE.get().getCount();
    }

    public static String getString() {
        return FlagValues.INSTANCE.get().getString();
    }

    public static boolean isEnabled() {
        return FlagValues.INSTANCE.get().isEnabled();
    }
}
