/*
 * An empty abstract base type that defines no members.
 */
package app.ui;

public abstract class TradeBase {
}
