/*
 * Singleton event named passcode_change_finish that carries one parameter: result set to success.
 */
package app.ui;

import kotlin.TuplesKt;

public final class PasscodeChangeFinishEvent3 extends NamedParamsEvent {
    public static final PasscodeChangeFinishEvent3 instance = new PasscodeChangeFinishEvent3();

    public PasscodeChangeFinishEvent3() {
        super("passcode_change_finish", TuplesKt.to("result", "success"));
    }
}
