/*
 * Holds a mutability flag chosen once, at class load, from the platform version, plus a thin
 * wrapper around PendingIntent.getActivity. Preview builds count when they run API level 30 or
 * higher and have a one-letter codename from S to Z.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class PendingIntentFlags {

    /**
     * {@link PendingIntent#FLAG_MUTABLE} on Android 12 and its preview builds, 0 on older versions.
     */
    public static final int mutabilityFlag =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            && Build.VERSION.CODENAME.length() == 1
                            && Build.VERSION.CODENAME.charAt(0) >= 'S'
                            && Build.VERSION.CODENAME.charAt(0) <= 'Z')
                    ? 1 << 25 // PendingIntent.FLAG_MUTABLE
                    : 0;

    /**
     * flags are passed through unchanged, so mutabilityFlag takes effect only if it is ORed into
     * them.
     */
    public static PendingIntent getActivityPendingIntent(
                Context context, int requestId, Intent newIntent, int flags) {
            return PendingIntent.getActivity(context, requestId, newIntent, flags);
    }

}
