package app.ui;

/**
 * Declares no members.
 */
public abstract class EmptyBase5 {
}
