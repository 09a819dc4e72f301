/*
 * Models the stages of a request result. Initial, Loading and Success carry no data. Failure
 * carries an optional Throwable, and ErrorResponse carries a required ErrorTO.
 */
package app.ui;

import com.fenvetro.pipestone.api.util.ErrorTO;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ResultState {

    public static final class Failure implements ResultState {
        public final Throwable throwable;

        public Failure(Throwable th, int i, DefaultConstructorMarker marker) {
            // Bit 1 of the mask marks the throwable as omitted, so a mask of 1 yields a Failure
            // with a null throwable.
            this((i & 1) != 0 ? null : th);
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        public Failure(Throwable th) {
            // Accepts null, so callers of getThrowable must handle a Failure that has no cause.
            this.throwable = th;
        }
    }

    public static final class ErrorResponse implements ResultState {
        public final ErrorTO error;

        public ErrorResponse(ErrorTO error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final ErrorTO getError() {
            return this.error;
        }
    }

    public static final class Initial implements ResultState {
    }

    public static final class Loading implements ResultState {
    }

    public static final class Success implements ResultState {
    }
}
