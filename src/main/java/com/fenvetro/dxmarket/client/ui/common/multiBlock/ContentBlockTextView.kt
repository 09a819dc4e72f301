/*
 * Shows a block with a title above a styled text value, with the same width and margin rules as
 * the pips version. The init block inflates the layout before the binding is read in the field
 * initializers that follow. Callers measure blocks by natural width, then adjust margins and value
 * text size to fit them in a row.
 */
package com.fenvetro.dxmarket.client.ui.common.multiBlock

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ContentBlock
import app.ui.StyledText
import app.ui.setStyledText
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.ContentBlockTextVeiwBinding

class ContentBlockTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ContentBlock<CharSequence, StyledText> {

    init {
        View.inflate(context, R.layout.content_block_text_veiw, this)
    }

    private val binding: ContentBlockTextVeiwBinding by viewBinding(ContentBlockTextVeiwBinding::bind)

    /**
     * Valid only because the init block has already inflated the layout into this view.
     */
    override val valueView: TextView = binding.value
    override val titleView: TextView = binding.title

    /**
     * Both children are measured UNSPECIFIED and the wider one wins: a 90px value with a 110px
     * title gives 110.
     */
    override fun getCurrentBlockWidth(): Int {
        binding.value.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val pipsText = binding.value.measuredWidth

        binding.title.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        return maxOf(pipsText, binding.title.measuredWidth)
    }

    override fun getStartMargin() = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    /**
     * The params are assigned back and a layout is requested so the new start margin takes effect.
     * The cast requires MarginLayoutParams.
     */
    override fun setStartMargin(margin: Int) {
        val params = (binding.root.layoutParams as ViewGroup.MarginLayoutParams)
        params.marginStart = margin
        binding.root.layoutParams = params
        binding.root.requestLayout()
    }

    /**
     * Uses only the title's natural width, so the value may be cut off at this width.
     */
    override fun getMinBlockWidth(): Int {
        binding.title.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        return binding.title.measuredWidth
    }

    override fun getEndMargin() = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).marginEnd

    fun setEndMargin(margin: Int) {
        val params = (binding.root.layoutParams as ViewGroup.MarginLayoutParams)
        params.marginEnd = margin
        binding.root.layoutParams = params
        binding.root.requestLayout()
    }

    override fun getValueTextSize() = binding.value.textSize

    override fun setValueTextSize(sizePx: Float) {
        // The size is applied in raw pixels, so a value read from getValueTextSize can be passed
        // back unchanged.
        binding.value.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
    }

    override fun setTitle(title: CharSequence) {
        binding.title.text = title
    }

    override fun setValue(value: StyledText) {
        binding.value.setStyledText(value)
    }
}
