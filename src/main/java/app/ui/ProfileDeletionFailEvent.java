/*
 * Named event profile_deletion_finish with result fail and the error text as parameters. A null
 * error throws before the event is built.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event to tell that user has failed profile removal.
 */
public final class ProfileDeletionFailEvent extends NamedParamsEvent {
    public ProfileDeletionFailEvent(String error) {
        super(
                "profile_deletion_finish",
                TuplesKt.to("result", "fail"),
                TuplesKt.to("error", checked(error, "error"))
        );
    }


    /**
     * Returns its argument after Kotlin's not-null check, so the check can sit inside a super
     * call.
     */
    private static <T> T checked(T t, String paramName) {
        Intrinsics.checkNotNullParameter(t, paramName);
        return t;
    }
}
