package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the metrics flow for an account, running it upstream on the injected IO dispatcher.
 */
public final class AccountMetricsLoader implements SessionFactory {
    public final AccountMetricsRepo metricsRepo;
    public final AccountPrefs accountPrefs;
    public final CoroutineDispatcher ioDispatcher;

    public AccountMetricsLoader(AccountMetricsRepo accountMetricsRepo, AccountPrefs accPrefs, CoroutineDispatcher io) {
        Intrinsics.checkNotNullParameter(accountMetricsRepo, "accountMetricsRepo");
        Intrinsics.checkNotNullParameter(accPrefs, "accPrefs");
        Intrinsics.checkNotNullParameter(io, "io");
        this.metricsRepo = accountMetricsRepo;
        this.accountPrefs = accPrefs;
        this.ioDispatcher = io;
    }

    @Override
    public DataFlow create(long j) {
        // Settings are fetched once per create call, for the same account id that is observed.
        DataFlow metrics = this.metricsRepo.observeMetrics(j, this.accountPrefs.getSettings(j));
        return FlowBuilder.flowOn(metrics, this.ioDispatcher);
    }
}
