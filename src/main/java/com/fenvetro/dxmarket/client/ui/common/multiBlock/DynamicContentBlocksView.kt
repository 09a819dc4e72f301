/*
 * Lays out three content blocks in one row, with styled-text values on the outer blocks and a
 * pips-text value in the middle, and shrinks them until they fit the view's width. The private
 * setters cache titles, values, text sizes and the gap between blocks. Each setter calls refresh
 * only when its value changes, and refresh pushes every cached value into the blocks and then
 * requests layout and a redraw. After each layout, fitToWidth calls shrinkContent repeatedly: it
 * first narrows the gap toward minSpaceBetween, then lowers all three value text sizes. It stops
 * when the content fits or minWidth is reached. Styled attributes are read once at construction,
 * and bindState supplies new content.
 */
package com.fenvetro.dxmarket.client.ui.common.multiBlock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ContentBlockView
import app.ui.DpConverter
import app.ui.R
import app.ui.StyleableIds
import app.ui.StyledText
import app.ui.format
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.databinding.ContentThreeBlocksViewBinding
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import kotlin.math.max

/**
 * Utility view for presenting three metrics in a row with ability to resize its blocks as a group of views.
 * It can shrink the content (value text sizes, spaces between blocks) if it does not fit into the view's width. Its minimum
 * width is the sum of the blocks' minimum widths, the minimum spaces between blocks and the outer margins.
 */
class DynamicContentBlocksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflates the children before the binding and the block fields below read them; Kotlin runs
     * initializers in declaration order, so this block must stay above them.
     */
    init {
        View.inflate(context, R.layout.contentThreeBlocksView, this)
    }

    private val binding: ContentThreeBlocksViewBinding by viewBinding(ContentThreeBlocksViewBinding::bind)

    /**
     * Each block reference is taken once at construction, so it requires the layout inflated
     * above.
     */
    val blockFirst: ContentBlockView<StyledText> = binding.first

    val blockSecond: ContentBlockView<PipsText> = binding.second

    val blockThird: ContentBlockView<StyledText> = binding.third

    /**
     * Cached sizes start at 0, so the setter calls in setupAttributes record each block's own size
     * unless that size is also 0.
     */
    private var firstValueSize = 0f

    private var secondValueSize = 0f

    private var thirdValueSize = 0f

    /**
     * The current gap in pixels, used as the start margin of the second and third blocks;
     * minSpaceBetween is the floor that shrinkContent and minWidth use.
     */
    private var spaceBetween = 0

    private var minSpaceBetween = 0

    private var firstValue: StyledText = StyledText.Builder().build()

    private var firstTitle: CharSequence = ""

    private var secondValue: PipsText = PipsText("", 0, 0, 0, PipsText.PipsTextStyle.End)

    private var secondTitle: CharSequence = ""

    private var thirdValue: StyledText = StyledText.Builder().build()

    private var thirdTitle: CharSequence = ""

    /**
     * Runs after every field is initialized, which setupAttributes needs because its setters call
     * refresh and read the cached values; setWillNotDraw(false) lets this ViewGroup's onDraw run.
     */
    init {
        setupAttributes(attrs)

        setWillNotDraw(false)
    }

    /**
     * The equality guards matter: refresh requests layout and onLayout calls fitToWidth, so an
     * unchanged value must not start another layout pass.
     */
    private fun setFirstTitle(firstTitle: CharSequence) {
        if (this.firstTitle != firstTitle) {
            this.firstTitle = firstTitle

            refresh()
        }
    }

    private fun setFirstValue(firstValue: StyledText) {
        if (this.firstValue != firstValue) {
            this.firstValue = firstValue

            refresh()
        }
    }

    /**
     * Writes the new size to the block before caching it, so the next currentWidth reflects it.
     */
    private fun setFirstValueSize(valueSize: Float) {
        if (firstValueSize != valueSize) {
            blockFirst.valueTextSize = valueSize

            firstValueSize = valueSize

            refresh()
        }
    }

    private fun setSecondTitle(secondTitle: CharSequence) {
        if (this.secondTitle != secondTitle) {
            this.secondTitle = secondTitle

            refresh()
        }
    }

    private fun setSecondValue(secondValue: PipsText) {
        if (this.secondValue != secondValue) {
            this.secondValue = secondValue

            refresh()
            // Only the second value also refreshes the drawable state.
            refreshDrawableState()
        }
    }

    private fun setSecondValueSize(valueSize: Float) {
        if (secondValueSize != valueSize) {
            blockSecond.valueTextSize = valueSize

            secondValueSize = valueSize

            refresh()
        }
    }

    private fun setSpaceBetween(spaceBetween: Int) {
        if (this.spaceBetween != spaceBetween) {
            this.spaceBetween = spaceBetween

            setSpaces(spaceBetween)
            refresh()
        }
    }

    /**
     * Only the inner gaps are set here; the first block's start margin and the third block's end
     * margin are the outer margins, which the width sums count separately.
     */
    private fun setSpaces(spaceBetween: Int) {
        blockSecond.startMargin = spaceBetween
        blockThird.startMargin = spaceBetween
    }

    private fun setThirdTitle(thirdTitle: CharSequence) {
        if (this.thirdTitle != thirdTitle) {
            this.thirdTitle = thirdTitle

            refresh()
        }
    }

    private fun setThirdValue(thirdValue: StyledText) {
        if (this.thirdValue != thirdValue) {
            this.thirdValue = thirdValue

            refresh()
        }
    }

    private fun setThirdValueSize(thirdValueSize: Float) {
        if (this.thirdValueSize != thirdValueSize) {
            blockThird.valueTextSize = thirdValueSize

            this.thirdValueSize = thirdValueSize

            refresh()
        }
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.styleableIds,
            0, 0,
        ).apply {
            setSpaceBetween(
                this.getDimensionPixelSize(
                    StyleableIds.spaceBetweenIndex,
                    dpToPx(42f),
                ),
            )
            minSpaceBetween = this.getDimensionPixelSize(
                StyleableIds.minSpaceBetweenIndex,
                dpToPx(8f),
            )
            // Seeds the cached sizes with the blocks' current text sizes, so shrinking starts from
            // those.
            setFirstValueSize(blockFirst.valueTextSize)
            setSecondValueSize(blockSecond.valueTextSize)
            setThirdValueSize(blockThird.valueTextSize)
            // Returns the TypedArray once every attribute has been read.
            recycle()
        }
    }

    /**
     * @return minimum width for all blocks to display content properly
     */
    fun minWidth(): Int =
        blockFirst.startMargin +
                blockFirst.minBlockWidth +
                blockSecond.minBlockWidth +
                blockThird.minBlockWidth +
                2 * minSpaceBetween +
                blockThird.endMargin

    /**
     * @return current width for all blocks in their current state
     */
    fun currentWidth(): Int =
        blockFirst.currentBlockWidth +
                blockSecond.currentBlockWidth +
                blockThird.currentBlockWidth +
                blockFirst.startMargin +
                blockSecond.startMargin +
                blockThird.startMargin +
                blockThird.endMargin

    /**
     * This function shrinks the space between the blocks - [blockFirst], [blockSecond], [blockThird] -
     * or, once the minimum space is reached, their value text sizes.
     *
     * @param shrinkValue value to shrink blocks by,
     */
    fun shrinkContent(shrinkValue: Int) {
        // Half the overflow comes off the gap because the gap appears twice, and the extra -1
        // ensures progress even when shrinkValue is 0 or 1. For example, gap 42, min 8, shrink 20
        // gives 42-10-1=31, while shrink 100 gives -9, which is clamped to 8.
        if (spaceBetween > minSpaceBetween) {
            setSpaceBetween(max(spaceBetween - shrinkValue / 2 - 1, minSpaceBetween))
        } else {
            // Once the gap is at its minimum, each call lowers all three value sizes by 1; this
            // branch has no floor of its own, and fitToWidth's minWidth check is what stops it.
            setFirstValueSize(firstValueSize - 1)
            setSecondValueSize(secondValueSize - 1)
            setThirdValueSize(thirdValueSize - 1)
        }
    }

    fun dpToPx(dp: Float): Int {
        return DpConverter.convert(dp, context.resources)
    }

    /**
     * Width 400 with padding 16+16 leaves 368; a currentWidth of 420 gives toShrink 52, and the
     * gap moves from 42 to 42-26-1=15.
     */
    fun fitToWidth(requiredWidth: Int) {
        var needUpdate = false
        // Relies on currentWidth reflecting each shrink step; the minWidth check breaks out once
        // no more shrinking is allowed.
        while (currentWidth() > requiredWidth - paddingStart - paddingEnd) {
            // check if content can be shrunk
            if (currentWidth() > minWidth()) {
                val toShrink = currentWidth() - (requiredWidth - paddingStart - paddingEnd)
                shrinkContent(toShrink)
                needUpdate = true
            } else break
        }

        // Pushes the cached content into the blocks once more after any shrink step.
        if (needUpdate) applyValues()
    }

    /**
     * Only copies cached values and titles into the blocks; unlike refresh, it requests no layout.
     */
    fun applyValues() {
        blockFirst.setValue(firstValue)
        blockFirst.setTitle(firstTitle)

        blockSecond.setValue(secondValue)
        blockSecond.setTitle(secondTitle)

        blockThird.setValue(thirdValue)
        blockThird.setTitle(thirdTitle)
    }

    /**
     * The first title is a StyledText formatted with the context into a CharSequence, while the
     * others pass straight through; each setter refreshes only on change.
     */
    fun bindState(state: State) = with(state) {
        setFirstValue(firstValue)
        setFirstTitle(firstTitle.format(context))

        setSecondValue(secondValue)
        setSecondTitle(secondTitle)

        setThirdValue(thirdValue)
        setThirdTitle(thirdTitle)
    }

    data class State(
        val firstValue: StyledText,
        val firstTitle: StyledText,
        val secondValue: PipsText,
        val secondTitle: CharSequence,
        val thirdValue: StyledText,
        val thirdTitle: CharSequence,
    )

    /**
     * requestLayout leads to onLayout and then fitToWidth, so new content is re-fitted to the
     * width.
     */
    fun refresh() {
        applyValues()
        requestLayout()
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Fits to the width just laid out; when nothing is left to shrink, no setter fires and no
        // further layout is requested.
        fitToWidth(width)
    }
}
