/*
 * Parses strings into Integer or Long and returns null instead of throwing on empty input, a bad
 * sign, an invalid digit or overflow. throwInvalidNumber is the throwing counterpart. toIntOrNull
 * and toLongOrNull fix radix 10. The radix versions share one algorithm that accumulates digits as
 * a negative value and checks bounds before each step.
 */
package app.ui;

public abstract class StringNumbersKt extends StringNumberConversionsBase
{

	public static final Void throwInvalidNumber(final String input)
	{
		id3.h(input, "input");
		throw new NumberFormatException("Invalid number format: '" + input + "'");
	}

	public static final Integer toIntOrNull(final String string)
	{
		id3.h(string, "<this>");
		return toIntRadixOrNull(string, 10);
	}

	public static final Integer toIntRadixOrNull(final String string, final int radix)
	{
		id3.h(string, "<this>");
		Radix.check(radix);
		final int length = string.length();
		if (length == 0)
		{
			return null;
		}
		int start = 0;
		final char firstChar = string.charAt(0);
		final boolean isNegative;
		// Most negative allowed total: -Integer.MAX_VALUE for positive input and Integer.MIN_VALUE
		// after '-', so negating at the end cannot overflow.
		int stop = -2147483647;
		if (id3.j(firstChar, 48) < 0)
		{
			if (length == 1)
			{
				return null;
			}
			final int index = 1;
			// Only '+' or '-' survive this branch; a lone sign or any other character returns
			// null.
			switch (firstChar)
			{
				case '+':
					start = index;
					isNegative = false;
					break;

				case '-':
					start = index;
					stop = Integer.MIN_VALUE;
					isNegative = true;
					break;

				default:
					return null;
			}
		}
		else
		{
			isNegative = false;
		}
		// Digits are accumulated as a negative number so that MIN_VALUE fits.
		int result = 0;
		// Integer.MIN_VALUE / 36 truncated. It is the bound nearest zero for radixes up to 36, so
		// it is swapped for the exact stop / radix only once result passes it.
		final int limitForMaxRadix = -59652323;
		int limit = -59652323;
		while (start < length)
		{
			final int digit = Radix.digitOf(string.charAt(start), radix);
			if (digit < 0)
			{
				return null;
			}
			if (result < limit)
			{
				if (limit == limitForMaxRadix)
				{
					limit = stop / radix;
					if (result < limit)
					{
						return null;
					}
				}
				else
				{
					return null;
				}
			}
			result *= radix;
			// Example: "2147483648" reaches -2147483640 after the multiply; stop + 8 is
			// -2147483639, so it returns null. "-2147483648", with stop = MIN_VALUE, passes.
			if (result < stop + digit)
			{
				return null;
			}
			result -= digit;
			start++;
		}
		return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
	}

	public static final Long toLongOrNull(final String string)
	{
		id3.h(string, "<this>");
		return toLongRadixOrNull(string, 10);
	}

	public static final Long toLongRadixOrNull(final String string, final int radix)
	{
		id3.h(string, "<this>");
		Radix.check(radix);
		final int length = string.length();
		if (length == 0)
		{
			return null;
		}
		int start = 0;
		final char firstChar = string.charAt(0);
		final boolean isNegative;
		long stop = -9223372036854775807L;
		if (id3.j(firstChar, 48) < 0)
		{
			if (length == 1)
			{
				return null;
			}
			final int index = 1;
			switch (firstChar)
			{
				case '+':
					start = index;
					isNegative = false;
					break;

				case '-':
					start = index;
					stop = Long.MIN_VALUE;
					isNegative = true;
					break;

				default:
					return null;
			}
		}
		else
		{
			isNegative = false;
		}
		// Digits are accumulated as a negative number so that MIN_VALUE fits.
		long result = 0;
		// Long.MIN_VALUE / 36 truncated, used the same way as the int bound in toIntRadixOrNull.
		long limit = -256204778801521550L;
		while (start < length)
		{
			final int digit = Radix.digitOf(string.charAt(start), radix);
			if (digit < 0)
			{
				return null;
			}
			if (result < limit)
			{
				if (limit == -256204778801521550L)
				{
					limit = stop / radix;
					if (result < limit)
					{
						return null;
					}
				}
				else
				{
					return null;
				}
			}
			result *= radix;
			if (result < stop + digit)
			{
				return null;
			}
			result -= digit;
			start++;
		}
		return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
	}

}
