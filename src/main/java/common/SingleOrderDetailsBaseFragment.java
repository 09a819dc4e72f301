/*
 * Injects SingleOrderDetailsFragment by hand: generatedComponent creates one ComponentManager
 * lazily, and the first onAttach passes the fragment to its injector.
 */
package common;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ui.ComponentManager;
import app.ui.SingleOrderDetailsFragmentInjector;
import app.ui.GeneratedComponentHolder;
import app.ui.Identity;
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single.SingleOrderDetailsFragment;

/**
 * The Hilt base of SingleOrderDetailsFragment: on its first attach it has the fragment component, built from its
 * activity's, inject it.
 */
public abstract class SingleOrderDetailsBaseFragment extends Fragment implements GeneratedComponentHolder {
    /**
     * Volatile for the double-checked creation below, which locks on the fragment itself.
     */
    public volatile ComponentManager componentManager;

    public boolean injected = false;

    /**
     * The layout id goes straight to Fragment, which inflates it as the view.
     */
    public SingleOrderDetailsBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flag is set before injecting, so a later attach of the same instance skips
        // injection.
        if (!injected) {
            injected = true;
            ((SingleOrderDetailsFragmentInjector) generatedComponent()).injectSingleOrderDetailsFragment((SingleOrderDetailsFragment) Identity.identity(this));
        }
    }
}
