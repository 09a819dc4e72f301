package app.ui;

/** Marks the generated classes that build a view model through a static method. */
public interface InstanceFactory {
}
