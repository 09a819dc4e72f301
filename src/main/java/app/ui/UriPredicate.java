/*
 * Predicate over Uri values whose test delegates to IntentSanitizer.Builder's helper i. The and,
 * or and negate combinators are built through PredicateDefaults.
 */
package app.ui;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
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
        // The argument is cast to Uri, so a value of any other type throws ClassCastException.
        return IntentSanitizer.Builder.i((Uri) obj);
    }
}
