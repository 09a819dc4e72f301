/*
 * Three shared SentinelSymbol constants, each created once with its own name as its label.
 */
package app.ui;

public abstract class Markers {
    public static final SentinelSymbol DONE = new SentinelSymbol("DONE");
    public static final SentinelSymbol NULL = new SentinelSymbol("NULL");
    public static final SentinelSymbol UNINITIALIZED = new SentinelSymbol("UNINITIALIZED");
}
