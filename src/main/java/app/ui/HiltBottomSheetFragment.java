/*
 * Supplies the Hilt wiring for a bottom sheet dialog: it wraps the host context so dependencies
 * can be resolved, lazily builds one component manager, and injects fields on first attach. Either
 * onAttach overload builds the wrapper and then injects. getContext and onGetLayoutInflater hand
 * out the wrapped context instead of the raw one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.OrderCancelConfirmationDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment
        implements GeneratedComponentHolder {
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the fragment's own context is gone.
     */
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public ContextWrapper componentContext = null;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    /**
     * Builds the wrapper only once, so later calls keep the context from the first attach.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the dialog's dependencies only once.
    public void injectIfNeeded() {
        if (this.injectionDone) {
            return;
        }
        // The flag is set before injecting, so an injection that throws is not retried; the cast
        // requires this instance to be an OrderCancelConfirmationDialog.
        this.injectionDone = true;
        ((OrderCancelConfirmationDialogInjector) generatedComponent())
                .injectOrderCancelConfirmationDialog((OrderCancelConfirmationDialog) Identity.identity(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only while no host context exists and the fix flag is false; otherwise it
        // creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapped around the inflater, so they reach the same
        // component.
        return inflater.cloneInContext(
                ComponentManager.createContextWrapper(inflater, this));
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from creating two
        // managers.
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

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when a wrapper already exists for a different activity, that is, when the fragment
        // is attached to a new host.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }
}
