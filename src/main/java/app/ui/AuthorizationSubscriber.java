package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext;
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthorizationPending;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationSubscriber implements AuthHandler {

    public final AuthStateContext authContext;

    /**
     * The supplier must yield an AuthorizationPending, or the cast in onAuthorize fails.
     */
    public final ValueSupplier authPending;

    public AuthorizationSubscriber(AuthStateContext authStateContext, ValueSupplier supplier) {
        Intrinsics.checkNotNullParameter(authStateContext, "ctx");
        Intrinsics.checkNotNullParameter(supplier, "authPending");
        this.authContext = authStateContext;
        this.authPending = supplier;
    }

    @Override
    public Object onAuthorize(AuthEvent authEvent, Continuation continuationCallback) {
        this.authContext.switchState(((AuthorizationPending) this.authPending.get()).withAuthenticator(authEvent));
        return Unit.INSTANCE;
    }

    @Override
    public void onReset() {
    }
}
