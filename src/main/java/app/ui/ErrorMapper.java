/*
 * Turns a throwable into a pair of a user-facing message and an optional detail, using localized
 * strings from the context for known error types. handleError tests the types in order and hands
 * API errors to mapApiException, which switches on their error code. Anything else falls back to
 * the throwable's own message or to the literal ERROR. The attributes map is checked for null but
 * never read.
 */
package app.ui;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.errors.BiometricException;
import com.fenvetro.aurora.mobile.android.errors.NoBiometricHardwareException;
import com.fenvetro.aurora.mobile.android.errors.NoConnectionException;
import com.fenvetro.aurora.mobile.android.errors.SessionExpiredException;
import com.fenvetro.aurora.mobile.core.exceptions.ApiException;
import com.fenvetro.aurora.mobile.navigation.chrome.utils.error.NavigationChromeException;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper implements ErrorHandler {

    public final Context context;

    public ErrorMapper(final Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.context = context;
    }

    @Override
    public Pair handleError(final Throwable th, final Map map) {
        Intrinsics.checkNotNullParameter(th, "e");
        Intrinsics.checkNotNullParameter(map, "attributes");
        // The first matching check wins, so a throwable that is an instance of several of these
        // types gets the earliest mapping.
        if (th instanceof ApiException) {
            return mapApiException((ApiException) th);
        }
        if (th instanceof NoConnectionException) {
            return TuplesKt.to(resolveString(R.string.noConnection), null);
        }
        if (th instanceof SessionExpiredException) {
            return TuplesKt.to(resolveString(R.string.sessionExpired), null);
        }
        if (th instanceof NoBiometricHardwareException) {
            return TuplesKt.to(resolveString(R.string.noBiometricHardware), null);
        }
        if (th instanceof BiometricException) {
            String message = th.getMessage();
            // A biometric error must carry a message; a null one fails this check instead of
            // falling back to ERROR.
            Intrinsics.checkNotNull(message);
            return TuplesKt.to(message, null);
        }
        if (th instanceof NavigationChromeException) {
            // Only the activity-not-found subtype is handled; any other navigation chrome error
            // throws NoWhenBranchMatchedException instead of reaching the generic fallback.
            if (th instanceof NavigationChromeException.ChromeActivityNotFoundException) {
                return TuplesKt.to(resolveString(R.string.browserNotFound), null);
            }
            throw new NoWhenBranchMatchedException();
        }
        // Generic fallback: an IllegalStateException with message "bad state" maps to ("bad
        // state", null), and one with no message maps to ("ERROR", null).
        String message2 = th.getMessage();
        if (message2 == null) {
            message2 = "ERROR";
        }
        return TuplesKt.to(message2, null);
    }

    public final Pair mapApiException(ApiException th) {
        final String code = th.getErrorCode();
        String message = null;
        // Each known code except session expiry pairs its localized headline with the exception's
        // localized message as detail; session expiry returns no detail, like the
        // SessionExpiredException branch.
        switch (code) {
            case "error_login_authentication_delayed":
                return TuplesKt.to(resolveString(R.string.authenticationDelayed), th.getLocalizedMessage());
            case "error_login_no_active_accounts":
                return TuplesKt.to(resolveString(R.string.noActiveAccounts), th.getLocalizedMessage());
            case "error_login_blocked_too_many_auth_attempts":
                return TuplesKt.to(resolveString(R.string.tooManyAuthAttempts), th.getLocalizedMessage());
            case "error_session_expired":
                return TuplesKt.to(resolveString(R.string.sessionExpired), null);
            case "error_system_is_down":
                return TuplesKt.to(resolveString(R.string.systemIsDown), th.getLocalizedMessage());
            default:
                // For unknown codes the raw message is shown, or the code itself when the message
                // is null, with no detail.
                message = th.getMessage();
                if (message == null) {
                    message = th.getErrorCode();
                }
                return TuplesKt.to(message, null);
        }
    }

    /**
     * Looks up a string resource through the held context; the check rejects a null result.
     */
    public final String resolveString(int id) {
        String string = context.getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
