/*
 * Shows a block with a title above a pips-formatted value, sized and spaced by a ContentBlock
 * layout. The init block inflates the layout before the binding-backed fields below are read,
 * because Kotlin runs initializers in source order. The width methods measure children with no
 * limit, so a caller can compare blocks by natural width and then shrink or space them through the
 * margin setters and setValueTextSize.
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
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.ContentBlockPipsTextVeiwBinding
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView

class ContentBlockPipsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ContentBlock<CharSequence, PipsText> {

    init {
        View.inflate(context, R.layout.content_block_pips_text_veiw, this)
    }

    private val binding: ContentBlockPipsTextVeiwBinding by viewBinding(ContentBlockPipsTextVeiwBinding::bind)

    /**
     * Reading the binding here is valid only because the init block above has already inflated the
     * layout.
     */
    override val valueView: PipsTextView = binding.value
    override val titleView: TextView = binding.title

    /**
     * Returns the natural width of the wider child. Both views are measured UNSPECIFIED, so a
     * 120px value under an 80px title gives 120.
     */
    override fun getCurrentBlockWidth(): Int {
        binding.value.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val pipsText = binding.value.measuredWidth

        binding.title.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        return maxOf(pipsText, binding.title.measuredWidth)
    }

    /**
     * The cast requires the root's layout params to be MarginLayoutParams.
     */
    override fun getStartMargin() = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    /**
     * The params are assigned back and a layout is requested, so the parent measures again with
     * the new start margin.
     */
    override fun setStartMargin(margin: Int) {
        val params = (binding.root.layoutParams as ViewGroup.MarginLayoutParams)
        params.marginStart = margin
        binding.root.layoutParams = params
        binding.root.requestLayout()
    }

    /**
     * Uses the title alone, so the result is the narrowest the block can get without cutting the
     * title.
     */
    override fun getMinBlockWidth(): Int {
        binding.title.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        return binding.title.measuredWidth
    }

    override fun getEndMargin() = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).marginEnd

    /**
     * This setter is not part of ContentBlock, so callers need this concrete type to set the end
     * margin.
     */
    fun setEndMargin(margin: Int) {
        val params = (binding.root.layoutParams as ViewGroup.MarginLayoutParams)
        params.marginEnd = margin
        binding.root.layoutParams = params
        binding.root.requestLayout()
    }

    override fun getValueTextSize() = binding.value.textSize

    override fun setValueTextSize(sizePx: Float) {
        // Pip digits are drawn 4sp larger than the surrounding text.
        val prePipSize = 4f
        // Converts the sp offset to pixels at the current density, cut to an Int. At a density
        // scale of 2, 4sp gives 8px.
        val prePip = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            prePipSize,
            resources.displayMetrics
        ).toInt()
        binding.value.apply {
            prePipTextSize = sizePx.toInt()
            // With sizePx 36.7f, the pre-pip and floating sizes become 36 and the pip size becomes
            // 36 + 8 = 44 at scale 2.
            pipTextSize = sizePx.toInt() + prePip
            floatingPipTextSize = sizePx.toInt()
        }
    }

    override fun setTitle(title: CharSequence) {
        binding.title.text = title
    }

    override fun setValue(value: PipsText) {
        binding.value.pipsText = value
    }
}
