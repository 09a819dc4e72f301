package app.ui;

import kotlin.TuplesKt;

public final class PasscodeChangeFinishEvent2 extends NamedParamsEvent {
    public static final PasscodeChangeFinishEvent2 INSTANCE = new PasscodeChangeFinishEvent2();

    public PasscodeChangeFinishEvent2() {
        // This variant always reports result "fail"; the shared INSTANCE serves every use.
        super("passcode_change_finish", TuplesKt.to("result", "fail"));
    }
}
