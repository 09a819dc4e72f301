/*
 * Creates a new SymbolDetailsViewModel from the given FeatureFlags on each call, without caching
 * any instance.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.symbol_details.SymbolDetailsViewModel;

public abstract class SymbolDetailsViewModelFactory implements Supplier {
    public static SymbolDetailsViewModel invoke$_init_$_anonymous_(FeatureFlags viewState) {
        return new SymbolDetailsViewModel(viewState);
    }
}
