/*
 * View model that ties a store's lifetime to its own: the store is initialized on construction and
 * disposed when the view model is cleared.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import com.fenvetro.aurora.mobile.feature.exampletwo.ExampleStore;
import kotlin.jvm.internal.Intrinsics;

public final class ExampleTwoViewModel extends ViewModel {
    public final ExampleStore store;
    public ExampleTwoViewModel(ExampleStore store) {
        super();
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;

        store.init();
    }

    @Override
    public void onCleared() {
        this.store.dispose();
    }
}
