/*
 * Checks that syncToken fails with an exception the caller sees, since no Firebase app is set up
 * under Robolectric, while the application scope from CoroutineScopeProvider stays active. The
 * user API sits on a TransportChannel built with a default config, which nothing here starts.
 */
package com.fenvetro.aurora.mobile.android.interactors

import androidx.test.core.app.ApplicationProvider
import app.ui.Api
import app.ui.ApiFactory
import app.ui.CoroutineScopeProvider
import app.ui.TransportChannel
import app.ui.TransportChannelConfig
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A push token that can't be fetched fails its sync alone: the application's scope, which it runs in, goes on. */
@RunWith(RobolectricTestRunner::class)
class PushTokenInteractorTest {
    @Test
    fun aFailedTokenSyncLeavesTheApplicationScopeRunning() {
        val appScope = CoroutineScopeProvider().createScope()
        val apis = ApiFactory(Api(TransportChannel(TransportChannelConfig())))
        // No Firebase app is set up here, so the token can't be had.
        val failure = runCatching { runBlocking { PushTokenInteractor(UserRepo(apis.userApi()), appScope, ApplicationProvider.getApplicationContext()).syncToken() } }
        assertTrue(failure.isFailure)
        // The scope still being active shows the failed sync did not cancel it.
        assertTrue(appScope.isActive)
    }
}
