package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext;
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthorizationPending;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;

public final class AuthorizationSubscriber implements Subscriber2 {

    public final AuthStateContext authContext;

    /**
     * The supplier must yield an AuthorizationPending, or the cast in onAuthRequired fails.
     */
    public final Provider authPending;

    public AuthorizationSubscriber(AuthStateContext authStateContext, Provider supplier) {
        NullChecks.checkNotNullParameter(authStateContext, "ctx");
        NullChecks.checkNotNullParameter(supplier, "authPending");
        this.authContext = authStateContext;
        this.authPending = supplier;
    }

    @Override
    public Object onAuthRequired(AuthEvent authEvent, Continuation continuationCallback) {
        this.authContext.switchState(((AuthorizationPending) this.authPending.get()).withAuthenticator(authEvent));
        return UnitObject.INSTANCE;
    }

    @Override
    public void onReset() {
    }
}
