/*
 * ViewModel that ties a feature store's lifetime to its own: it calls init on the store when
 * constructed and dispose when cleared.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import com.fenvetro.aurora.mobile.feature.exampleone.ExampleOneContract;
import kotlin.jvm.internal.Intrinsics;

public final class ExampleOneViewModel extends ViewModel {

    public final ExampleOneContract store;

    public ExampleOneViewModel(ExampleOneContract store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
        store.init();
    }

    @Override
    public void onCleared() {
        this.store.dispose();
    }
}
