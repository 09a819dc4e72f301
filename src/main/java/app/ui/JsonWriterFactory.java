/*
 * Picks PrettyJsonComposer when the format's configuration enables pretty printing, and otherwise
 * a plain JsonComposer on the same builder.
 */
package app.ui;

public abstract class JsonWriterFactory {
    public static final JsonComposer create(JsonStringBuilder sb, JsonFormat json) {
        RuntimeChecks.checkParam(sb, "sb");
        RuntimeChecks.checkParam(json, "json");
        if (json.getConfiguration().isPrettyPrint()) {
            return new PrettyJsonComposer(sb, json);
        }
        return new JsonComposer(sb);
    }
}
