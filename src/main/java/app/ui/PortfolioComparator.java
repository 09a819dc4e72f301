/*
 * Orders ScriptValue items and puts UndefinedValue entries last. Between defined values, it
 * compares their string forms when there is no evaluator. With an evaluator, it calls the
 * evaluator with the context and both values and uses the rounded number as the comparison result.
 */
package app.ui;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Custom comparator for ordering.
 */
public final class PortfolioComparator implements Comparator {
	public final ConfigNode evaluator;
	public final ScopeEnvironment context;

	/**
	 * Constructor.
	 *
	 * @param evaluator - evaluator of order value.
	 * @param context   - ordering context.
	 */
	public PortfolioComparator(final ConfigNode evaluator, final ScopeEnvironment context) {
		this.evaluator = evaluator;
		this.context = context;
	}

	@Override
	public int compare(final Object first, final Object second) {
		final ScriptValue firstScriptValue = (ScriptValue) first;
		final ScriptValue secondScriptValue = (ScriptValue) second;
		// Two undefined values tie, and one undefined value sorts after any defined value.
		if (firstScriptValue instanceof UndefinedValue) {
			return secondScriptValue instanceof UndefinedValue ? 0 : 1;
		} else if (secondScriptValue instanceof UndefinedValue) {
			return -1;
		} else if (this.evaluator == null) {
			// Without an evaluator the order is String.compareTo on asString(), so "10" sorts
			// before "9".
			return firstScriptValue.asString().compareTo(secondScriptValue.asString());
		} else {
			final ScriptValue result = evaluator.evaluate(this.context, Arrays.asList(firstScriptValue, secondScriptValue));
			// The evaluator's number is rounded by NumberUtils and cast to int, and its sign
			// decides which value comes first.
			return (int) NumberUtils.round(result.asNumber().doubleValue());
		}
	}
}
