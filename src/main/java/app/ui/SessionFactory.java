package app.ui;

public interface SessionFactory {
   /**
    * Implementations return a Flow chosen by the single long argument.
    */
   Flow create(long value);
}
