/*
 * The invoke operator lets a coroutine call the use case as useCase(key, value), with both
 * arguments passed as strings.
 */
package app.ui

/** Saves one chart setting. */
fun interface SetChartSettingsValueUseCase {
    suspend operator fun invoke(key: String, value: String)
}
