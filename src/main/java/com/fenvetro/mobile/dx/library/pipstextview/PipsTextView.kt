package com.fenvetro.mobile.dx.library.pipstextview

import android.content.Context
import android.content.res.ColorStateList
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import common.PipsTextViewAttr
import common.PipsTextViewStyleable

/**
 * Custom [AppCompatTextView] that applies different text appearances to [pipsText],
 * with support for text-size auto-shrinking and styling of pips components.
 *
 * Pips text handling includes prefix, pre-pip, pip, floating pip, and suffix segments.
 * Auto-fitting shrinks font sizes by 1px until the text fits the available width.
 *
 * On layout, [measureTextWidth] builds a [StaticLayout] from the current styled text with the
 * view's paint to obtain the line width; while it is wider than the view's content width, each
 * pips text size is reduced by one pixel via [shrinkPipTextSizes] and the width is measured again.
 *
 * @param context    Context instance.
 * @param attributes Optional XML attribute set.
 */
open class PipsTextView(context: Context, attributes: AttributeSet?) :
    AppCompatTextView(context, attributes) {
    companion object {
        /** Drawable state for the [PipsText.PipsTextStyle.Start] style. */
        val START_STATE_SET = intArrayOf(PipsTextViewAttr.stateStart)

        /** Drawable state for the [PipsText.PipsTextStyle.Center] style. */
        val CENTER_STATE_SET = intArrayOf(PipsTextViewAttr.stateCenter)

        /** Drawable state for the [PipsText.PipsTextStyle.End] style. */
        val END_STATE_SET = intArrayOf(PipsTextViewAttr.stateEnd)
    }

    /** Color state list for pip text; setting it does not refresh the text. */
    var _pipTextColor: ColorStateList? = null

    /** Color state list for pre-pip text; setting it does not refresh the text. */
    var _prePipTextColor: ColorStateList? = null

    /** Color state list for floating pip text; setting it does not refresh the text. */
    var _floatingPipTextColor: ColorStateList? = null

    /** Whether auto-fit shrinking is enabled. */
    private var autoFit: Boolean = true

    /** Font size (px) for pip text. */
    var pipTextSize = 18
        set(value) {
            // Skipping equal values avoids rebuilding the text and requesting layout again.
            if (field != value) {
                field = value
                refreshText()
            }
        }

    /** Font size (px) for pre-pip text. */
    var prePipTextSize = 14
        set(value) {
            if (field != value) {
                field = value
                refreshText()
            }
        }

    /** Font size (px) for floating pip text. */
    var floatingPipTextSize = 14
        set(value) {
            if (field != value) {
                field = value
                refreshText()
            }
        }

    /** Pips text that provides pip/pre-pip/floating substring lengths and style. */
    var pipsText: PipsText = PipsText("", 0, 0, 0, PipsText.PipsTextStyle.End)
        set(value) {
            if (field != value) {
                field = value
                refreshText()
                // The style maps to a drawable state, so a new style must update the drawable
                // state too.
                refreshDrawableState()
            }
        }

    /** Prefix text shown before pips. */
    var prefix: CharSequence = ""
        set(value) {
            if (field != value) {
                field = value
                refreshText()
            }
        }

    /** Suffix text shown after pips. */
    var suffix: CharSequence = ""
        set(value) {
            if (field != value) {
                field = value
                refreshText()
            }
        }

    init {
        setupAttributes(attributes)
    }

    /**
     * Loads styleable attributes (text sizes, colors, autofit flag) from XML.
     */
    private fun setupAttributes(attributes: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attributes, PipsTextViewStyleable.attrs, 0, 0)
        autoFit = array.getBoolean(PipsTextViewStyleable.autoFit, true)
        // Assigning the prefix already refreshes the text, using the default pips sizes.
        prefix = array.getText(PipsTextViewStyleable.prefix) ?: ""
        // Unset sizes fall back to the view's text size, truncated to whole pixels.
        pipTextSize = array.getDimensionPixelSize(PipsTextViewStyleable.pipTextSize, textSize.toInt())
        prePipTextSize = array.getDimensionPixelSize(PipsTextViewStyleable.prePipTextSize, textSize.toInt())
        floatingPipTextSize = array.getDimensionPixelSize(PipsTextViewStyleable.floatingPipTextSize, textSize.toInt())
        // Colors go to the backing fields without a refresh, so they appear only when the text is
        // next rebuilt.
        _pipTextColor = array.getColorStateList(PipsTextViewStyleable.pipTextColor)
        _prePipTextColor = array.getColorStateList(PipsTextViewStyleable.prePipTextColor)
        _floatingPipTextColor = array.getColorStateList(PipsTextViewStyleable.floatingPipTextColor)
        // The typed array must be recycled once all values are read.
        array.recycle()
    }

    /**
     * Called when the view is laid out.
     * If [autoFit] is enabled, dynamically shrinks pip text sizes until text fits within the view width.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (autoFit) {
            // Sizes only ever shrink here, so widening the view later does not restore them.
            fitTextToWidth(width)
        }
        // Fitting runs first so that super.onLayout sees the final text.
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Shrinks the pips text sizes until the styled text fits in [width] minus the horizontal padding,
     * then applies the rebuilt text if anything changed.
     */
    fun fitTextToWidth(width: Int) {
        var needUpdate = false
        // Sizes stop at 1px so that text which can never fit does not loop forever.
        while (measureTextWidth() > width - paddingLeft - paddingRight &&
            pipTextSize > 1 && prePipTextSize > 1 && floatingPipTextSize > 1
        ) {
            shrinkPipTextSizes()
            needUpdate = true
        }

        if (needUpdate) {
            setText(buildStyledText())
            invalidate()
        }
    }

    /**
     * Measures the width of the prefix and pips segments of the styled text.
     */
    fun measureTextWidth(): Float {
        // The suffix is not counted, so it never causes shrinking. The segment lengths must not
        // exceed the text length, or span and layout offsets go out of range.
        val totalLength = prefix.length + pipsText.prePipLength + pipsText.pipLength + pipsText.floatingPipLength
        val layout = StaticLayout.Builder
            .obtain(buildStyledText(), 0, totalLength, paint, Integer.MAX_VALUE)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .build()

        return layout.getLineWidth(0)
    }

    /**
     * Builds prefix, pips text and suffix with the pre-pip, pip and floating pip appearances applied.
     */
    open fun buildStyledText(): CharSequence {
        val full = SpannableStringBuilder()
            .append(prefix)
            .append(pipsText.text)
            .append(suffix)
        // Offsets are in the combined text. Example: prefix length 1 with lengths 2, 2 and 1 gives
        // spans [1,3), [3,5) and [5,6).
        val start = prefix.length

        // The size is in pixels. A null color keeps the view's own text color for that segment.
        val preStyle = TextAppearanceSpan(null, 0, prePipTextSize, _prePipTextColor, null)
        // Inclusive-exclusive spans may be zero-length, so segments of length 0 are accepted.
        full.setSpan(preStyle, start, start + pipsText.prePipLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val pipStyle = TextAppearanceSpan(null, 0, pipTextSize, _pipTextColor, null)
        full.setSpan(pipStyle, start + pipsText.prePipLength, start + pipsText.prePipLength + pipsText.pipLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val floatingStyle = TextAppearanceSpan(null, 0, floatingPipTextSize, _floatingPipTextColor, null)
        full.setSpan(floatingStyle, start + pipsText.prePipLength + pipsText.pipLength, start + pipsText.prePipLength + pipsText.pipLength + pipsText.floatingPipLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return full
    }

    /**
     * Reduces each pips text size by one pixel.
     */
    open fun shrinkPipTextSizes() {
        pipTextSize--
        prePipTextSize--
        floatingPipTextSize--
    }

    /**
     * Pre-pip text color; updates UI if changed.
     */
    var prePipTextColor: ColorStateList?
        get() = _prePipTextColor
        set(value) {
            if (_prePipTextColor != value) {
                _prePipTextColor = value
                refreshText()
            }
        }

    /**
     * Refreshes the text content and triggers layout and UI redraw.
     */
    fun refreshText() {
        text = buildStyledText()
        // Requesting layout reruns onLayout, which fits the rebuilt text when autoFit is on.
        requestLayout()
        invalidate()
    }

    /**
     * Adds custom drawable states for current pip text style (start/center/end).
     */
    public override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the style state merged below.
        val states = super.onCreateDrawableState(extraSpace + 1)
        // May be called from the super constructor before the property is initialized.
        val pipsText: PipsText? = this.pipsText
        if (pipsText != null) {
            val styleState = when (pipsText.style) {
                PipsText.PipsTextStyle.Start -> START_STATE_SET
                PipsText.PipsTextStyle.Center -> CENTER_STATE_SET
                PipsText.PipsTextStyle.End -> END_STATE_SET
            }
            mergeDrawableStates(states, styleState)
        }
        return states
    }

    /**
     * Pip text color; updates UI if changed.
     */
    var pipTextColor: ColorStateList?
        get() = _pipTextColor
        set(value) {
            if (_pipTextColor != value) {
                _pipTextColor = value
                refreshText()
            }
        }

    /**
     * Floating pip text color; updates UI if changed.
     */
    var floatingPipTextColor: ColorStateList?
        get() = _floatingPipTextColor
        set(value) {
            if (_floatingPipTextColor != value) {
                _floatingPipTextColor = value
                refreshText()
            }
        }
}
