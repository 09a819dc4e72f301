/*
 * Wraps one of Hilt's component managers and forwards generatedComponent to it. The constructor
 * picks the manager by whether it gets an activity, a service or a fragment. The static methods
 * forward to Hilt's fragment component manager, either to wrap a context for a fragment or to find
 * an activity. Nothing here caches a component or checks its arguments.
 */
package app.ui;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Builds the component of an activity, a service or a fragment on first use, through Hilt's
 * managers, from the component of its parent.
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    /**
     * Set once by whichever constructor ran; it is the only state this class holds.
     */
    public final GeneratedComponentManager<Object> manager;

    public ComponentManager(Activity activity) {
        this.manager = new ActivityComponentManager(activity);
    }

    public ComponentManager(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    public ComponentManager(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    /**
     * Through Hilt, wraps the base context so views inflated from it can reach the fragment's
     * component; the overload below does the same starting from an inflater.
     */
    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(base, fragment);
    }

    public static ContextWrapper createContextWrapper(LayoutInflater inflater, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(inflater, fragment);
    }

    /**
     * Hands the search for the context's activity to Hilt's fragment manager; the result is typed
     * as a plain Context.
     */
    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
