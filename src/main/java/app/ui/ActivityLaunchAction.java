/*
 * Holds an intent, the activity to start it from and a request code, and launching starts that
 * intent for a result; a null intent makes launching do nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLaunchAction extends DeferredAction {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public ActivityLaunchAction(Intent intent, Activity activity, final int requestCode) {
        super();
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void launch() {
        final Intent intent = this.intent;
        // Launch can be requested even when no intent was supplied, so a null intent is skipped
        // rather than passed on.
        if (intent != null) {
            this.activity.startActivityForResult(intent, requestCode);
        }
    }
}
