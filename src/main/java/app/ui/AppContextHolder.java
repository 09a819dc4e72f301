/*
 * Keeps the application Context obtained from whatever Context is passed in, rather than that
 * Context itself, and exposes the process-wide Koin held by GlobalContext.
 */
package app.ui;

import android.content.Context;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        // A null result from getApplicationContext() fails here instead of being stored in
        // appContext.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }

    /**
     * The Koin that startKoin has just registered for the whole process.
     */
    public static Koin create() {
        return GlobalContext.INSTANCE.get();
    }
}
