/*
 * Starts Koin from app-provided suppliers and gives callers typed lookups into the resulting
 * container. Each resolve method calls koin.get() with its return type, so it returns whatever
 * definition Koin holds for that type and fails if there is none. createKoinApp has to run first
 * so that those definitions exist.
 */
package com.fenvetro.aurora.mobile.android.di

import android.content.Context
import app.ui.AccountsCache
import app.ui.AccountsPreferences
import app.ui.ApiFactory
import app.ui.AppContextHolder
import app.ui.CurrentAccountSource
import app.ui.CurrentAccountStore
import app.ui.CurrentUserStore
import app.ui.DebugSettings
import app.ui.LogoutEventSource
import app.ui.OrderEntryBridge
import app.ui.UserSessionSource
import app.ui.ErrorHandler
import app.ui.QuoteCache
import app.ui.QuoteStream
import app.ui.SettingsStore
import app.ui.SuspendLoader
import app.ui.SuspendProvider
import app.ui.Supplier
import app.ui.TokenStore
import app.ui.MigrationsKt.defaultMigrations
import app.ui.MigrationsKt.userMigrations
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel2
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.di.startKoin
import org.koin.core.Koin

class KoinInteropModule {

    /**
     * Koin infers the type from the return type here; the other resolve methods follow the same
     * pattern.
     */
    fun resolveSettingsStore(koin: Koin): SettingsStore {
        return koin.get()
    }

    fun resolveErrorHandler(koin: Koin): ErrorHandler {
        return koin.get()
    }

    fun resolveAccountsPreferences(koin: Koin): AccountsPreferences {
        return koin.get()
    }

    fun resolveAccountsCache(koin: Koin): AccountsCache {
        return koin.get()
    }

    fun resolveTokenStore(koin: Koin): TokenStore {
        return koin.get()
    }

    fun resolveQuoteCache(koin: Koin): QuoteCache {
        return koin.get()
    }

    /**
     * The suppliers are wrapped in lambdas, so each get() is delayed until Koin first needs that
     * value rather than running at startup.
     */
    fun createKoinApp(
        ctx: Context,
        apiFactoryProvider: Supplier<ApiFactory>,
        pipeFactory: Supplier<QuoteStream>,
        currUserInteractor: Supplier<CurrentUserInteractor>
    ): Koin {
        // The Android module is passed in with the shared setup, so its definitions go into the
        // same container.
        startKoin(
            ctx,
            { apiFactoryProvider.get() },
            { currUserInteractor.get().observeCurrentUser() },
            { defaultMigrations(ctx) },
            { userId -> userMigrations(userId, ctx) },
            androidSpecificModule(pipeFactory::get)
        )

        // AppContextHolder.create() is called only after startKoin has returned.
        return AppContextHolder.create()
    }

    /**
     * androidSpecificModule binds NotificationChannel2 and Notifier to one single, so this method
     * and resolveNotifier return the same instance.
     */
    fun resolveNotificationChannel(koin: Koin): NotificationChannel2 {
        return koin.get()
    }

    fun resolveNotifier(koin: Koin): Notifier {
        return koin.get()
    }

    fun resolveSuspendLoader(koin: Koin): SuspendLoader {
        return koin.get()
    }

    fun resolveSuspendProvider(koin: Koin): SuspendProvider {
        return koin.get()
    }

    fun resolveCurrentAccountSource(koin: Koin): CurrentAccountSource {
        return koin.get()
    }

    fun resolveCurrentAccountStore(koin: Koin): CurrentAccountStore {
        return koin.get()
    }

    fun resolveCurrentUserStore(koin: Koin): CurrentUserStore {
        return koin.get()
    }

    fun resolveUserSessionSource(koin: Koin): UserSessionSource {
        return koin.get()
    }

    fun resolveLogoutEventSource(koin: Koin): LogoutEventSource {
        return koin.get()
    }

    fun resolveDebugSettings(koin: Koin): DebugSettings {
        return koin.get()
    }

    fun resolveOrderEntryBridge(koin: Koin): OrderEntryBridge {
        return koin.get()
    }
}
