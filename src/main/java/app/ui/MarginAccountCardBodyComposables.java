/*
 * Holds a single composable lambda that renders one AccountMetric as a metric row. It is created
 * once with composableLambdaInstance and exposed through getAccountMetricLambda. The typed invoke
 * does the work, while the generic invoke only casts its three arguments and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MarginAccountCardBodyComposables {

    public static final MarginAccountCardBodyComposables INSTANCE = new MarginAccountCardBodyComposables();

    /**
     * The same key, 935323010, is passed to traceEventStart below.
     */
    public static Function3 accountMetricLambda = ComposableLambdaKt.composableLambdaInstance(935323010, false, AccountMetricLambda.INSTANCE);

    public static final class AccountMetricLambda implements Function3 {
        public static final AccountMetricLambda INSTANCE = new AccountMetricLambda();

        public AccountMetricLambda() {
        }

        @Override
        public Object invoke(Object metric, Object composer, Object changed) {
            invoke((AccountMetric) metric, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(AccountMetric accountMetric, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(accountMetric, "it");
            // When the caller gave no change state for the metric, the composer is asked, and 4 is
            // recorded if the metric changed or 2 if not. Starting from i = 0 with a changed
            // metric gives i = 4.
            if ((i & 6) == 0) {
                i |= composer.changed(accountMetric) ? 4 : 2;
            }
            // Skips only when the masked bits equal 18 and the composer allows skipping. For
            // example, i = 18 skips, while i = 20 gives 20 & 19 = 16 and recomposes.
            if ((i & 19) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(935323010, i, -1, "com.fenvetro.aurora.mobile.android.presentation.accounts.view.ComposableSingletons$MarginAccountCardBodyKt.lambda-1.<anonymous> (MarginAccountCardBody.kt:30)");
            }
            // i & 14 forwards only the metric's change bits to MetricRow.
            AccountMetricComposables.MetricRow(accountMetric, null, composer, i & 14, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public MarginAccountCardBodyComposables() {
    }

    public final Function3 getAccountMetricLambda() {
        return accountMetricLambda;
    }
}
