/*
 * generatedComponent builds the ComponentManager on first use with double-checked locking on this
 * instance. onAttach calls it once, guarded by injected, and casts the component to
 * PositionDetailsInjector.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.base.NetPositionDetailsFragment;

/**
 * The Hilt base of NetPositionDetailsFragment: on its first attach it has the fragment component, built
 * from its activity's, inject it.
 */
public abstract class HiltPositionDetailsFragment extends Fragment implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;

    public boolean injected = false;

    public HiltPositionDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Locks on the fragment itself; the volatile field lets readers outside the lock see a
            // finished manager.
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
        if (!injected) {
            // Set before injecting, so a later reattach skips injection even if this one throws.
            injected = true;
            ((PositionDetailsInjector) generatedComponent()).inject((NetPositionDetailsFragment) Identity.identity(this));
        }
    }
}
