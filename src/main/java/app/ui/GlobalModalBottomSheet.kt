/*
 * Hosts one modal bottom sheet per screen and lets any content beneath reach it through a
 * composition local. The layout remembers a Material sheet state, wraps it in
 * GlobalModalBottomSheetState and provides it. Calling show stores the dismiss callback and the
 * content before opening the sheet, and the layout draws that stored content. A collector over the
 * sheet's visibility and a back handler turn user dismissals into onDismiss calls, while the
 * hiding flag keeps a hide started by code from being reported.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * The one modal bottom sheet of a screen, shown with the content that [show] gets. [show]'s
 * onDismiss hears when the user closes the sheet: true for the back button, false for a swipe or a
 * tap outside; a [hide] from the code does not count.
 */
@OptIn(ExperimentalMaterialApi::class)
class GlobalModalBottomSheetState internal constructor(internal val sheet: ModalBottomSheetState) {
    /**
     * Null until the first show, when the layout draws a 1 dp spacer in its place.
     */
    internal var content by mutableStateOf<(@Composable (GlobalModalBottomSheetState) -> Unit)?>(null)
    internal var onDismiss: (Boolean) -> Unit = {}
    /**
     * True while hide runs, so the visibility collector does not take that transition for a user
     * dismissal.
     */
    internal var hiding = false

    suspend fun show(onDismiss: (Boolean) -> Unit = {}, content: @Composable (GlobalModalBottomSheetState) -> Unit) {
        this.onDismiss = onDismiss
        this.content = content
        sheet.show()
    }

    suspend fun hide() {
        hiding = true
        try {
            sheet.hide()
        } finally {
            // Reset in finally so that a cancelled or failing hide does not leave later swipes
            // unreported.
            hiding = false
        }
    }
}

/**
 * Static local: reading it outside GlobalModalBottomSheetLayout throws.
 */
val LocalGlobalModalBottomSheetState = staticCompositionLocalOf<GlobalModalBottomSheetState> {
    error("No GlobalModalBottomSheetLayout around this content")
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GlobalModalBottomSheetLayout(sheetGesturesEnabled: Boolean = true, content: @Composable () -> Unit) {
    val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val state = remember(sheet) { GlobalModalBottomSheetState(sheet) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(state) {
        var wasVisible = false
        snapshotFlow { sheet.isVisible }.collect { visible ->
            if (wasVisible && !visible && !state.hiding) state.onDismiss(false)
            wasVisible = visible
        }
    }
    // Added when the sheet shows, so that it takes back before the callbacks that the screen beneath added since.
    if (sheet.isVisible) BackHandler {
        // Setting hiding first stops the collector from reporting this same close a second time as
        // onDismiss(false).
        state.hiding = true
        state.onDismiss(true)
        scope.launch { state.hide() }
    }
    CompositionLocalProvider(LocalGlobalModalBottomSheetState provides state) {
        ModalBottomSheetLayout(
            sheetContent = { state.content?.invoke(state) ?: androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(1.dp)) },
            sheetState = sheet,
            sheetGesturesEnabled = sheetGesturesEnabled,
            content = content,
        )
    }
}
