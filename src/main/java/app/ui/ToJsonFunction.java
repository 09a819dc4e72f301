package app.ui;

import app.ui.rs2;

public class ToJsonFunction implements rs2 {
    public static final ToJsonFunction INSTANCE = new ToJsonFunction();

    @Override
    public Object invoke(Object obj) {
        // Stateless, so the shared INSTANCE serves all callers. Returns what isAlwaysTrue gives
        // for the argument.
        return CommonFunctions.isAlwaysTrue(obj);
    }
}
