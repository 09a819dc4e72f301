/*
 * Supplies Dagger's AccountsCache binding by resolving it from the Koin interop module with the
 * given Koin instance; a null result fails Dagger's Preconditions check.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.koin.core.Koin;

public abstract class InteropModuleProvider implements Factory {
    public static AccountsCache provideBinding(KoinInteropModule delegate, Koin scope) {
        return (AccountsCache) Preconditions.checkNotNullFromProvides(delegate.resolveAccountsCache(scope));
    }
}
