/*
 * Base for a Hilt-injected expandable widget that acts as a fragment: it wraps its context in a
 * component-aware ContextWrapper, builds a ComponentManager lazily, and injects itself once on
 * attach. Both onAttach overloads run initializeContext before inject, so from then on getContext
 * and inflated layouts see the wrapper. The generated component is cast to
 * ExDividendsWidgetInjector, and this object is cast to ExDividendsWidget, so inject expects the
 * instance to be of that type.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.ExpandableWidget;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsWidget;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltExpandableWidget extends ExpandableWidget implements GeneratedComponentHolder {
    /**
     * The field is volatile and paired with componentLock for double-checked lazy creation:
     * readers skip the lock once the field is set, and the inner null check stops two threads from
     * building two managers.
     */
    public volatile ComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Holds whether the fragment getContext fix is disabled; when true, getContext returns the
     * wrapper even while the base context is null.
     */
    public boolean hasBaseContext;
    /**
     * Guards inject, so that repeated onAttach calls inject only once.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public HiltExpandableWidget(int i, Controller widgetHost) {
        super(i, widgetHost);
    }

    public final void initializeContext() {
        // Built only once; later attaches reuse the first wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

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

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, so that view models can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ExDividendsWidgetInjector) generatedComponent()).injectExDividendsWidget((ExDividendsWidget) Identity.identity(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the wrapped context, so that views inflated for this widget
        // resolve the same component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(ComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity; on the first attach the check passes
        // because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkArgument(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
