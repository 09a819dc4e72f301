/*
 * Reports whether the current Android user is still locked under Direct Boot. A confirmed unlock
 * is cached, so later calls return without querying the system. The static cache and a lazily
 * fetched UserManager are shared across calls, and the system query itself runs under the class
 * lock.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

public abstract class DirectBootUtils {
    /**
     * This is set true once the user is known to be unlocked, or at class load when the SDK is
     * below 24. It never goes back to false, which lets the fast path skip the lock.
     */
    public static volatile boolean unlockedCache;
    public static UserManager userManager;

    static {
        // Below API 24 there is no locked state, so the cache starts out as unlocked.
        unlockedCache = !isDirectBootSupported();
    }

    public static boolean isDirectBootSupported() {
        return Build.VERSION.SDK_INT >= 24;
    }

    // True while the user is running but not yet unlocked; the query is retried once after a NullPointerException.
    public static boolean isUserLocked(Context context) {
        boolean unlocked = false;
        // This unsynchronized read is repeated inside the lock, because another thread may set the
        // cache in between.
        if (!isDirectBootSupported() || unlockedCache) {
            return false;
        }
        synchronized (DirectBootUtils.class) {
            if (!unlockedCache) {
                int attempt = 1;
                while (true) {
                    if (attempt > 2) {
                        break;
                    }
                    if (userManager == null) {
                        userManager = context.getSystemService(UserManager.class);
                    }
                    UserManager manager = userManager;
                    // If no UserManager service is available, the user is treated as unlocked.
                    if (manager == null) {
                        unlocked = true;
                        break;
                    }
                    try {
                        // A user who is not running also counts as unlocked, so only a running but
                        // locked user yields true.
                        unlocked = manager.isUserUnlocked() || !manager.isUserRunning(android.os.Process.myUserHandle());
                    } catch (NullPointerException e) {
                        Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                        // Clearing the manager forces a fresh getSystemService call on the retry.
                        // After a second failure the loop ends with unlocked still false, so the
                        // method reports locked.
                        userManager = null;
                        attempt++;
                        continue;
                    }
                    break;
                }
                if (unlocked) {
                    // Once the user is unlocked the manager is no longer needed, so the reference
                    // is released.
                    userManager = null;
                }
                if (unlocked) {
                    unlockedCache = true;
                }
                if (!unlocked) {
                    return true;
                }
            }
            return false;
        }
    }
}
