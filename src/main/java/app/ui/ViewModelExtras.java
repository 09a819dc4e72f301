package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ViewModelExtras {

    /**
     * Ignores the given owner and always returns the empty CreationExtras singleton, so no
     * defaults from the owner are passed on.
     */
    public static CreationExtras creationExtras(HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory) {
        return CreationExtras.Empty.INSTANCE;
    }
}
