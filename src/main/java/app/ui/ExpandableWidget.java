/*
 * Fragment base that builds its Hilt component lazily and injects itself once attached.
 * getComponentManager creates a ComponentManager on first use, and generatedComponent asks it for
 * the component. inject casts that component to InstrumentDetailsWidgetListener, whose onWidget in
 * FragmentSubcomponent forwards to inject(InstrumentDetailsWidget). Both onAttach overloads wrap
 * the context through initContext before injecting. getContext and the layout inflater hand out
 * the wrapped context instead of the host's.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsWidget;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Fragment base that lazily builds its component holder and injects itself as an InstrumentDetailsWidget
 * once attached.
 */
public abstract class ExpandableWidget extends com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.ExpandableWidget implements GeneratedComponentHolder {
    /**
     * Built once by initContext and kept across later attaches; onAttach(Activity) uses it to find
     * the first activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set together with contextWrapper; getContext consults it when the fragment has no base
     * context.
     */
    public boolean fragmentContextAttached;

    public volatile ComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ExpandableWidget(int layoutId, Controller controller) {
        super(layoutId, controller);
    }

    /**
     * Double-checked locking. The volatile field lets other threads see a fully built manager
     * without taking the lock.
     */
    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    /**
     * Runs at most once per instance through getComponentManager, and a subclass can override it
     * to supply another manager.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /**
     * Wraps the context only once. The context flag is recorded together with the wrapper.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call inject(), and this flag keeps injection to a single run.
        // The cast throws if the instance is not an InstrumentDetailsWidget.
        if (!injected) {
            injected = true;
            ((InstrumentDetailsWidgetListener) generatedComponent()).onWidget((InstrumentDetailsWidget) Identity.identity(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless the fragment context flag was recorded.
        if (super.getContext() == null && !fragmentContextAttached) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt's fragment factory, which falls back to it for view
        // models Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        // The first caller of any method that reaches here builds the manager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // Wrapping comes first, so getContext already returns the wrapper while injection runs.
        initContext();
        inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Inflated views get an inflater whose context is the wrapped one.
        return layoutInflater.cloneInContext(ComponentManager.createContextWrapper(layoutInflater, this));

    }
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Read before initContext, so the check sees the wrapper from an earlier attach rather
        // than one built now.
        ContextWrapper contextWrapper = this.contextWrapper;

        // Re-attaching is allowed only to the same activity, because the stored wrapper stays
        // bound to the first one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        inject();
    }
}
