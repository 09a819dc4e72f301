/*
 * Holds a card's expanded flag in Compose snapshot state, so composables that read it recompose
 * when it changes. rememberExpandableState saves and restores the flag as a plain Boolean through
 * the companion Saver.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.Saver

class ExpandableState(expanded: Boolean) {
    private val state = mutableStateOf(expanded)
    var isExpanded: Boolean
        get() = state.value
        set(value) {
            state.value = value
        }

    fun toggle() {
        isExpanded = !isExpanded
    }

    override fun toString(): String = "ExpandableState(isExpanded=$isExpanded)"

    companion object {
        /**
         * Only the Boolean is saved, and restore builds a fresh ExpandableState from it.
         */
        val Saver: Saver<ExpandableState, *> = Saver(
            save = { it.isExpanded },
            restore = { ExpandableState(it) },
        )
    }
}

/** A card's state kept under [key] across recompositions and saved state. */
@Composable
fun rememberExpandableState(key: String, expanded: Boolean = false): ExpandableState =
    rememberSaveable(key, saver = ExpandableState.Saver) { ExpandableState(expanded) }
