/*
 * Two public, mutable static int fields with fixed starting values.
 */
package app.ui;

public abstract class IconIds {
    public static int iconOne = 2131230836;
    public static int iconTwo = 2131230837;
}
