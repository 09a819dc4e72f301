package app.ui;

/**
 * Abstract class that declares nothing; extending it adds no state or methods.
 */
public abstract class SpecBase {
}
