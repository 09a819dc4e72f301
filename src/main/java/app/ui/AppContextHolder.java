package app.ui;

import android.content.Context;

public final class AppContextHolder {
    public final Context appContext;

    /**
     * Keeps the application context instead of the given one, so the holder does not tie itself to
     * an activity's lifetime.
     */
    public AppContextHolder(Context context) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
