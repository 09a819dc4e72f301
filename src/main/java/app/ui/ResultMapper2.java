/*
 * Shared Function1 that casts its argument to ActionPayload and passes it to
 * ActionRouter.INSTANCE.fromPayload.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ResultMapper2 implements Function1 {
    public static final ResultMapper2 INSTANCE = new ResultMapper2();

    @Override
    public Object invoke(Object p0) {
        return ActionRouter.INSTANCE.fromPayload((ActionPayload) p0);
    }
}
