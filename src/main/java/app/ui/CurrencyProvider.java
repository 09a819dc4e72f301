/*
 * Typed value that also exposes its instrument as a Name.
 */
package app.ui;

public interface CurrencyProvider extends Typed {
   Name getInstrument();
}
