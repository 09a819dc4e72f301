/*
 * Holds an accounts repository and a coroutine dispatcher for an accounts use case, and the
 * constructor rejects a null for either one.
 */
package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsWorker implements AccountsUseCase {
    public final AccountsRepository accountsRepo;
    public final CoroutineDispatcher io;
    public AccountsWorker(AccountsRepository accountsRepo, CoroutineDispatcher io) {
        Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
        Intrinsics.checkNotNullParameter(io, "io");
        this.accountsRepo = accountsRepo;
        this.io = io;
    }
}
