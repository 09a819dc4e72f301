/*
 * Maps a NotificationType to a long taken from TimeoutDefaults: COMMON gets the short timeout,
 * ERROR the long one and VALIDATION the default one.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationColors {
    public static final long colorFor(NotificationType notificationType) {
        long timeout;
        // A null type is rejected here, before the switch.
        Intrinsics.checkNotNullParameter(notificationType, "<this>");
        switch (notificationType) {
            case COMMON:
                timeout = TimeoutDefaults.INSTANCE.getShortTimeout();
                break;
            case ERROR: {
                timeout = TimeoutDefaults.INSTANCE.getLongTimeout();
                break;
            }
            case VALIDATION: {
                timeout = TimeoutDefaults.INSTANCE.getDefaultTimeout();
                break;
            }
            // Reached for any NotificationType constant other than the three above; it throws
            // rather than returning a value.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return timeout;
    }
}
