/*
 * Holds an Activity in an untyped host field and hands it back either as a plain Activity or as a
 * FragmentActivity. The instanceof checks let callers test which view is valid before casting.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public class ActivityHost {
    public final Object host;

    public ActivityHost(Activity activity) {
        Checks.checkNotNull(activity, "Activity must not be null");
        this.host = activity;
    }

    public final Activity getActivity() {
        return (Activity) this.host;
    }

    /**
     * This throws ClassCastException when the host is a plain Activity that is not a
     * FragmentActivity, so call isFragmentActivity first.
     */
    public final FragmentActivity getFragmentActivity() {
        return (FragmentActivity) this.host;
    }

    /**
     * The final host is set only in the constructor, from an Activity, so this is true for any
     * non-null activity passed in.
     */
    public final boolean isActivity() {
        return this.host instanceof Activity;
    }

    public final boolean isFragmentActivity() {
        return this.host instanceof FragmentActivity;
    }
}
