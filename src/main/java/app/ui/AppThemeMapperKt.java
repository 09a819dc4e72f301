/*
 * Converts a non-null AppTheme into the AnalyticsAppTheme constant with the same name: SYSTEM,
 * DARK or LIGHT. A null receiver is rejected by the Intrinsics check before the switch runs.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsAppTheme;
import com.fenvetro.aurora.mobile.android.repos.AppTheme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppThemeMapperKt {

    public static final AnalyticsAppTheme toAnalyticsTheme(AppTheme appTheme) {
        AnalyticsAppTheme analyticsAppTheme;
        Intrinsics.checkNotNullParameter(appTheme, "<this>");
        switch (appTheme) {
            case SYSTEM:
                analyticsAppTheme = AnalyticsAppTheme.SYSTEM;
                break;
            case DARK:
                analyticsAppTheme = AnalyticsAppTheme.DARK;
                break;
            case LIGHT:
                analyticsAppTheme = AnalyticsAppTheme.LIGHT;
                break;
            // This branch runs only for an AppTheme constant not listed above, and it throws
            // NoWhenBranchMatchedException rather than returning a fallback theme.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return analyticsAppTheme;
    }
}
