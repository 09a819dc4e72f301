/*
 * Gives throttled haptic pulses that follow the system haptic feedback setting. start looks up the
 * vibrator only when the VIBRATE permission is granted, reads the setting and registers a content
 * observer that re-reads it on every change. stop drops the vibrator and unregisters the observer.
 * vibrate does nothing unless start has run and the setting is on.
 */
package app.ui;

import android.content.Context;
import android.database.ContentObserver;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

public class HapticFeedbackHelper {
    public final Context context;
    public boolean hapticEnabled;
    public long lastVibrateTime;
    public final ContentObserver settingsObserver;
    public Vibrator vibrator;

    public HapticFeedbackHelper(Context context) {
        this.settingsObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                hapticEnabled = isHapticEnabled(context);
            }
        };
        this.context = context;
    }

    public static boolean setHapticEnabled(HapticFeedbackHelper helper, boolean hapticEnabled) {
        helper.hapticEnabled = hapticEnabled;
        return hapticEnabled;
    }

    public static Context getContext(HapticFeedbackHelper helper) {
        return helper.context;
    }

    public static boolean readHapticSetting(Context context) {
        return isHapticEnabled(context);
    }

    public final boolean hasVibratePermission(Context context) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        return context.getPackageManager().checkPermission("android.permission.VIBRATE", context.getPackageName()) == 0;
    }

    public static boolean isHapticEnabled(Context context) {
        // A missing setting defaults to 0, which reads as disabled.
        return Settings.System.getInt(context.getContentResolver(), "haptic_feedback_enabled", 0) == 1;
    }

    public void start() {
        if (hasVibratePermission(context)) {
            vibrator = (Vibrator) context.getSystemService("vibrator");
        }
        hapticEnabled = isHapticEnabled(context);
        context.getContentResolver().registerContentObserver(Settings.System.getUriFor("haptic_feedback_enabled"), false, settingsObserver);
    }

    public void stop() {
        // With vibrator null, later vibrate calls do nothing until start runs again.
        vibrator = null;
        context.getContentResolver().unregisterContentObserver(settingsObserver);
    }

    public void vibrate() {
        Vibrator vibrator = this.vibrator;
        if (vibrator != null && hapticEnabled) {
            long now = SystemClock.uptimeMillis();
            // At most one vibration per 125 ms
            if (now - lastVibrateTime >= 125) {
                vibrator.vibrate(50L);
                lastVibrateTime = now;
            }
        }
    }
}
