package app.ui

import kotlinx.coroutines.flow.Flow

/** The shared settings that the debug screen shows and switches. */
interface DebugSettings {
    fun flow(): Flow<Config>

    suspend fun togglePositionIndicators()

    data class Config(val isPositionIndicatorsOn: Boolean)
}

/** The debug screen's name for the shared settings. */
typealias SharedConfigStore = DebugSettings
