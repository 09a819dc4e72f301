/*
 * Hilt base fragment for OcoOrderDetailsFragment that builds the dependency component lazily,
 * wraps the fragment's context in one bound to that component, and injects the fragment on attach.
 * getContext, the layout inflater and both onAttach overloads all go through ensureContext, so
 * each sees the same wrapper, and injection runs at most once per instance.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetailsFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment2 extends ComposeFragment implements GeneratedComponentHolder {
    /**
     * Created once by ensureContext and reused afterward; its presence also marks that the
     * fragment has been attached.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public boolean contextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment2(int i) {
        super(i);
    }

    @Override
    public Context getContext() {
        // With no host context and the compatibility flag unset, a detached fragment reports no
        // context instead of a stale wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentManager getComponentManager() {
        // First check skips the lock once set; the second check inside the lock stops two threads
        // from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the host context, and when true getContext keeps returning the
            // wrapper after the fragment loses its host.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so a repeat call made during injection does nothing.
            injected = true;
            ((OcoOrderDetailsFragmentInjector) generatedComponent()).injectOcoOrderDetailsFragment((OcoOrderDetailsFragment) Identity.identity(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context gives views inflated by this fragment access
        // to the same component.
        return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        // Throws IllegalStateException when the fragment is attached again to a different activity
        // than the one its wrapper was built from.
        dagger.hilt.internal.Preconditions.checkState(existingWrapper == null || ComponentManager.findActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The null check in ensureContext and the injected flag make a second attach pass do
        // nothing.
        ensureContext();
        injectIfNeeded();
    }

}
