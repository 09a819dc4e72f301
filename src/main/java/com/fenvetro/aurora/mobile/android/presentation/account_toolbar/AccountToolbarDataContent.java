/*
 * Renders the data slot of the account toolbar: for AccountToolbarViewModel.Data it shows
 * AccountToolbarData wired to the view model's onAction, and it skips when the data is reported
 * unchanged.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AccountToolbarDataContent implements Function3 {
    /**
     * Its getOnAction() is read on each render and receives the actions raised by the toolbar
     * data.
     */
    public final AccountToolbarViewModel $viewModel;

    public AccountToolbarDataContent(AccountToolbarViewModel accountToolbarViewModel) {
        this.$viewModel = accountToolbarViewModel;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderData((AccountToolbarViewModel.Data) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderData(AccountToolbarViewModel.Data data, Composer $composer, int it2) {
        Intrinsics.checkNotNullParameter(data, "it");
        if ((it2 & 6) == 0) {
            // With bit 8 clear the data is compared by equality (changed), and with it set by
            // identity (changedInstance); 4 records a change and 2 none.
            it2 |= ((it2 & 8) == 0 ? $composer.changed(data) : $composer.changedInstance(data)) ? 4 : 2;
        }
        if ((it2 & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1925387735, it2, -1, "com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarWidget.<anonymous>.<anonymous> (AccountToolbarWidget.kt:31)");
            }
            AccountToolbarDataKt.AccountToolbarData(data, null, this.$viewModel.getOnAction(), $composer, it2 & 14, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
