/*
 * Callback that turns a Throwable plus a context map into a Pair result; DefaultImpls supplies the
 * form in which the map is left out.
 */
package app.ui;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public interface ErrorHandler {
    Pair handleError(Throwable throwable, Map map);

    abstract class DefaultImpls {
        /**
         * Bit 2 of i marks the map argument as omitted, and it is replaced with an empty map, as
         * for i = 2 or 3; a non-null obj throws before that check.
         */
        public static Pair handleError$default(ErrorHandler errorHandler, Throwable th, Map map, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: map");
            }
            if ((i & 2) != 0) {
                map = MapsKt.emptyMap();
            }
            return errorHandler.handleError(th, map);
        }
    }
}
