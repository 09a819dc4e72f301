package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentUserSyncer implements CurrentUserSync {
    public final AsyncDataSource userRepo;

    public CurrentUserSyncer(AsyncDataSource asyncDataSource) {
        Intrinsics.checkNotNullParameter(asyncDataSource, "currentUserRepo");
        this.userRepo = asyncDataSource;
    }

    @Override
    public Object sync(String str, SuspendContinuation continuation) {
        Object load = this.userRepo.load(str, continuation);
        // Propagate suspension; otherwise the call has completed.
        if (load == CoroutineIntrinsics.getCoroutineSuspended()) {
            return load;
        }
        return Unit.INSTANCE;
    }
}
