/*
 * Base fragment that wires in Hilt injection. It builds one ComponentManager lazily and wraps the
 * fragment's context so lookups go through the generated component. It injects the fragment, as
 * AccountSelectorFragment, once on attach. getContext, both onAttach overloads and
 * onGetLayoutInflater all go through the wrapped context. The Activity overload of onAttach
 * rejects a later attach to a different activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountSelectorFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseInjectFragment extends Fragment implements GeneratedComponentHolder {
   public ContextWrapper contextWrapper;
   /**
    * Set from the library flag in ensureContext; when true, getContext keeps returning the wrapper
    * even after the base context is null.
    */
   public boolean contextInjected;
   /**
    * Volatile so the unlocked read in getComponentManager sees a fully built manager.
    */
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Both onAttach overloads call injectOnce; this flag keeps injection to a single run per
    * instance.
    */
   public boolean injected;

   public BaseInjectFragment() {
      this.injected = false;
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   public final ComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            // The second check inside the lock stops two threads that both saw null from building
            // two managers.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ComponentManager createComponentManager() {
      return new ComponentManager(this);
   }

   public final void ensureContext() {
      // The wrapper is built once; later calls keep the first one even if the base context
      // changes.
      if (this.contextWrapper == null) {
         this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void injectOnce() {
      if (!this.injected) {
         // Injection goes through the generated component, cast to the injector interface, with
         // this fragment passed as AccountSelectorFragment.
         this.injected = true;
         ((AccountSelectorFragmentInjector)this.generatedComponent()).inject((AccountSelectorFragment)Identity.identity(this));
      }

   }

   @Override
   public Context getContext() {
      // Returns null before attach unless the flag is set. In every other case it returns the
      // wrapper, never the raw base context.
      if (super.getContext() != null || this.contextInjected) {
         this.ensureContext();
         return this.contextWrapper;
      } else {
         return null;
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater over a wrapped context lets views inflated from this fragment reach
      // the component as well.
      return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // Fails only when a wrapper exists from an earlier attach and its activity differs from the
      // new one. A first attach always passes.
      if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.injectOnce();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
