/*
 * Handles messages on the calling thread's looper, or on the main looper when that thread has
 * none. A message whose what is 1 asks the availability checker for its status and posts an error
 * notification only when that status is resolvable. Any other what is logged as a warning and
 * dropped.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ApiAvailabilityHandler extends LooperHandler {
    public final Context context;
    public final ApiAvailability apiAvailability;

    public ApiAvailabilityHandler(ApiAvailability apiAvailability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.apiAvailability = apiAvailability;
        // Keeps the application context, so the handler never holds a shorter-lived context such
        // as an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                int status = this.apiAvailability.getAvailabilityStatus(this.context);
                if (this.apiAvailability.isResolvable(status)) {
                    this.apiAvailability.showErrorNotification(this.context, status);
                    return;
                }
                return;
            default:
                Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + message.what);
                return;
        }
    }
}
