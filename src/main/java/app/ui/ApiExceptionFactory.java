/*
 * Wraps a Status in an exception: a ResolvableApiException when status.p() is true, otherwise a
 * plain ApiException.
 */
package app.ui;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public abstract class ApiExceptionFactory {
    public static ApiException fromStatus(Status status) {
        return status.p() ? new ResolvableApiException(status) : new ApiException(status);
    }
}
