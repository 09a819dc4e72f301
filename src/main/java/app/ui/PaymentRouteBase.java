/*
 * Declares an empty abstract type with nothing inside it.
 */
package app.ui;

public abstract class PaymentRouteBase {
}
