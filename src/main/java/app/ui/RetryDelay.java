/*
 * Represents a retry wait in milliseconds, created directly through ofWaitMillis or read from a
 * JSON response object by parse.
 */
package app.ui;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

abstract public class RetryDelay
{

	public static RetryDelay ofWaitMillis(final long waitMillis)
	{
		return new FixedRetryDelay(waitMillis);
	}

	public abstract long getWaitMillis();

	public static RetryDelay parse(final Reader jsonReader) throws IOException
	{
		final JsonReader json = new JsonReader(jsonReader);
		try
		{
			json.beginObject();
			while (json.hasNext())
			{
				final String key = json.nextName();
				// Returns on the first matching key and skips the values of all other keys. A
				// string value that is not a long makes Long.parseLong throw
				// NumberFormatException.
				if (key.equals("nextRequestWaitMillis"))
				{
					// The value is accepted both as a JSON string and as a number.
					if (json.peek() == JsonToken.STRING)
					{
						return ofWaitMillis(Long.parseLong(json.nextString()));
					}
					else
					{
						return ofWaitMillis(json.nextLong());
					}
				}
				else
				{
					json.skipValue();
				}
			}
			throw new IOException("Response is missing nextRequestWaitMillis field.");
		}
		finally
		{
			// Runs on early return and on error too, closing the JsonReader and the Reader it
			// wraps.
			json.close();
		}
	}

}
