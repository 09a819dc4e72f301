package app.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

/**
 * Результат эффекта, отключающий слушателя изменений глобального макета.
 *
 * This disposable effect result is used to remove a global layout listener from the view tree observer.
 *
 * @property view Представление.
 * @property view The view.
 * @property listener Слушатель изменений глобального макета.
 * @property listener The global layout listener.
 */
class GlobalLayoutListenerDisposable(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    /**
     * Removes the exact listener instance that was added. A different instance would leave the
     * original attached.
     */
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
