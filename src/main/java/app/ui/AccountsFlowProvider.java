/*
 * Exposes the repository's account stream as a Flow whose upstream collection runs on the injected
 * dispatcher, so callers get account lists without doing repository work on their own thread.
 */
package app.ui;

import com.fenvetro.aurora.mobile.model.accounts.Account;
import java.util.List;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsFlowProvider implements AccountsPreferences {
    public final AccountsRepository accountsRepo;
    public final CoroutineDispatcher io;

    public AccountsFlowProvider(AccountsRepository accountsRepo, CoroutineDispatcher io) {
        Intrinsics.checkNotNullParameter((Object) accountsRepo, "accountsRepo");
        Intrinsics.checkNotNullParameter((Object) io, "io");
        this.accountsRepo = accountsRepo;
        this.io = io;
    }

    @Override
    public final Flow<List<Account>> invoke() {
        // flowOn moves only the upstream repository flow onto the dispatcher, and collectors still
        // run in their own context.
        return FlowKt.flowOn(this.accountsRepo.observeAccounts(), this.io);
    }
}
