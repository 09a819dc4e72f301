/*
 * Supplies Hilt dependency injection to a fragment. It lazily creates one ComponentManager, wraps
 * the fragment's context and layout inflater so lookups reach the generated component, and injects
 * the fragment when it attaches. Both onAttach overloads run initContext and then inject. inject
 * casts the component to StudiesListFragmentInjector and the fragment to StudiesListFragment, so
 * those casts fail for any other fragment type. The injected flag limits injection to one run even
 * if onAttach fires more than once.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment extends HostedFragmentBase implements GeneratedComponentHolder {
    /**
     * volatile so that the double-checked locking in getComponentManager lets other threads see a
     * fully built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper baseContext;
    /**
     * Copied from FragmentGetContextFix in initContext; when true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean contextInjected;

    public HiltFragment(ViewModelHolder model) {
        super(model);
    }

    public final void initContext() {
        // Builds the wrapper and reads the flag only once; later calls keep the first wrapper.
        if (this.baseContext == null) {
            this.baseContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override // app.ui.GeneratedComponentHolder
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager is set, and
        // the second check under componentLock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // While detached, returns null unless the fix flag is set; with the flag set, the wrapper
        // created earlier is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.baseContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels created for this fragment can come from
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.baseContext;
        // Rejects a reattach to a different activity, because the existing wrapper was built for
        // the first activity.
        dagger.hilt.internal.Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt-aware context so that views inflated for this fragment
        // can reach its component.
        return result.cloneInContext(ComponentManager.createContextWrapper(result, this));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((StudiesListFragmentInjector) generatedComponent()).injectStudiesListFragment((StudiesListFragment) Identity.identity(this));
        }
    }
}
