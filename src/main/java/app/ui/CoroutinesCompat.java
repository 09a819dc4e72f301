/*
 * Holds one shared QualifiedName for the experimental coroutines Continuation type and returns it
 * from a static getter.
 */
package app.ui;

public abstract class CoroutinesCompat {
   public static final QualifiedName continuationType = new QualifiedName("kotlin.coroutines.experimental.Continuation");

   public static final QualifiedName getContinuationType() {
      return continuationType;
   }
}
