/*
 * Gives the order editor fragment a lazily made component, a context wrapped for it, and injection
 * that runs once on attach. Attaching runs initializeComponentContext and then inject. getContext
 * and onGetLayoutInflater hand out wrapped contexts. generatedComponent creates the component
 * manager on its first use.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The order editor's Hilt base: it wraps the fragment's context in its component and has the component inject the
 * editor (its notifier) once, on the first attach.
 */
public abstract class OrderEditorFragmentBase<X, Y> extends PresenterFragment<X, Y> implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;

    /**
     * Null until the first attach or getContext call; after that this class never resets it.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the first base context, at the same moment as the wrapper; it decides what
     * getContext returns while the fragment is detached.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component call, so a second call made while the first is running, or after it
     * threw, does not inject again.
     */
    public boolean injected = false;

    /**
     * Double-checked locking with a volatile field means at most one manager is created, and the
     * unlocked first read sees it fully built.
     */
    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once per fragment, under the lock; overriding it changes which manager the
     * fragment gets.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /**
     * The wrapper and the fix flag are set together, only on the first call, and both are derived
     * from the same base context.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same super.getContext() as the wrapper, and never read again
            // afterwards.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag makes injection run once, even though both onAttach overloads call this method.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OrderEditorFragmentBinder) generatedComponent()).bindFragment((OrderEditorFragment) Identity.identity(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the fix is disabled; then a wrapper built
        // earlier is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory: view models the component knows are
        // built with injection, and the rest go to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so whichever caller comes first creates the manager,
        // even before attach.
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before the wrapper is made
        // from it.
        super.onAttach(context);
        // The wrapper is set up before injection runs. Both steps are idempotent, so repeated
        // attach calls do nothing more.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a context wrapped with this fragment, so views inflated from it
        // get the wrapped context.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Fragment's onAttach(Context) also calls this overload when the fragment is hosted by an
     * activity, so both overloads run on one attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext, so the check sees the wrapper from an earlier
        // attach and not one made now.
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper keeps the first activity. Attaching to a different activity fails this state
        // check instead of silently reusing the old wrapper.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
