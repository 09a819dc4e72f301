package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.aurora.mobile.android.presentation.tradingview.TradingViewFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

/**
 * inject passes this object as a TradingViewFragment, so every subclass must be one.
 */
public abstract class HiltFragment2 extends Fragment
        implements GeneratedComponentHolder {

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    // Holds a reference to the ComponentManager.
    public volatile ComponentManager componentManager;

    // Context wrapper handed out by getContext().
    public ContextWrapper componentContext;

    // Whether getContext() may return the wrapper while the fragment has no context.
    public boolean componentContextInjected;

    // Lock used to guard the ComponentManager.
    public final Object componentLock = new Object();

    // Boolean used to keep track of whether or not the Fragment has been injected yet.
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Get the ComponentManager and create it if it hasn't been created yet.
    public final ComponentManager getComponentManager() {
        // Double-checked locking. The volatile field makes a manager created on one thread visible
        // to the others.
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
     * Create the ComponentManager for this fragment.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public final void initializeComponentContext() {
        // The wrapper is built once, from the context present at the first call; later calls keep
        // it.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so repeated attach calls inject only once.
            injected = true;
            ((FragmentSubcomponent) generatedComponent())
                    .inject((TradingViewFragment) UnsafeCasts.<TradingViewFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fragment's onAttach(Context) can also reach onAttach(Activity). Both paths run these
        // steps, and both steps act only the first time.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapped context, so views inflated for this fragment resolve
        // against its component.
        return localInflater.cloneInContext(ComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public Context getContext() {
        // Without a host context, null is returned unless the flag read at initialization allows
        // handing out the wrapper.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is bound to the first activity, so attaching to a different one is rejected.
        ContextWrapper wrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
