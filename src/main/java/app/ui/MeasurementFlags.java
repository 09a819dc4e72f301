/*
 * Singleton yn8 whose delegate is built from a tw8 through a.b and then a.a; the static checks
 * read flags from the sw8 that a() returns.
 */
package app.ui;

public final class MeasurementFlags implements yn8 {
   public static final MeasurementFlags INSTANCE = new MeasurementFlags();
   public final yn8 delegate;

   public MeasurementFlags() {
      yn8 supplier = com.google.android.gms.internal.measurement.a.b(new tw8());
      this.delegate = com.google.android.gms.internal.measurement.a.a(supplier);
   }

   public static boolean isFirstFlagEnabled() {
      INSTANCE.a().a();
      // The flag is read but always reported as enabled.
      return true;
   }

   public static boolean isSecondFlagEnabled() {
      return INSTANCE.a().b();
   }

   @Override
   public final sw8 a() {
      // Casts the delegate's value, so it must be an sw8.
      return (sw8)this.delegate.a();
   }
}
