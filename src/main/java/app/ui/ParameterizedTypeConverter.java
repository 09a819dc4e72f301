/*
 * Singleton Function1 that casts its argument to ParameterizedType for ParameterizedTypes.convert;
 * any other argument type throws ClassCastException.
 */
package app.ui;

import java.lang.reflect.ParameterizedType;
import kotlin.jvm.functions.Function1;

public class ParameterizedTypeConverter implements Function1
{
	public static final ParameterizedTypeConverter instance = new ParameterizedTypeConverter();

	@Override
	public Object invoke(final Object type)
	{
		return ParameterizedTypes.convert((ParameterizedType) type);
	}
}
