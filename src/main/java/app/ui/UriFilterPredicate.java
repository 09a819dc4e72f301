/*
 * Predicate over Uri values that tests each one with IntentSanitizer.Builder.c against a fixed
 * filter string. The and, or and negate methods delegate to PredicateDefaults.
 */
package app.ui;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriFilterPredicate implements Predicate {
    public final String filterValue;

    public UriFilterPredicate(String filterValue) {
        this.filterValue = filterValue;
    }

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
     * Input that is not a Uri makes the cast throw ClassCastException.
     */
    @Override
    public final boolean test(Object uri) {
        return IntentSanitizer.Builder.c(this.filterValue, (Uri) uri);
    }
}
