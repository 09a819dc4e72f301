/*
 * Builds the analytics event for account balances being shown, always tagged with the cash type
 * and carrying the caller's platform and code.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsCashType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPlatformType;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AccountBalancesShownAnalytics extends AnalyticsEvent {
    public AccountBalancesShownAnalytics(AnalyticsPlatformType platformType, String code) {
        // The event name and cash type are fixed here, so callers supply only the platform and the
        // code; the null checks below throw when either argument is null, but they run only after
        // the superclass constructor has already received them.
        super("account_balances_shown", platformType, AnalyticsCashType.CASH, code, null, new Pair[0], 16, null);
        Intrinsics.checkNotNullParameter(platformType, "platformType");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
