/*
 * Builds a flow of one account's metrics whose upstream work runs on the injected IO dispatcher.
 * The constructor rejects null dependencies, and create pairs the repository query with that
 * account's saved settings.
 */
package app.ui;

import com.fenvetro.aurora.mobile.model.accounts.AccountMetric;
import java.util.List;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountMetricsLoader implements SessionFactory {
    public final AccountMetricsRepo metricsRepo;
    public final AccountsPrefsRepo accountPrefs;
    public final CoroutineDispatcher ioDispatcher;

    public AccountMetricsLoader(AccountMetricsRepo accountMetricsRepo, AccountsPrefsRepo accPrefs, CoroutineDispatcher io) {
        Intrinsics.checkNotNullParameter(accountMetricsRepo, "accountMetricsRepo");
        Intrinsics.checkNotNullParameter(accPrefs, "accPrefs");
        Intrinsics.checkNotNullParameter(io, "io");
        this.metricsRepo = accountMetricsRepo;
        this.accountPrefs = accPrefs;
        this.ioDispatcher = io;
    }

    @Override
    public Flow<List<AccountMetric>> create(long j) {
        // Settings are fetched when create is called, on the caller's thread. flowOn moves only
        // the collection of the repository flow onto ioDispatcher, not this lookup.
        Flow<List<AccountMetric>> metrics = this.metricsRepo.getAccountMetrics(j, this.accountPrefs.getSettings(j));
        return FlowKt.flowOn(metrics, this.ioDispatcher);
    }
}
