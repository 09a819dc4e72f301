/*
 * Ties an ExampleContract store to the ViewModel lifecycle: the store is initialised in the
 * constructor and disposed when the ViewModel is cleared.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import com.fenvetro.aurora.mobile.feature.example.ExampleContract;
import kotlin.jvm.internal.Intrinsics;

public final class ExampleViewModel extends ViewModel {

    /**
     * Public, so the screen reads the store straight from the ViewModel.
     */
    public final ExampleContract store;

    public ExampleViewModel(ExampleContract store) {
        // A null store fails here with an exception naming "store", before init can run.
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
        // The store starts with the ViewModel and is disposed in onCleared, so its lifetime
        // matches the ViewModel's.
        store.init();
    }

    @Override
    public void onCleared() {
        this.store.dispose();
    }
}
