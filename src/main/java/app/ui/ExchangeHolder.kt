/*
 * Models a toolbar rename editor: the current checked name, a State that turns each checked name
 * into an enabled or disabled confirm button, and Event values for what confirming yields.
 * currentEvent reads currentName once and picks the matching event. applyTint colours an ImageView
 * from a colour resource.
 */
package app.ui

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import shared.ValueSubject

/** The watchlist name editor of a toolbar: the name as last checked, its edits, and the confirm. */
interface ExchangeHolder {
    val currentName: NameValidator.Result

    val state: State

    fun setName(value: String)

    fun submitRename()

    /** The name the editor started with, and each checked edit of it. */
    class State(private val initialName: String, private val names: ValueSubject<NameValidator.Result>) {
        // Returns the starting name, not the latest edit.
        fun name(): String = initialName

        /** Confirming is enabled while the name is valid. */
        fun validationStatus(): Observable<ExchangeState.Status> = names.map {
            // Every result the subject emits maps to one status, so the button follows each edit,
            // and any result other than Valid disables it.
            if (it is NameValidator.Result.Valid) ExchangeState.Status.Enabled else ExchangeState.Status.Disabled
        }
    }
}

interface ExchangeState {
    sealed class Status {
        object Enabled : Status()

        object Disabled : Status()
    }
}

/** What confirming the name editor's current name does: take the name, or refuse it. */
sealed class Event {
    data class InstrumentAdded(val value: String) : Event()

    data class Error(val message: String) : Event()
}

/**
 * Any result other than Valid or TooLong falls to the too-short error. For example, a TooLong
 * result gives the too-long message with that result's name.
 */
fun ExchangeHolder.currentEvent(): Event = when (val name = currentName) {
    is NameValidator.Result.Valid -> Event.InstrumentAdded(name.name)
    is NameValidator.Result.TooLong -> Event.Error("The name is too long: ${name.name}")
    else -> Event.Error("The name is too short: ${name.name}")
}

/**
 * Resolves the colour against the view's own context and sets it as the colour filter, replacing
 * any earlier filter.
 */
fun ImageView.applyTint(@ColorRes color: Int) = setColorFilter(ContextCompat.getColor(context, color))
