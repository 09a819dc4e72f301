/*
 * Wraps two androidx Predicate instances as one predicate. test hands both stored predicates and
 * the tested object to PredicateDefaults.testCombined. and, negate and or build further predicates
 * through PredicateDefaults, with this instance as the receiver.
 */
package app.ui;

import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public CombinedPredicate(Predicate predicate, Predicate predicate2) {
        first = predicate;
        second = predicate2;
    }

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
        return PredicateDefaults.testCombined(first, second, obj);
    }
}
