/*
 * Maps the account position type to the analytics position type one-to-one for UNKNOWN, NET_BASED
 * and POSITION_BASED after a not-null check on the receiver; any other constant reaching the
 * switch throws NoWhenBranchMatchedException, so a value added to the source enum fails here at
 * run time.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsPositionType;
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class PositionTypeMapper {

    public static final AnalyticsPositionType toAnalyticsPositionType(PositionType positionType) {
        Intrinsics.checkNotNullParameter(positionType, "<this>");
        AnalyticsPositionType positionType2;
        switch (positionType) {
            case UNKNOWN:
                positionType2 = AnalyticsPositionType.UNKNOWN;
                break;
            case NET_BASED:
                positionType2 = AnalyticsPositionType.NET_BASED;
                break;
            case POSITION_BASED:
                positionType2 = AnalyticsPositionType.POSITION_BASED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return positionType2;
    }

}
