/*
 * Implements CurrentUserStore by delegating sync to the repository's suspending load with the same
 * key and continuation.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentUserSyncer implements CurrentUserStore {
    public final AsyncDataSource userRepo;

    public CurrentUserSyncer(AsyncDataSource asyncDataSource) {
        Intrinsics.checkNotNullParameter(asyncDataSource, "currentUserRepo");
        this.userRepo = asyncDataSource;
    }

    @Override
    public Object sync(String str, kotlin.coroutines.Continuation continuation) {
        Object load = this.userRepo.load(str, continuation);
        // Propagate suspension; otherwise the call has completed.
        if (load == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return load;
        }
        // The loaded value is discarded; a completed call always yields Unit to the caller.
        return Unit.INSTANCE;
    }
}
