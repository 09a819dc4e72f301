/*
 * Handles an authorization request by building an AuthorizationPending state for the incoming
 * event and switching the shared AuthStateContext to it. Resetting does nothing.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext;
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthorizationPending;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class AuthorizationSubscriber implements AuthState {

    public final AuthStateContext authContext;

    /**
     * The supplier must yield an AuthorizationPending, or the cast in onAuthRequired fails.
     */
    public final Provider authPending;

    /**
     * The Kotlin null checks make construction fail at once if either dependency is null.
     */
    public AuthorizationSubscriber(AuthStateContext authStateContext, Provider supplier) {
        Intrinsics.checkNotNullParameter(authStateContext, "ctx");
        Intrinsics.checkNotNullParameter(supplier, "authPending");
        this.authContext = authStateContext;
        this.authPending = supplier;
    }

    @Override
    public Object onAuthRequired(AuthEvent authEvent, Continuation continuationCallback) {
        // The provider is asked on each call. Its result is configured with the event through
        // withAuthenticator before the context switches to it.
        this.authContext.switchState(((AuthorizationPending) this.authPending.get()).withAuthenticator(authEvent));
        // This returns Unit.INSTANCE directly, so the call completes without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public void onReset() {
    }
}
