/*
 * Wraps an inflated input field and an info line, and switches the info colours and the input
 * background between normal, focused and error looks. init reads the colours from theme
 * attributes. setInfo stores the info text, and setErrorText replaces it for a while. Both go
 * through showInfo, which hides the line when the text is empty and reformats the run of digits.
 * refreshColors runs on focus changes, on errorState changes and for each text shown. With
 * colorByFocus it colours only the span from the first digit to the last; otherwise it colours the
 * whole line.
 */
package com.fenvetro.mobile.dx.library.frameedittext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.digitize

class FrameEditTextWithInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.dx_frameEditTextWithInfoStyle
) : RelativeLayout(context, attrs, defStyle) {

    companion object {

        /**
         * Extra drawable state merged in onCreateDrawableState while errorState is on, so
         * drawables that react to state can match it.
         */
        private val errorStateAttrs = intArrayOf(R.attr.state_error)
    }

    private val errorBackground: Drawable?
    private val normalBackground: Drawable?
    val info: TextView
    val value: EditText

    /**
     * Set from dx_colorByFocus; chooses between colouring the digit span and using a single info
     * text colour.
     */
    private var colorByFocus = false

    /** The last info set; an error text shows in its place until it is cleared. */
    private var infoText: CharSequence = ""

    /**
     * Changing it recolours the info line and swaps the input background between the error and
     * normal drawables.
     */
    var errorState: Boolean = false

        set(value) {
            field = value
            refreshColors()
            updateBackground()
        }

    /**
     * All six colours start white in init and are then overridden from the style in
     * applyAttributes.
     */
    private var normalTextColor: Int
    private var normalDigitColor: Int
    private var errorTextColor: Int
    private var errorDigitColor: Int
    private var focusedTextColor: Int
    private var focusedDigitColor: Int

    init {
        val layout = LayoutInflater.from(context).inflate(R.layout.wd_frame_edittext, this)
        normalTextColor = Color.WHITE
        focusedTextColor = normalTextColor
        normalDigitColor = normalTextColor
        focusedDigitColor = normalDigitColor
        errorTextColor = normalTextColor
        errorDigitColor = errorTextColor
        errorBackground = ContextCompat.getDrawable(context, R.drawable.wd_input_bg_error)
        normalBackground = ContextCompat.getDrawable(context, R.drawable.wd_input_bg)
        info = layout.findViewById(R.id.wd_edittext_info)
        value = layout.findViewById(R.id.wd_edittext_input)
        value.background = normalBackground
        // Focus changes recolour the info line, because the focused colours apply only while value
        // has focus and no error is set.
        value.setOnFocusChangeListener { _, _ -> refreshColors() }
        // Runs last, because it needs info and value already found and the white defaults already
        // in place.
        applyAttributes(attrs, defStyle)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyle: Int) {
        val data = context.theme.obtainStyledAttributes(attrs, R.styleable.FrameEditTextWithInfo, defStyle, 0)

        // Read before normalTextColor is reassigned, so an unset input colour falls back to white.
        value.setTextColor(data.getColor(R.styleable.FrameEditTextWithInfo_dx_inputTextColor, normalTextColor))

        colorByFocus = data.getBoolean(R.styleable.FrameEditTextWithInfo_dx_colorByFocus, false)

        normalTextColor = data.getColor(R.styleable.FrameEditTextWithInfo_dx_normalInfoTextColor, normalTextColor)
        // Falls back to the normalTextColor just read, so an unset digit colour matches the text
        // colour; the error and focused pairs follow the same rule.
        normalDigitColor = data.getColor(R.styleable.FrameEditTextWithInfo_dx_normalInfoDigitColor, normalTextColor)

        errorTextColor = data.getColor(R.styleable.FrameEditTextWithInfo_dx_errorInfoTextColor, Color.WHITE)
        errorDigitColor = data.getColor(R.styleable.FrameEditTextWithInfo_dx_errorInfoDigitColor, errorTextColor)

        focusedTextColor = data.getColor(R.styleable.FrameEditTextWithInfo_dx_focusedInfoTextColor, Color.WHITE)
        focusedDigitColor =
            data.getColor(R.styleable.FrameEditTextWithInfo_dx_focusedInfoDigitColor, focusedTextColor)

        info.setTextColor(normalTextColor)

        // Called only after all the colours are read, because setInfo colours the line through
        // refreshColors.
        data.getText(R.styleable.FrameEditTextWithInfo_dx_info)?.let {
            setInfo(it)
        }
        // The typed array must not be used after this call.
        data.recycle()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one slot for the error state before merging it in.
        val drawableStates = super.onCreateDrawableState(extraSpace + 1)
        if (errorState) {
            mergeDrawableStates(drawableStates, errorStateAttrs)
        }
        return drawableStates
    }

    fun setInfo(value: CharSequence) {
        infoText = value
        showInfo(value)
    }

    /** Shows [text] in the info line (in the error colours while [errorState] is on); null shows the info again. */
    fun setErrorText(text: CharSequence?) = showInfo(text ?: infoText)

    private fun showInfo(value: CharSequence) {
        // Empty text hides the info line and centres the input; otherwise the input moves to the
        // top.
        if (value.isEmpty()) {
            info.visibility = GONE
            this.value.gravity = Gravity.CENTER
        } else {
            info.visibility = VISIBLE
            this.value.gravity = Gravity.TOP
            info.text = formatDigits(value)
            // Colours the line after setting the text, because highlightDigits spans whatever text
            // is shown at that moment.
            refreshColors()
        }
    }

    private fun refreshColors() {
        when {
            colorByFocus -> applyInfoColors()
            else -> applyInfoTextColor()
        }
    }

    private fun updateBackground() {
        val drawable = if (errorState) {
            errorBackground
        } else {
            normalBackground
        }
        value.background = drawable
    }

    private fun applyInfoColors() {
        when {
            // Error colours win over focus, and focus wins over normal; applyInfoTextColor keeps
            // the same order.
            errorState -> info.highlightDigits(errorTextColor, errorDigitColor)
            value.isFocused -> info.highlightDigits(focusedTextColor, focusedDigitColor)
            else -> info.highlightDigits(normalTextColor, normalDigitColor)
        }
    }

    private fun applyInfoTextColor() {
        when {
            errorState -> info.setTextColor(errorTextColor)
            value.isFocused -> info.setTextColor(focusedTextColor)
            else -> info.setTextColor(normalTextColor)
        }
    }

    // Colors the range from the first to the last digit with digitColor.
    private fun TextView.highlightDigits(textColor: Int, digitColor: Int) {
        // The text colour is set even when no digits are found, so info without digits still takes
        // the colour of its state.
        setTextColor(textColor)
        val textValue = text
        if (textValue.isNullOrBlank()) {
            return
        }
        val start =
            textValue.indices.firstOrNull { textValue[it].isDigit() }
                ?: return
        val end =
            textValue.indices.lastOrNull { textValue[it].isDigit() }
                ?: return
        val value = SpannableString(text)
        // For "Call 12-34 now", start is 5 and end is 9. The span end is exclusive, hence end + 1
        // = 10, and the dash between the digits is coloured too.
        value.setSpan(ForegroundColorSpan(digitColor), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = value
    }

    private fun formatDigits(value: CharSequence): CharSequence {
        if (value.isBlank()) {
            return value
        }
        val start =
            value.indices.firstOrNull { value[it].isDigit() }
                ?: return value
        val end =
            value.indices.lastOrNull { value[it].isDigit() }
                ?: return value
        // Only the part from the first digit to the last goes through digitize, and the text
        // around it stays as it is. Blank text, or text without digits, is returned unchanged.
        return value.subSequence(0, start).toString() +
                value.subSequence(start, end + 1).toString().digitize() +
                value.subSequence(end + 1, value.length).toString()
    }
}
