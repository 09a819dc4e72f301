/*
 * Gives a fragment Hilt injection by hand. generatedComponent builds one ComponentManager on first
 * use, and both attach callbacks wrap the context and then pass the fragment to the component
 * once. getContext and onGetLayoutInflater hand out contexts that ComponentManager wraps for this
 * fragment, and view models come from Hilt's fragment factory, with the default factory as its
 * delegate. ensureContext always runs before injectOnce, so the wrapper exists when injection
 * happens.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ComponentManager;
import app.ui.FragmentCallback;
import app.ui.GeneratedComponentHolder;
import app.ui.Identity;
import com.fenvetro.dxmarket.client.ui.generic.activity.MainFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The main screen's Hilt base: a fragment of the given layout that the fragment component injects on attach,
 * with Hilt's view-model factory.
 */
public abstract class ComposableContent extends Fragment implements GeneratedComponentHolder {
    /**
     * Built once from the first attached context and kept afterwards; a later attach must be to
     * the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from Hilt's flag when the wrapper is built; when true, getContext returns the wrapper
     * even while the base context is null.
     */
    public boolean contextInjected;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public ComposableContent(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the call, so injection runs at most once per instance even though
     * both attach callbacks reach here.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentCallback) generatedComponent()).onTransactionFinish((MainFragment) Identity.identity(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach to a different activity fails this check; the first attach passes because no
        // wrapper exists yet.
        dagger.hilt.internal.Preconditions.checkState(
                this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
