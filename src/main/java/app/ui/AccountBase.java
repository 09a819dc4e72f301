/*
 * Declares an empty abstract base class that carries no state or behavior.
 */
package app.ui;

public abstract class AccountBase {}
