/*
 * Predicate over ComponentName values that carries one class name and passes it, with each tested
 * value, to IntentSanitizer.Builder.m.
 */
package app.ui;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    public final String className;

    public ComponentNamePredicate(final String className) {
        this.className = className;
    }

    /**
     * and, negate and or build combined predicates through PredicateUtils, with this instance as
     * one operand.
     */
    public Predicate and(final Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    public Predicate or(final Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    /**
     * Any argument that is not a ComponentName fails the cast with ClassCastException.
     */
    public final boolean test(final Object obj) {
        return IntentSanitizer.Builder.m(this.className, (ComponentName) obj);
    }
}
