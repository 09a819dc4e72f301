/*
 * Fragment base that wires Hilt injection into the fragment. A component manager is created lazily
 * and shared, and the host context and layout inflater are wrapped so that lookups go through that
 * component. Injection runs on the first attach. Both onAttach overloads set up the wrapper and
 * then call injectOnce, whose flag limits injection to a single run even if both overloads fire.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentHolder {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is created. While it is true, getContext
     * keeps returning the wrapper even after the host context is gone.
     */
    public boolean injected;
    public boolean injectedFlag;

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
        this.injectedFlag = false;
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context and injected still false, the fragment reports no context.
        // Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized read see a fully built
     * manager. The second check under componentLock stops concurrent first callers from each
     * creating one.
     */
    public final ComponentManager getComponentManager() {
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

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;

            // The cast requires the object from Identity.identity(this) to be a ChartFragment;
            // otherwise a ClassCastException is thrown before injection.
            ChartFragment chartFragment = (ChartFragment) Identity.identity(this);
            ((ChartFragmentInjector) generatedComponent()).inject(chartFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this inflater receive a context wrapped around this fragment's
        // component.
        return layoutInflater.cloneInContext(ComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeated attach must come from the activity the existing wrapper belongs to. The first
        // attach always passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }
}
