/*
 * Returns a fixed fully qualified class name string.
 */
package app.ui;

public abstract class ViewModelNames2 {
   public static String getViewModelName() {
      return "com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateOrderViewModel";
   }
}
