/*
 * A single-method contract that gives a flow of key-value chart settings.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

/** The user's saved chart settings, as the chart page stores them. */
fun interface GetChartSettingsUseCase {
    operator fun invoke(): Flow<Map<String, String>>
}
