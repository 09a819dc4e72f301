/*
 * Contract for a parameter editor: exposes title, required flag, description and pattern, and
 * accepts a rule, values and a selection.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleTO;

public interface ParameterEditor
{

	String getTitle();

	boolean isRequired();

	String getDescription();

	String getPattern();

	void applyRule(final ParameterRuleTO rule);

	void setValues(final long[] values, final int type);

	void setSelectedIndex(final int currentIndex);

	long getDefaultValue();

}
