/*
 * Shared named event "passcode_change_finish" that carries one fixed parameter, result set to
 * "cancel".
 */
package app.ui;

import kotlin.TuplesKt;

public final class PasscodeChangeFinishEvent extends NamedParamsEvent {
    public static final PasscodeChangeFinishEvent instance = new PasscodeChangeFinishEvent();

    public PasscodeChangeFinishEvent() {
        super("passcode_change_finish", TuplesKt.to("result", "cancel"));
    }
}
