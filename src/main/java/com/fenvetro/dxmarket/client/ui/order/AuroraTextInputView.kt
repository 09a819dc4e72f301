/*
 * Keeps the field's text, label, enabled flag and error in Compose state, so the view's setters
 * and its EditText and TextView faces change what Content draws on the next recomposition. Typing
 * comes back through textFieldValue, which repeats the EditText watcher calls, and focus comes
 * back through onFocusChange to the listener set on value.
 */
package com.fenvetro.dxmarket.client.ui.order

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.InputFieldState
import app.ui.TextInputValueContent
import app.ui.defaultTextInputStyle
import com.fenvetro.aurora.mobile.android.presentation.views.utils.Keyboard

/**
 * The order editor's text input: a labelled Compose field inside a View, so the editor's layouts can hold it.
 * The older field code binds to it through [value] (an EditText face over the field's text, selection and
 * watchers) and [info] (a TextView face whose text becomes the label); the error comes from setErrorState and
 * setErrorText.
 */
class AuroraTextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The setter loops over a copy of this list, so a watcher may add or remove watchers while it
     * is being called.
     */
    val textWatchers = mutableListOf<TextWatcher>()

    val value: EditText = AuroraTextInputViewEditText(context, this)

    val info: TextView = AuroraTextInputViewTextView(context, this)

    /**
     * Compose state: Content reads these values, so each write redraws the field.
     */
    private var fieldValue by mutableStateOf(TextFieldValue(""))
    private var label by mutableStateOf(AnnotatedString(""))
    private var enabledState by mutableStateOf(true)
    private var errorShown by mutableStateOf(false)
    private var errorMessage by mutableStateOf<String?>(null)

    /** Setting another text tells the watchers, as an EditText does. */
    var textFieldValue: TextFieldValue
        get() = fieldValue
        set(newValue) {
            val old = fieldValue.text
            val new = newValue.text
            // Only the selection or composition changed, so the value is stored without telling
            // the watchers.
            if (old == new) {
                fieldValue = newValue
                return
            }
            // The whole text is reported as replaced from index 0: going from "12" to "125" calls
            // beforeTextChanged("12", 0, 2, 3) and then onTextChanged("125", 0, 2, 3).
            textWatchers.toList().forEach { it.beforeTextChanged(old, 0, old.length, new.length) }
            fieldValue = newValue
            textWatchers.toList().forEach { it.onTextChanged(new, 0, old.length, new.length) }
            // Watchers get a new Editable that holds the text, so their edits to it don't reach
            // the field.
            val editable = Editable.Factory.getInstance().newEditable(new)
            textWatchers.toList().forEach { it.afterTextChanged(editable) }
        }

    fun onEnabledChanged(enabled: Boolean) {
        enabledState = enabled
    }

    fun toLabel(text: String): AnnotatedString = AnnotatedString(text)

    fun applyLabel(label: AnnotatedString) {
        this.label = label
    }

    fun setErrorState(error: Boolean) {
        errorShown = error
    }

    fun setErrorText(text: String?) {
        errorMessage = text
    }

    /** The field's focus reaches the focus listener set on [value]. */
    fun onFocusChange(focusState: FocusState) {
        // Nothing happens when no listener is set.
        value.onFocusChangeListener?.onFocusChange(value, focusState.hasFocus)
    }

    @Composable
    override fun Content() {
        // A keyboard inset above zero counts as the keyboard being open.
        val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
        val keyboard = rememberUpdatedState(if (imeBottom > 0) Keyboard.Opened else Keyboard.Closed)
        val focusManager = LocalFocusManager.current
        // Keyed on the keyboard value, so the effect restarts each time the keyboard flips between
        // Opened and Closed.
        LaunchedEffect(keyboard.value) {
            ClearFocusOnKeyboardClosedEffect(focusManager, keyboard).clearFocusOnKeyboardClosed()
        }
        // Copied to a local so it can be checked for null. The error shows only when the flag is
        // set and a message exists, so setErrorState(true) with no text leaves the field in its
        // default state.
        val error = errorMessage
        // While the field is disabled, typed changes are dropped and the field keeps its value;
        // the keyboard is a decimal one.
        TextInputValueContent(
            value = fieldValue,
            onValueChange = { if (enabledState) textFieldValue = it },
            label = label,
            modifier = Modifier.onFocusChanged(AuroraTextInputViewFocusChangeHandler(this)),
            inputState = if (errorShown && error != null) InputFieldState.Error(error) else InputFieldState.Default,
            prefix = null,
            placeholder = false,
            placeholderText = null,
            textStyle = defaultTextInputStyle(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            keyboardActions = KeyboardActions.Default,
        )
    }

    companion object {
        fun keyboardOf(state: State<Keyboard>): Keyboard = state.value
    }
}
