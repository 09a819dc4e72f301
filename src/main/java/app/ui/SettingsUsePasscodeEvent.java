/*
 * Builds the named event settings_use_passcode, with the boolean under key "value".
 */
package app.ui;

import kotlin.TuplesKt;

public final class SettingsUsePasscodeEvent
extends NamedParamsEvent {
    public SettingsUsePasscodeEvent(boolean usePasscode) {
        super("settings_use_passcode", TuplesKt.to("value", Boolean.valueOf(usePasscode)));
    }
}
