package app.ui;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import kotlin.text.MatcherMatchResult;

public abstract class RegexMatchHelper {

    /**
     * The search starts at index and need not cover the whole input.
     */
    public static final kotlin.text.MatchResult matchWholeMatch(Matcher $this$matchWholeMatch, int index, CharSequence input) {
        return findFrom($this$matchWholeMatch, index, input);
    }

    /**
     * This returns a result only when the entire input matches, otherwise null.
     */
    public static final kotlin.text.MatchResult matchWhole(Matcher matcher, CharSequence input) {
        return matchWholeMatchFallback(matcher, input);
    }

    public static final IndexRange matchRange(MatchResult result) {
        return rangeOf(result);
    }

    public static final IndexRange groupRange(MatchResult result, int group) {
        return rangeOfGroup(result, group);
    }

    /**
     * Returns a match result of calling Matcher.find with index,
     * or `null` if `this` matcher fails to match starting from index.
     */
    public static final kotlin.text.MatchResult findFrom(Matcher $this$findFrom, int index, CharSequence input) {
        if (!$this$findFrom.find(index)) return null;
        return new MatcherMatchResult($this$findFrom, input);
    }

    /**
     * Returns a match result if the matcher matches the entire input, or `null` otherwise.
     */
    public static final kotlin.text.MatchResult matchWholeMatchFallback(Matcher matcher, CharSequence input) {
        if (!matcher.matches()) return null;
        return new MatcherMatchResult(matcher, input);
    }

    public static final IndexRange rangeOf(MatchResult $this$rangeOf) {
        // The end is exclusive: start 2 and end 5 cover indices 2, 3 and 4.
        return IntRanges.until($this$rangeOf.start(), $this$rangeOf.end());
    }

    public static final IndexRange rangeOfGroup(MatchResult $this$rangeOfGroup, int group) {
        // For a group that took no part in the match, start and end are both -1 and are passed on
        // unchanged.
        return IntRanges.until($this$rangeOfGroup.start(group), $this$rangeOfGroup.end(group));
    }
}
