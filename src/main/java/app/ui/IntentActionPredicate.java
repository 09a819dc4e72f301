/*
 * AndroidX Predicate over strings whose test delegates to IntentSanitizer.Builder.a, while and, or
 * and negate combine it through PredicateDefaults.
 */
package app.ui;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentActionPredicate implements Predicate {

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The cast makes any non-String input throw ClassCastException.
        return IntentSanitizer.Builder.a((String) obj);
    }
}
