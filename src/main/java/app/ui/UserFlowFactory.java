/*
 * Supplies the current user as a Flow taken from an AsyncDataSource, with upstream work moved onto
 * the given dispatcher.
 */
package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Flow factory for current user flow
 */
public final class UserFlowFactory implements UserSessionSource {
    public final AsyncDataSource userRepo;
    public final CoroutineDispatcher dispatcher;

    public UserFlowFactory(AsyncDataSource currentUserRepo, CoroutineDispatcher io) {
        Intrinsics.checkNotNullParameter(currentUserRepo, "currentUserRepo");
        Intrinsics.checkNotNullParameter(io, "io");
        this.userRepo = currentUserRepo;
        this.dispatcher = io;
    }

    @Override
    public Flow invoke() {
        return kotlinx.coroutines.flow.FlowKt.flowOn(userRepo.asFlow(), dispatcher);
    }
}
