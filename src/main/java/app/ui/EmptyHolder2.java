package app.ui;

/**
 * Has no fields or methods. Instances carry no state.
 */
public final class EmptyHolder2 {
}
