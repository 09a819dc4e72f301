package app.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import com.fenvetro.aurora.mobile.android.presentation.views.utils.Keyboard

/**
 * Возвращает состояние клавиатуры (открыта или закрыта).
 *
 * This function is used to determine whether the keyboard is open or closed.
 *
 * @return Состояние клавиатуры.
 * @return The state of the keyboard.
 */
@Composable
fun keyboardAsState(): State<Keyboard> {
    // Kept across recompositions. It reads Closed until the first layout pass runs the listener.
    val keyboardState = remember { mutableStateOf(Keyboard.Closed) }
    val view = LocalView.current

    // Keyed on view: when the view changes, the old listener is removed and a new one is added to
    // the new view.
    DisposableEffect(view) {
        // The result must be the effect's result so that leaving composition removes the listener.
        registerKeyboardListener(view, keyboardState, this)
    }

    return keyboardState
}

/**
 * Регистрация слушателя изменений глобального макета.
 *
 * This function registers a listener for global layout changes.
 *
 * @param view Представление.
 * @param view The view.
 * @param keyboardState Состояние клавиатуры.
 * @param keyboardState The state of the keyboard.
 * @param scope Область видимости эффекта.
 * @param scope The effect scope.
 * @return Результат эффекта, отключающий слушателя.
 * @return The disposable effect result.
 */
private fun registerKeyboardListener(
    view: View,
    keyboardState: MutableState<Keyboard>,
    scope: DisposableEffectScope
): DisposableEffectResult {
    // Runs on every global layout pass. Writing an equal value does not trigger recomposition.
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        updateKeyboardState(view, keyboardState)
    }
    view.viewTreeObserver.addOnGlobalLayoutListener(listener)

    return GlobalLayoutListenerDisposable(view, listener)
}

/**
 * Обновляет состояние клавиатуры в зависимости от высоты видимой области окна.
 *
 * This function updates the state of the keyboard based on the visible height of the window.
 *
 * @param view Представление.
 * @param view The view.
 * @param keyboardState Состояние клавиатуры.
 * @param keyboardState The state of the keyboard.
 */
private fun updateKeyboardState(
    view: View,
    keyboardState: MutableState<Keyboard>
) {
    val visibleFrame = Rect()
    view.getWindowVisibleDisplayFrame(visibleFrame)

    val screenHeight = view.rootView.height
    // Height hidden below the visible window frame, treated as the keyboard height.
    val distanceToBottom = screenHeight - visibleFrame.bottom
    // Example: with a 2000 px root, a visible bottom of 1200 leaves 800 > 300, so Opened. A 120 px
    // navigation bar stays under 300, so Closed.
    val isKeyboardOpen = distanceToBottom > screenHeight * 0.15 // Порог открытия клавиатуры (15% высоты экрана).

    keyboardState.value = if (isKeyboardOpen) Keyboard.Opened else Keyboard.Closed
}
