package app.ui;

/**
 * The type that the generated factory holders (static creation methods only) are marked with.
 */
public interface InjectionFactory {
}
