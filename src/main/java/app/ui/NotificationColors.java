package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationColors {
    public static final long colorFor(NotificationType notificationType) {
        long timeout;
        Intrinsics.checkNotNullParameter(notificationType, "<this>");
        switch (notificationType) {
            case COMMON:
                timeout = DurationSettings.INSTANCE.getShortTimeout();
                break;
            case ERROR: {
                timeout = DurationSettings.INSTANCE.getLongTimeout();
                break;
            }
            case VALIDATION: {
                timeout = DurationSettings.INSTANCE.getDefaultTimeout();
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return timeout;
    }
}
