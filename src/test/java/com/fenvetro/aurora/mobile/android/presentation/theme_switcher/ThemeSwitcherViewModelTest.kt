package com.fenvetro.aurora.mobile.android.presentation.theme_switcher

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.ui.DataStoreHolder
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics

/** The theme setting: the stored theme shows, and a theme picked is stored and shown. */
@RunWith(RobolectricTestRunner::class)
class ThemeSwitcherViewModelTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun aPickedThemeIsStoredAndShown() {
        val file = Files.createTempDirectory("user").resolve("user.preferences_pb").toFile()
        val store = PreferenceDataStoreFactory.create(scope = scope) { file }
        val user = object : DataStoreHolder { override fun get() = flowOf(store) }
        val model = ThemeSwitcherViewModel(SettingsRepo(user), NoAnalytics)
        assertEquals(AppTheme.SYSTEM, awaitTheme(model) { true })

        model.actionConsumer()(ThemeSwitcherViewModel.Input.SelectTheme(AppTheme.DARK))
        assertEquals(AppTheme.DARK, awaitTheme(model) { it == AppTheme.DARK })
        assertEquals(AppTheme.DARK, runBlocking { SettingsRepo(user).appTheme.get().first() })
    }

    private fun awaitTheme(model: ThemeSwitcherViewModel, until: (AppTheme) -> Boolean): AppTheme {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val data = (model.asStateFlow().value as? State.Data<*>)?.data as? ThemeSwitcherViewModel.Data
            if (data != null && until(data.theme)) return data.theme
            Thread.sleep(20)
        }
        error("no such theme: ${model.asStateFlow().value}")
    }
}
