/*
 * The fragment builds its whole view in Compose. It sends the order id from its arguments to a
 * fragment-scoped view model once per composition and wraps the screen in the app theme and a
 * bottom sheet layout. Screen then renders the view model's data state through
 * ModifyCashOrderContent, which sends its actions to the same view model and reads its effects.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.AppTheme
import app.ui.BaseHiltFragment
import app.ui.GlobalModalBottomSheetLayout
import app.ui.ModifyCashOrderContent
import app.ui.ModifyCashOrderFragmentArgs
import com.fenvetro.aurora.mobile.android.navigation.Screen

/**
 * The cash form for changing a resting order: the order id comes in the arguments, and closing
 * steps back in the order details flow.
 */
class ModifyCashOrderFragment : BaseHiltFragment() {
    /**
     * Scoped to this fragment, so it outlives configuration changes and every composition of the
     * view uses the same instance.
     */
    private val viewModel: ModifyCashOrderViewModel by viewModels()

    /** The component injects nothing into this fragment; its view model comes from the Hilt factory. */
    override fun inject() {
        injected = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not when the view
            // detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Keyed on the view model, so the arguments go once per composition rather than on
                // each recomposition; a new view after returning from the back stack sends them
                // again.
                LaunchedEffect(viewModel) {
                    viewModel.onAction(
                        ModifyCashOrderViewModel.Inputs.Arguments(
                            ModifyCashOrderFragmentArgs.fromBundle(requireArguments()).orderId
                        )
                    )
                }
                AppTheme {
                    // The form's order type and expiration sheets open in this layout.
                    GlobalModalBottomSheetLayout {
                    // When Screen calls dataRequest, the fragment steps up one destination in the
                    // nav graph.
                    Screen(viewModel, dataRequest = { findNavController().navigateUp() }) { dataState ->
                        ModifyCashOrderContent(
                            dataState = dataState,
                            onAction = viewModel.onAction,
                            effects = viewModel.effects.asFlow(),
                        )
                    }
                    }
                }
            }
        }
    }
}
