/*
 * Holds one shared DisplayName, created in the static initializer, and uses it as the lookup key
 * on a resolution.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResolutionAnchorUtils {
    public static final DisplayName logger;

    static {
        logger = new DisplayName("ResolutionAnchorProvider");
    }

    /**
     * Rejects a null receiver, then looks up the entry keyed by logger and passes the result to
     * CastChecks.checkNull.
     */
    public static final ResolutionAnchor checkResolution(ResolutionAnchor resolution) {
        Intrinsics.checkNotNullParameter(resolution, "<this>");
        Object lookupRes = resolution.lookup(logger);
        CastChecks.checkNull(lookupRes);
        return null;
    }
}
