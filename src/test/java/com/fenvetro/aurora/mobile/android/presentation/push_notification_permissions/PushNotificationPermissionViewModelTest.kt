/*
 * Checks that PushNotificationPermissionViewModel records the user's answer through
 * PermissionsRepo, so a second model over the same store does not ask again. The store lives in a
 * fresh temporary file. Every wait runs the main looper and sleeps, so DataStore work on IO
 * threads can land in between.
 */
package com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.ui.DataStoreHolder
import com.fenvetro.aurora.mobile.android.repos.PermissionsRepo
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification permission is asked once per user, whatever the answer. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationPermissionViewModelTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun aUserIsAskedOnlyOnce() {
        // Each test gets a new directory, so no earlier answer is stored.
        val store = PreferenceDataStoreFactory.create(scope = scope) { Files.createTempDirectory("perm").resolve("user.preferences_pb").toFile() }
        val repo = PermissionsRepo(object : DataStoreHolder { override fun get() = flowOf(store) })
        val first = PushNotificationPermissionViewModel(repo)
        awaitUntil { first.stateFlow.value.ask }
        // A refusal still counts as asked, as the second model's check shows.
        first.onAction(PushNotificationPermissionViewModel.Input.Answered(false))
        awaitUntil { !first.stateFlow.value.ask }

        val next = PushNotificationPermissionViewModel(repo)
        // The expected state never changes, so there is nothing to wait for. The second model is
        // given ten rounds of sleep and looper work to load before the check.
        repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(next.stateFlow.value.ask)
    }

    /**
     * This waits without moving the looper's clock, because idle runs only tasks that are already
     * due.
     */
    private fun awaitUntil(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
