/*
 * Final class with no members that only implements BaseHolder8.
 */
package app.ui;

public final class NoOpMarker2 implements BaseHolder8 {}
