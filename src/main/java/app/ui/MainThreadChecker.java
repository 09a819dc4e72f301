/*
 * True only when the calling thread's looper is the main looper.
 */
package app.ui;

import android.os.Looper;

public abstract class MainThreadChecker {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
