/*
 * Composable helper that picks three color resources by notification type and returns them as one
 * NotificationColors2. VALIDATION and ERROR share one set of resources, and COMMON uses another.
 * Each color is resolved by colorResource against the current composer. The work sits inside a
 * replace group with optional tracing, and the group is closed before the colors are returned.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationColorsKt {

    public static final NotificationColors2 notificationColors(NotificationData notificationData, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(notificationData, "notificationData");
        // startReplaceGroup pairs with endReplaceGroup below, and the tracing start and end nest
        // inside that group, so the order of these calls must be kept.
        composer.startReplaceGroup(1149053852);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1149053852, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.notification.view.notificationColors (NotificationColors.kt:18)");
        }

        int colorId;
        // The type is switched on three times, once per color slot. A new NotificationType needs a
        // case in all three switches, or it throws NoWhenBranchMatchedException.
        switch (notificationData.getType()) {
            case VALIDATION:
            case ERROR:
                colorId = ResourceIds4.resourceId2131100220;
                break;
            case COMMON:
                colorId = ResourceIds4.resourceId2131100218;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // colorResource reads through the composer, so each lookup has to stay between the group's
        // start and end.
        long firstColor = ColorResources_androidKt.colorResource(colorId, composer, 0);
        switch (notificationData.getType()) {
            case VALIDATION:
            case ERROR:
                colorId = ResourceIds4.resourceId2131100224;
                break;
            case COMMON:
                colorId = ResourceIds4.resourceId2131100227;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        long secondColor = ColorResources_androidKt.colorResource(colorId, composer, 0);
        switch (notificationData.getType()) {
            case VALIDATION:
            case ERROR:
                colorId = ResourceIds4.resourceId2131100221;
                break;
            case COMMON:
                colorId = ResourceIds4.resourceId2131100219;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        long thirdColor = ColorResources_androidKt.colorResource(colorId, composer, 0);
        // The colors are passed in lookup order: first, second, third. The trailing null is an
        // extra constructor argument.
        NotificationColors2 colors = new NotificationColors2(firstColor, secondColor, thirdColor, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceGroup();
        return colors;
    }
}
