/*
 * Extension that not-null-checks a JsonFormat receiver and returns its schema cache.
 */
package app.ui;

public abstract class JsonDecoderExtensions {

    public static final kotlinx.serialization.json.internal.a getJsonReader(JsonFormat jsonFormat) {
        Intrinsics.checkNotNullParameter(jsonFormat, "<this>");
        return jsonFormat.getSchemaCache();
    }
}
