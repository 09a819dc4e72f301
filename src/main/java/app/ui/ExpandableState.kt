package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

/**
 * Backed by Compose state, so composables reading isExpanded recompose when it changes.
 */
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
         * Only the Boolean is saved; restore builds a fresh instance from it.
         */
        val Saver: Saver<ExpandableState, *> = Saver(
            save = { it.isExpanded },
            restore = { ExpandableState(it) },
        )
    }
}
