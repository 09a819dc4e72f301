package app.ui;

/**
 * Empty base type without members; all behaviour lives in subclasses.
 */
public abstract class AbstractHolder {
}
