/*
 * Models the outcome of a load with three subclasses. Empty and Loaded each expose a shared
 * instance, while Error carries a non-null message. Only Loaded reports success as true. Empty and
 * Error both report false, so callers that need to tell those two apart must check the subtype
 * rather than getSuccess.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadResult {
    public final boolean success;

    public LoadResult(boolean success) {
        this.success = success;
    }

    public LoadResult(boolean success, DefaultConstructorMarker defaultConstructorMarker) {
        this(success);
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public static final class Empty
    extends LoadResult {
        public static final Empty instance = new Empty();

        public Empty() {
            super(false, null);
        }
    }

    public static final class Error
    extends LoadResult {
        public final String message;

        public Error(String error) {
            super(false, null);
            // A null message throws here, after the superclass constructor has already run.
            Intrinsics.checkNotNullParameter(error, "error");
            this.message = error;
        }
    }

    public static final class Loaded
    extends LoadResult {
        public static final Loaded instance = new Loaded();

        public Loaded() {
            super(true, null);
        }
    }
}
