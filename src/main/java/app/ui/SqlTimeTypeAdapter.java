/*
 * Converts java.sql.Time values to and from JSON strings in twelve-hour "hh:mm:ss a" form, and
 * maps JSON null to a null Time in both directions. The factory gives a new adapter only when the
 * requested raw type is exactly Time, and returns null otherwise so that other factories handle
 * the type. Reading and writing share one SimpleDateFormat, which holds mutable state, so every
 * use of it is locked on the adapter.
 */
package app.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends JsonTypeAdapter {
    public static final JsonTypeAdapterFactory FACTORY = new JsonTypeAdapterFactory() {
        @Override
        public JsonTypeAdapter create(JsonMapper gson,
                     TypeReference typeToken) {
            return typeToken.getRawType() == Time.class ? new SqlTimeTypeAdapter() : null;
        }
    };
    public final DateFormat format;

    private SqlTimeTypeAdapter() {
        // Hours print as 01 to 12 with an AM/PM marker, so 13:05:00 becomes "01:05:00 PM" in an
        // English locale.
        format = new SimpleDateFormat("hh:mm:ss a");
    }

    @Override
    public Time read(JsonInput in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader moves past it before null is returned.
            in.nextNull();
            return null;
        }
        String json = in.nextString();
        try {
            synchronized (this) {
                Date date = format.parse(json);
                // The text holds only a time of day, so the date part of the millisecond value
                // comes from the formatter's defaults.
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // The message carries the raw text and the reader's JSON path, and the parse error is
            // kept as the cause.
            throw new JsonSyntaxException(
                    "Failed parsing '" + json + "' as SQL Time; at path " + in.getPath(), e);
        }
    }

    @Override
    public void write(JsonOutput out, Object value) throws IOException {
        writeTime(out, (Time) value);
    }

    public void writeTime(JsonOutput out, Time time) throws IOException {
        if (time == null) {
            out.nullValue();
            return;
        }
        String timeStr;
        synchronized (this) {
            timeStr = format.format(time);
        }
        out.value(timeStr);
    }
}
