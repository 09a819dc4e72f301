package app.ui;

import android.content.Context;

public final class AppContextHolder {
    public final Context appContext;

    /**
     * Keeps the application context instead of the given one, so the holder does not tie itself to
     * an activity's lifetime.
     */
    public AppContextHolder(Context context) {
        Checks.notNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.notNull(applicationContext);
        this.appContext = applicationContext;
    }
}
