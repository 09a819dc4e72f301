/*
 * A fun interface, so a suspending lambda that takes the key can implement it and be called as
 * useCase(key).
 */
package app.ui

/** Removes one chart setting. */
fun interface RemoveChartSettingsValueUseCase {
    suspend operator fun invoke(key: String)
}
