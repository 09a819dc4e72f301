/*
 * One method fills a RootActivity's injected fields in place and returns nothing.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity;

/**
 * Sets the injected fields of the root activity.
 */
public interface RootActivityInjector {
    void inject(RootActivity activity);
}
