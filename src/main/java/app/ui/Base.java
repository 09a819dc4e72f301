/*
 * Empty abstract class that declares no members or behaviour of its own.
 */
package app.ui;

public abstract class Base {}
