package app.ui;

/** Marks the generated classes that build one binding through static methods. */
public interface InjectionFactory {
}
