/*
 * Builds an accounts store by null-checking the factory and returning what its create method
 * yields for the boolean flag, passed on unchanged.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature;
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsStoreFactory;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountsStoreHelper {
    public static final AccountsFeature createStore(AccountsStoreFactory factory, boolean z) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory.create(z);
    }
}
