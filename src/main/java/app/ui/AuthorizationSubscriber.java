package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext;
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthorizationPending;

public final class AuthorizationSubscriber implements AuthHandler {

    public final AuthStateContext authContext;

    /**
     * The supplier must yield an AuthorizationPending, or the cast in onAuthorize fails.
     */
    public final ValueSupplier authPending;

    public AuthorizationSubscriber(AuthStateContext authStateContext, ValueSupplier supplier) {
        NullChecks.checkNotNullParameter(authStateContext, "ctx");
        NullChecks.checkNotNullParameter(supplier, "authPending");
        this.authContext = authStateContext;
        this.authPending = supplier;
    }

    @Override
    public Object onAuthorize(AuthEvent authEvent, ContinuationCallback continuationCallback) {
        this.authContext.switchState(((AuthorizationPending) this.authPending.get()).withAuthenticator(authEvent));
        return UnitObject.INSTANCE;
    }

    @Override
    public void onReset() {
    }
}
