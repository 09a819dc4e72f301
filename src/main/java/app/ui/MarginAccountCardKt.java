/*
 * Compose body for the margin account card. It drops BASE_CURRENCY_EQUITY metrics, sorts the rest
 * by each key's order value and lays them out in an ItemGrid with 12 dp spacing in both
 * directions, each cell drawn by the shared item content. previewMetrics supplies six sample
 * metrics. A restart scope lets Compose call the body again with its captured arguments.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric;
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class MarginAccountCardKt {
    /**
     * Sample data: none of these keys is BASE_CURRENCY_EQUITY, so all six survive the filter, and
     * the three BALANCE entries keep their listed relative order after the stable sort.
     */
    public static final List previewMetrics = ListsJvm.listOf(Lists.listOf(new AccountMetric[]{new AccountMetric(AccountMetricKey.EQUITY, new DecimalNumber("10000250.00"), false), new AccountMetric(AccountMetricKey.OPEN_PL, new DecimalNumber("13134962.07"), true), new AccountMetric(AccountMetricKey.BALANCE, new DecimalNumber("10013162.07"), false), new AccountMetric(AccountMetricKey.INITIAL_MARGIN, new DecimalNumber("13424962.07"), false), new AccountMetric(AccountMetricKey.BALANCE, new DecimalNumber("10013962.07"), false), new AccountMetric(AccountMetricKey.BALANCE, new DecimalNumber("10013962.07"), false)}));

    public static final void MarginAccountCardBody(final List<AccountMetric> list, Modifier modifier, Composer composer, final int i, final int i2) {
        Intrinsics.checkNotNullParameter(list, "data");
        int i3;
        Modifier modifier2;
        final Modifier modifier3;
        Composer composerStartRestartGroup = composer.startRestartGroup(1937375144);
        // When bit 1 of i2 is set, the list slot gets 6 without asking the composer. Otherwise, if
        // the caller left that slot's bits in i at 0, changedInstance decides: 4 when the instance
        // changed and 2 when it did not.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changedInstance(list) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // The modifier slot works the same way with 48, 32 and 16, and bit 2 of i2 also makes the
        // body use Modifier.Companion.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 18 and the composer is skipping;
        // any other combination redraws the grid.
        if ((i3 & 19) != 18 || !composerStartRestartGroup.getSkipping()) {
            if ((i2 & 2) != 0) {
                modifier3 = Modifier.Companion;
            } else {
                modifier3 = modifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1937375144, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.accounts.view.MarginAccountCardBody (MarginAccountCardBody.kt:20)");
            }
            Collection filtered = new ArrayList();
            // Filtering keeps duplicates and input order, and an empty list passes an empty list
            // to ItemGrid.
            for (Object element : list) {
                AccountMetric metric = (AccountMetric) element;
                if (metric.getKey() != AccountMetricKey.BASE_CURRENCY_EQUITY) {
                    filtered.add(element);
                }
            }
            // sortedWith is stable, so metrics with equal order values keep their order from the
            // input.
            List<AccountMetric> filteredList = CollectionsKt.sortedWith(filtered, new Comparator() {
                @Override
                public final int compare(Object o, Object o1) {
                    return Comparisons.compareValues(((AccountMetric) o).getKey().getOrder(), ((AccountMetric) o1).getKey().getOrder());
                }
            });
            float horizontalGap = 12;
            modifier2 = modifier3;
            ItemGridKt.ItemGrid(filteredList, 2, modifier2, Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(horizontalGap)), null, Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(horizontalGap)), null, ComposableSingletons$MarginAccountCardKt.INSTANCE.getItemContent(), composerStartRestartGroup, ((i3 << 3) & 0x380) | 0xc30c30, 80);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // When the body is skipped, the incoming modifier is captured unchanged for the
            // restart lambda.
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return MarginAccountCardKt.MarginAccountCardBodyImpl(list, modifier4, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Restart entry: calls MarginAccountCardBody with the same list, modifier and mask i2, passing
     * i | 1 through updateChangedFlags.
     */
    public static final Unit MarginAccountCardBodyImpl(List list, Modifier modifier, int i, int i2, Composer composer, int i3) {
        MarginAccountCardBody(list, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
