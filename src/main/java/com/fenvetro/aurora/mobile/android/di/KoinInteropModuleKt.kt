/*
 * Builds the Koin module for Android: the error mapper, the app-wide analytics sink, one
 * notification channel that also serves as Notifier, and quote streams from the given factory. The
 * logout event source takes its stream straight from the factory rather than from Koin.
 */
@file:JvmName("KoinInteropModuleKt")

package com.fenvetro.aurora.mobile.android.di

import app.ui.Analytics
import app.ui.AnalyticsSink
import app.ui.ErrorHandler
import app.ui.ErrorMapper
import app.ui.LogoutEventSource
import app.ui.QuoteStream
import app.ui.SessionClosedEvents
import com.fenvetro.aurora.mobile.android.presentation.notification.AppNotificationChannel
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel2
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

fun androidSpecificModule(
    pipeFactory: () -> QuoteStream
): Module =
    module {
        // The get() call resolves the mapper's argument from the container when the single is
        // first created.
        single<ErrorHandler> { ErrorMapper(get()) }

        // The app-wide analytics sink, for the shared layer's features too.
        single<AnalyticsSink> { Analytics }

        single<NotificationChannel2> {
            AppNotificationChannel(get(named("app")), get(), get())
        } bind Notifier::class

        // Registers pipeFactory as a factory, so each QuoteStream lookup gets a fresh stream.
        factoryOf(pipeFactory)

        // Calls pipeFactory directly, so this source has its own stream and not one from the
        // factory above.
        single<LogoutEventSource> { SessionClosedEvents(pipeFactory()) }
    }
