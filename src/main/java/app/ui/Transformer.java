package app.ui;

public interface Transformer {
   /**
    * The producer is passed rather than its result, so an implementation may never call it.
    */
   Object transform(Object value, NoArgFunction producer);
}
