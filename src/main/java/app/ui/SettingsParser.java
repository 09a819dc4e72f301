/*
 * Parses settings JSON by reading its settings_version field. It picks a transform for that
 * version and hands the transform the settings cache along with the JSON object.
 */
package app.ui;

import org.json.JSONObject;

public class SettingsParser {
    public final SettingsCache settingsCache;

    public SettingsParser(SettingsCache settingsCache) {
        this.settingsCache = settingsCache;
    }

    public static SettingsJsonTransform transformForVersion(int version) {
        // Only version 3 has a dedicated transform. Any other number, such as 2 or 4, logs a
        // message and falls back to the default transform.
        if (version != 3) {
            LogManager.getInstance().log("Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.");
            return new DefaultSettingsJsonTransform();
        }
        return new SettingsV3JsonTransform();
    }

    public RenderStats parseSettings(JSONObject jsonObject) {
        try {
            // getInt throws a checked JSONException when settings_version is missing or not a
            // number. That exception, like any failure inside parse, is rethrown without being
            // wrapped.
            return transformForVersion(jsonObject.getInt("settings_version")).parse(this.settingsCache, jsonObject);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
