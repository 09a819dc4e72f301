/*
 * Exposes the FqName held in FqNameRegistry.Constants.defaultFormatter through a static field and
 * getter.
 */
package app.ui;

public abstract class DefaultFormatters {
   public static final FqName defaultFormatter = FqNameRegistry.Constants.defaultFormatter;

   public static final FqName getDefaultFormatter() {
      return defaultFormatter;
   }
}
