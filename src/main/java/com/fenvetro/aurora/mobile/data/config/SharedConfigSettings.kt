package com.fenvetro.aurora.mobile.data.config

import app.ui.DebugSettings
import app.ui.SharedConfigRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The shared settings as the debug screen reads and switches them. */
internal class SharedConfigSettings(private val repo: SharedConfigRepo) : DebugSettings {
    override fun flow(): Flow<DebugSettings.Config> = repo.getPositionIndicationFlow().map { DebugSettings.Config(it) }

    override suspend fun togglePositionIndicators() = repo.togglePositionIndicators()
}
