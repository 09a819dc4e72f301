/*
 * AndroidX Predicate that stores a Class and a delegate predicate, and passes both, with the
 * tested object, to IntentSanitizer.Builder.p for its result.
 */
package app.ui;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClassFilterPredicate implements Predicate {
    public final Predicate delegate;
    public final Class type;

    public ClassFilterPredicate(Class cls, Predicate predicate) {
        this.type = cls;
        this.delegate = predicate;
    }

    /**
     * and, negate and or all compose through PredicateDefaults, with this instance as the left or
     * only operand.
     */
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
        return IntentSanitizer.Builder.p(this.type, this.delegate, obj);
    }
}
