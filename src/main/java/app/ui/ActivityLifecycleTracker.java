/*
 * Records the Bundle each activity writes during a state save while tracking is on. When that
 * activity stops or is destroyed, it takes the Bundle back out, turns it into text with the
 * formatter and hands the text to the logger; a RuntimeException from formatting or logging goes
 * to onError instead. startTracking and stopTracking flip the flag and forward to the optional
 * fragment tracker. When built with trackFragments, the fragment tracker is registered on each
 * FragmentActivity's support fragment manager as that activity is created.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final FragmentStateTracker fragmentCallbacks;
    public final BundleFormatter formatter;
    public final ErrorListener logger;
    /**
     * Raw map from activity instance to its last saved Bundle, so each activity holds at most one
     * entry and a later save replaces an earlier one.
     */
    public final HashMap savedStates;
    public boolean tracking;

    public ActivityLifecycleTracker(BundleFormatter formatter, ErrorListener logger, boolean trackFragments) {
        RuntimeChecks.checkParameter(formatter, "formatter");
        RuntimeChecks.checkParameter(logger, "logger");
        this.formatter = formatter;
        this.logger = logger;
        // Null when trackFragments is false, so every later use checks for null first.
        this.fragmentCallbacks = trackFragments ? new FragmentStateTracker(formatter, logger) : null;
        this.savedStates = new HashMap();
    }

    /**
     * Removing before formatting means each saved Bundle is reported at most once: if a stop and a
     * destroy both follow one save, only the first call finds an entry.
     */
    public final void logAndClearState(Activity activity) {
        Bundle bundle = (Bundle) this.savedStates.remove(activity);
        if (bundle != null) {
            try {
                String message = this.formatter.format(activity, bundle);
                this.logger.onMessage(message);
            } catch (RuntimeException e) {
                this.logger.onError(e);
            }
        }
    }

    public final boolean isTracking() {
        return this.tracking;
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        RuntimeChecks.checkParameter(activity, "activity");
        // Registration happens whether or not tracking is on, and true asks the fragment manager
        // to also report fragments nested in child managers.
        if ((activity instanceof FragmentActivity) && this.fragmentCallbacks != null) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this.fragmentCallbacks, true);
        }
    }

    public final void onActivityDestroyed(Activity activity) {
        RuntimeChecks.checkParameter(activity, "activity");
        logAndClearState(activity);
    }

    public final void onActivityPaused(Activity activity) {
        RuntimeChecks.checkParameter(activity, "activity");
    }

    public final void onActivityResumed(Activity activity) {
        RuntimeChecks.checkParameter(activity, "activity");
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        RuntimeChecks.checkParameter(activity, "activity");
        RuntimeChecks.checkParameter(bundle, "outState");
        // Saves arriving while tracking is off are dropped, so nothing is reported for them later.
        if (this.tracking) {
            this.savedStates.put(activity, bundle);
        }
    }

    public final void onActivityStarted(Activity activity) {
        RuntimeChecks.checkParameter(activity, "activity");
    }

    public final void onActivityStopped(Activity activity) {
        RuntimeChecks.checkParameter(activity, "activity");
        // Reporting on stop as well as on destroy means a saved Bundle is logged as soon as the
        // activity stops, without waiting for destruction.
        logAndClearState(activity);
    }

    public final void startTracking() {
        this.tracking = true;
        FragmentStateTracker fragmentTracker = this.fragmentCallbacks;
        if (fragmentTracker != null) {
            fragmentTracker.startTracking();
        }
    }

    public final void stopTracking() {
        this.tracking = false;
        // Needed because logAndClearState does not check the flag; without clearing, Bundles saved
        // before stopping would still be logged on the next stop or destroy.
        this.savedStates.clear();
        FragmentStateTracker fragmentTracker = this.fragmentCallbacks;
        if (fragmentTracker != null) {
            fragmentTracker.stopTracking();
        }
    }
}
