/*
 * Resolves the ErrorHandler from KoinInteropModule using the given Koin container, and throws
 * NullPointerException if the module returns null.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.koin.core.Koin;

public abstract class KoinInteropFactories implements Factory {
    public static ErrorHandler resolve(KoinInteropModule module, Koin context) {
        return (ErrorHandler) Preconditions.checkNotNullFromProvides(module.resolveErrorHandler(context));
    }
}
