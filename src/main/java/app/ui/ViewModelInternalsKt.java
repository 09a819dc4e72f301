/*
 * Chooses the CreationExtras for creating a view model for a given ViewModelStoreOwner during
 * composition. The lookup runs inside a replaceable group that is opened and closed around it.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.id3;

public abstract class ViewModelInternalsKt {
    public static final CreationExtras defaultExtras(ViewModelStoreOwner viewModelStoreOwner, Composer composer, int $changed) {
        CreationExtras creationExtras;
        id3.h(viewModelStoreOwner, "viewModelStoreOwner");
        composer.startReplaceableGroup(19932612);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(19932612, $changed, -1, "org.koin.androidx.compose.defaultExtras (ViewModelInternals.kt:41)");
        }
        // An owner that provides a default factory supplies its own default extras, and any other
        // owner gets the shared CreationExtras.Empty instance.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            creationExtras = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras();
        } else {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This must run on every path to balance the startReplaceableGroup call above.
        composer.endReplaceableGroup();
        return creationExtras;
    }
}
