/*
 * Fixed event named passcode_create_screen with one parameter pairing source with settings;
 * INSTANCE holds a shared copy.
 */
package app.ui;

import kotlin.TuplesKt;

public final class PasscodeCreateScreenEvent extends NamedParamsEvent {
    public static final PasscodeCreateScreenEvent INSTANCE = new PasscodeCreateScreenEvent();

    public PasscodeCreateScreenEvent() {
        super("passcode_create_screen", TuplesKt.to("source", "settings"));
    }
}
