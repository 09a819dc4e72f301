/*
 * Adds Hilt injection to a presenter fragment. On attach it wraps the host context in a component
 * context, then injects through the generated component at most once per instance. getContext
 * returns that wrapper and the layout inflater is cloned with a wrapper, while view models get
 * Hilt's factory. The component manager is created lazily under componentLock.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.base.NetPositionDetailsFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectedFragment<X, Y> extends PresenterFragment<X, Y> implements GeneratedComponentHolder {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Marked volatile so that the unlocked read in componentManager sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public boolean disableGetContext;
    public boolean injected = false;

    public final ComponentManager componentManager() {
        // The second null check, made under the lock, stops two racing threads from both creating
        // a manager.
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

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, and it reads disableGetContext from the base
        // context at that point.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so the other onAttach overload, which also calls
            // this method, does not inject a second time.
            this.injected = true;
            ((PositionDetailsInjector) generatedComponent()).inject((NetPositionDetailsFragment) Identity.identity(this));
        }
    }

    @Override
    public Context getContext() {
        // While the base context is null, this returns null unless disableGetContext is true.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws when a wrapper already exists for a different activity.
        dagger.hilt.internal.Preconditions.checkArgument(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
