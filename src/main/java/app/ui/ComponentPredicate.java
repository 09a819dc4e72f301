/*
 * Predicate over ComponentName values; test delegates to IntentSanitizer.Builder.o, and and,
 * negate and or are built by PredicateDefaults.
 */
package app.ui;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentPredicate implements Predicate {
   @Override
   public Predicate and(Predicate other) {
      return PredicateDefaults.and(this, other);
   }

   @Override
   public Predicate negate() {
      return PredicateDefaults.negate(this);
   }

   @Override
   public Predicate or(Predicate other) {
      return PredicateDefaults.or(this, other);
   }

   /**
    * The argument is cast, so anything other than a ComponentName fails with ClassCastException.
    */
   @Override
   public final boolean test(Object component) {
      return IntentSanitizer.Builder.o((ComponentName)component);
   }
}
