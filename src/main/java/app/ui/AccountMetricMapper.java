/*
 * Converts account metric transfer objects from the platform API into the app's AccountMetric
 * model. It resolves the key string through toAccountMetricKey and drops any metric whose key it
 * does not know.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric;
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey;
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTypeEnum;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountMetricMapper {
    public static final AccountMetric toAccountMetric(AccountMetricTO metricTO) {
        Intrinsics.checkNotNullParameter(metricTO, "<this>");
        String keyName = metricTO.getKey();
        Intrinsics.checkNotNullExpressionValue(keyName, "getKey(...)");
        AccountMetricKey key = toAccountMetricKey(keyName);
        // Returns null when the key is unrecognized. The boolean flag is true only when the
        // transfer object's type equals PROFIT_LOSS, and the raw long value goes through fromLong.
        return key != null ? new AccountMetric(key, DecimalExtensionsKt.fromLong(metricTO.getValue()), Intrinsics.areEqual(metricTO.getType(), AccountMetricTypeEnum.PROFIT_LOSS)) : null;
    }

    public static final AccountMetricKey toAccountMetricKey(String keyName) {
        // The match is exact and case-sensitive: "OPEN_PL" gives OPEN_PL, while "open_pl" or any
        // unlisted string falls to default and yields null.
        switch (keyName) {
            case "EQUITY_LEVEL":
                return AccountMetricKey.EQUITY_LEVEL;
            case "BALANCE":
                return AccountMetricKey.BALANCE;
            case "BASE_CURRENCY_EQUITY":
                return AccountMetricKey.BASE_CURRENCY_EQUITY;
            case "INITIAL_MARGIN":
                return AccountMetricKey.INITIAL_MARGIN;
            case "BUYING_POWER":
                return AccountMetricKey.BUYING_POWER;
            case "EQUITY":
                return AccountMetricKey.EQUITY;
            case "OPEN_PL":
                return AccountMetricKey.OPEN_PL;
            default:
                return null;
        }
    }
}
