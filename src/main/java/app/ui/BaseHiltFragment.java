/*
 * Fragment base that creates its dependency component lazily and injects the fragment once it is
 * attached. The component manager is built on first use with double-checked locking. getContext
 * and the layout inflater hand out context wrappers made by ComponentManager, and the default
 * ViewModel factory is wrapped by DefaultViewModelFactories. Both onAttach overloads set up the
 * context wrapper and then inject, and the injected flag turns every later inject call into a
 * no-op.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentHolder {
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the flag read in initializeContext is
        // set; in that case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ComponentManager componentManager() {
        // The volatile field plus the second check under componentLock mean only one manager is
        // ever created. Other threads see that manager fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public final void initializeContext() {
        // The wrapper and the flag are computed on the first call only and then kept for the
        // fragment's lifetime.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // These casts require the generated component to implement CreateCashOrderBinder and
            // this fragment to be a CreateCashOrderFragment; anything else throws
            // ClassCastException.
            CreateCashOrderBinder bindBlock = (CreateCashOrderBinder) generatedComponent();
            CreateCashOrderFragment uncheckedCasted = (CreateCashOrderFragment) Identity.identity(this);
            bindBlock.bind(uncheckedCasted);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware wrapper, so views inflated through it see
        // that context instead of the plain host context.
        return layoutInflater.cloneInContext(ComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, attaching to a different activity fails this check, so a retained
        // fragment that is reattached elsewhere throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
                        || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initializeContext();
        inject();
    }
}
