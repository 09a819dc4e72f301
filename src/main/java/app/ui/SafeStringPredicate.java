/*
 * String predicate whose test defers to IntentSanitizer.Builder.h. negate, and and or build their
 * combined predicates through PredicateHelpers, passing this instance first.
 */
package app.ui;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SafeStringPredicate implements Predicate<String> {

    public SafeStringPredicate() {
    }

    @Override
    public final boolean test(String str) {
        return IntentSanitizer.Builder.h(str);
    }

    @Override
    public Predicate<String> negate() {
        return PredicateHelpers.negate(this);
    }

    @Override
    public Predicate<String> and(Predicate<? super String> predicate) {
        return PredicateHelpers.and(this, predicate);
    }

    @Override
    public Predicate<String> or(Predicate<? super String> predicate) {
        return PredicateHelpers.or(this, predicate);
    }
}
