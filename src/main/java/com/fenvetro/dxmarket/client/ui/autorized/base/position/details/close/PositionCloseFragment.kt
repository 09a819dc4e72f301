/*
 * Runs the close-position screen: a size input, margin impact, content blocks and a toolbar, all
 * driven by streams from the CloseView passed in. onViewCreated binds the layout and wires
 * listeners. It then subscribes to the exchange's events, view state, close-result state and
 * size-controller state, disposing each with the view lifecycle. User edits flow out through
 * inputWatcher to the size controller, and size state flows back in through applyInputConfig.
 * ContentState also caches a hint that the input's focus listener shows.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.ComposeFragment
import app.ui.PositionCloseBinding
import app.ui.R
import app.ui.SimpleTextWatcher
import app.ui.StringIds
import app.ui.StyledText
import app.ui.StyledText.Span
import app.ui.ToolbarConfig
import app.ui.attachElevationScroll
import app.ui.setStyledText as bind
import app.ui.bindToolbar
import app.ui.disposeWith
import app.ui.hide
import app.ui.show
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.IndexOrValue
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentMapper.map as toContentBlocks

class PositionCloseFragment(
    private val exchange: CloseView,
    private val onClose: () -> Unit
) : ComposeFragment(R.layout.positionCloseFragment) {

    /**
     * Forwards each edit as a plain string to the size controller, ignoring a null Editable.
     */
    private val inputWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            s ?: return
            exchange.sizeController.onPositionSizeChanged(s.toString())
        }
    }

    /**
     * Set only by renderViewState on ContentState, so before that state arrives, focusing the
     * input shows no hint.
     */
    var marginText: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = PositionCloseBinding.bind(view)
        binding.positionSizeInput.value.addTextChangedListener(inputWatcher)
        binding.closeButton.setOnClickListener(::onCancelClicked)

        binding.positionSizeInput.value.setHintTextColor(
            ContextCompat.getColor(requireContext(), R.color.inputHintColor)
        )
        // Shows the cached hint only while focused, and losing focus sets the text to null,
        // clearing it.
        binding.positionSizeInput.setOnFocusChangeListener { _, hasFocus ->
            val message = marginText.takeIf { hasFocus }

            binding.marginHintView.text = message
        }

        exchange
            .observeEvents()
            .subscribe {
                // An error marks the input and shows its text flattened by format, while
                // NothingResult clears both.
                when (it) {
                    is CloseView.CloseResult.ErrorResult -> {
                        binding.positionSizeInput.errorState = true
                        binding.positionSizeInput.setErrorText(StyledText.of(it.errorText).build().format())
                    }
                    is CloseView.CloseResult.NothingResult -> {
                        binding.positionSizeInput.errorState = false
                        binding.positionSizeInput.setErrorText(null)
                    }
                }
            }
            .disposeWith(viewLifecycleOwner.lifecycle)

        binding
            .marginImpactView
            .setup(exchange.parentRouter)
            .disposeWith(viewLifecycleOwner.lifecycle)

        exchange
            .state
            .subscribe { renderViewState(binding, it) }
            .disposeWith(viewLifecycleOwner.lifecycle)

        exchange
            .closeResult
            .state
            .subscribe {
                binding.contentBlocks.bindState(toContentBlocks(it))
            }
            .disposeWith(viewLifecycleOwner.lifecycle)

        exchange
            .sizeController
            .state
            .subscribe { binding.applyInputConfig(it) }
            .disposeWith(viewLifecycleOwner.lifecycle)

        binding.positionCloseToolbar
            .bindToolbar(ToolbarConfig(getString(StringIds.closePositionTitle)), ::onCloseClicked)
            .attachElevationScroll(binding.scrollView)
    }

    /**
     * Options are applied before the text, so input type and hint are already in place when the
     * size is written.
     */
    private fun PositionCloseBinding.applyInputConfig(state: PositionSizeView.PositionSizeState) {
        with(positionSizeInput.value) {
            setInputType(state.options.inputType)
            setHint(state.options.hint)
        }

        with(positionSizeInput) {
            setInfo(state.options.lotSize)
        }

        // Update the text without notifying the watcher about the change
        if (positionSizeInput.value.text.toString() != state.positionSize) {
            positionSizeInput.value.run {
                removeTextChangedListener(inputWatcher)
                setText(state.positionSize)
                addTextChangedListener(inputWatcher)
            }
        }
    }

    private fun onCancelClicked(view: View) {
        exchange.onCloseClicked()
    }

    private fun onCloseClicked() {
        onClose()
    }

    /**
     * HiddenState only hides the indication and DisabledState only hides the content, and neither
     * shows anything, so only a later ContentState brings both back.
     */
    fun renderViewState(binding: PositionCloseBinding, state: CloseView.CloseViewState) {
        when (state) {
            is CloseView.CloseViewState.ContentState -> {
                binding.defaultIndication.show()
                binding.contentLayout.root.show()
                binding.marginImpactValue.bind(state.margin)
                binding.positionQuantityField.value.setText(state.positionQuantity)
                marginText = state.hint
            }
            is CloseView.CloseViewState.HiddenState -> {
                binding.defaultIndication.hide()
            }
            is CloseView.CloseViewState.DisabledState -> {
                binding.contentLayout.root.hide()
            }
        }

    }

    /**
     * Uses joinToString's default ", " separator, so spans resolving to "Max" and "10" give "Max,
     * 10".
     */
    fun StyledText.format(): String = spans.joinToString { it.spanText() }

    /**
     * Resolves the span held in the pair's second element, and a null container result becomes an
     * empty string.
     */
    private fun Pair<*, Span>.spanText(): CharSequence {
        return when (val span = second) {
            is Span.TextSpan -> span.text
            is Span.ResourceSpan -> getString(span.resId)
            is Span.ContainerSpan -> span.container.resolve(FragmentStringResolver(this@PositionCloseFragment)) as CharSequence?
        } ?: ""
    }

    /**
     * Treats an index as a string resource id for getString and returns a plain value unchanged.
     */
    private class FragmentStringResolver(private val fragment: PositionCloseFragment) :
        IndexOrValue.Getter<CharSequence> {
        override fun getByIndex(index: Int): CharSequence = fragment.getString(index)
        override fun getByValue(value: CharSequence): CharSequence = value
    }
}
