/*
 * Holds shared default appearance specs that are created once in the static initializer. The font
 * is derived from the pen, so the pen must be assigned before the font.
 */
package app.ui;

public final class ColorDefaults {
   public static final ColorDefaults INSTANCE = new ColorDefaults();
   public static final Appearance.Spec defaultBrush;
   public static final Appearance.Spec defaultPen;
   public static final Appearance.Spec defaultFont;

   public final Appearance.Spec getDefaultBrush() {
      return defaultBrush;
   }

   static {
      defaultBrush = Appearance.Factory.create();
      defaultPen = Appearance.Factory.create();
      defaultFont = Appearance.Factory.derive(defaultPen);
   }
}
