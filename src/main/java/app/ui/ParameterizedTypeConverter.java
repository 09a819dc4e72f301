package app.ui;

import java.lang.reflect.ParameterizedType;

public class ParameterizedTypeConverter implements ActionConsumer
{
	public static final ParameterizedTypeConverter instance = new ParameterizedTypeConverter();

	@Override
	public Object invoke(final Object type)
	{
		// Input that is not a ParameterizedType fails the cast with ClassCastException.
		return ParameterizedTypes.convert((ParameterizedType) type);
	}
}
