package app.ui;

/**
 * Final class that implements Marker5 and has no members or state.
 */
public final class EmptyTag implements Marker5 {
}
