/*
 * Starts the Koin container that the other KoinInteropModule factories take as their Koin
 * argument, so it is built before any of them can resolve.
 */
package app.ui;

import android.content.Context;
import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.koin.core.Koin;

public abstract class KoinInteropModule_ProvideKoinHolderFactory {
    /**
     * Starts Koin. The api, transport and current user come as providers, so none of them is built
     * before Koin asks for it.
     */
    public static Koin provideKoinHolder(KoinInteropModule instance, Context context, Provider<ApiFactory> apiProvider,
            Provider<QuoteStream> transportProvider, Provider<CurrentUserInteractor> currentUserInteractorProvider) {
        // Each provider::get is a function reference; a null from createKoinApp throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createKoinApp(context, apiProvider::get,
                transportProvider::get, currentUserInteractorProvider::get));
    }
}
