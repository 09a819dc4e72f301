package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountsWorker implements AccountsUseCase {
    public final AccountsRepository accountsRepo;
    public final CoroutineDispatcher io;
    /**
     * Both dependencies are checked as non-null before being stored.
     */
    public AccountsWorker(AccountsRepository accountsRepo, CoroutineDispatcher io) {
        Preconditions2.checkParameterNotNull(accountsRepo, "accountsRepo");
        Preconditions2.checkParameterNotNull(io, "io");
        this.accountsRepo = accountsRepo;
        this.io = io;
    }
}
