package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs

/**
 * State holder for a single order form field.
 * 
 * Manages field focus, text state, validation error display, and touch tracking.
 */
class OrderFieldState(
    val field: OrderEntryInputs.FreezeField.OrderField,
    onChanged: (String) -> Unit,
    private val onFieldFocused: (OrderEntryInputs.FreezeField.OrderField) -> Unit
) {
    // Plain focus flag, set before the focus callbacks run
    var hasFocus = false
        private set

    val focusRequester = FieldFocusRequester()
    
    /**
     * Blank text and "0" do not mark the field touched, so clearing the field or leaving a zero
     * keeps errors hidden.
     */
    val textFieldState by mutableStateOf(
        FieldInputState(
            onTextChanged = { newText ->
                // Track if user has interacted with the field
                if (newText.isNotBlank() && newText != "0") {
                    isTouched = true
                }
                onChanged(newText)
            }
        )
    )
    
    var isFocused by mutableStateOf(false)
        private set
    
    var text by mutableStateOf<String?>(null)
    
    var errorMessage by mutableStateOf<String?>(null)
    
    var isTouched by mutableStateOf(false)
        private set
    
    /**
     * Errors stay hidden until the field is touched. showError only stores the message.
     */
    val visibleError: String?
        get() = if (isTouched) errorMessage else null
    
    fun showError(message: String?) {
        errorMessage = message
    }
    
    /**
     * Losing focus re-evaluates the typed value. isFocused is set last, so observers see the
     * change only after the callback or evaluation has run.
     */
    fun onFocusChanged(hasFocus: Boolean) {
        this.hasFocus = hasFocus
        if (hasFocus) {
            onFieldFocused(field)
        } else {
            textFieldState.evaluateValue()
        }
        isFocused = hasFocus
    }
    
    fun markTouched() {
        isTouched = true
    }
    
    /**
     * Marks the field touched before moving focus, so any stored error shows once it is focused.
     */
    suspend fun requestFocus() {
        isTouched = true
        focusRequester.requestFocus()
    }
}
