package app.ui;

import app.ui.id3;
import app.ui.rs2;

public abstract class DisposableEffectHelper {

    public static final SubscriptionHandle disposableEffect(rs2 onDispose) {
        id3.h(onDispose, "onDispose");

        return new SubscriptionHandle() {
            // The flag is volatile so other threads see the disposed state.
            public volatile boolean disposed;

            public void setDisposed(boolean z) {
                this.disposed = z;
            }

            @Override
            public void dispose() {
                // The flag is set before onDispose runs, so the callback sees the handle as
                // disposed. Each dispose call runs onDispose again.
                this.setDisposed(true);
                onDispose.invoke(this);
            }
        };
    }
}
