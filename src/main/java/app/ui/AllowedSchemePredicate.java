/*
 * Wraps a stored scheme string as a Predicate over Uri values. test casts its argument to Uri and
 * hands it, with the scheme, to IntentSanitizer.Builder.n; and, negate and or build composed
 * predicates through PredicateHelper.
 */
package app.ui;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class AllowedSchemePredicate
implements Predicate {
    public final String scheme;

    public AllowedSchemePredicate(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateHelper.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateHelper.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateHelper.or(this, predicate);
    }

    @Override
    public final boolean test(Object object) {
        // A non-Uri argument throws ClassCastException before the check runs.
        return IntentSanitizer.Builder.n(this.scheme, (Uri)object);
    }
}
