/*
 * Hosts a Compose screen for creating a cash order. When the composition starts, it reads the
 * navigation arguments and sends them to the view model as an Arguments action. It then renders
 * the form inside the app theme and a bottom-sheet layout. When the view model emits Back
 * navigation, it hands control to the host through onClose.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.ui.AppTheme
import app.ui.BaseHiltFragment
import app.ui.GlobalModalBottomSheetLayout
import app.ui.CreateCashOrderContent
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute.CashOrderRoute
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum

class CreateCashOrderFragment(
    private val onClose: () -> Unit
) : BaseHiltFragment() {
    /**
     * Scoped to this fragment, so the same instance survives configuration changes.
     */
    private val viewModel: CreateCashOrderViewModel by viewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view detaches from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Keyed on viewModel, so the effect runs on entering composition and re-runs only
                // for a new instance; recreating the view sends the arguments again.
                LaunchedEffect(viewModel) {
                    // isSell is the inverse of isBuy; valueOf throws IllegalArgumentException if a
                    // stored string names no enum constant.
                    viewModel.onAction(with(CashOrderRoute) {
                        CreateCashOrderViewModel.Inputs.Arguments(
                            symbol = arguments.getSymbol(),
                            isSell = !arguments.isBuy(),
                            orderType = OrderEntryTypeEnum.valueOf(arguments.getOrderType()),
                            orderPrice = arguments.getPrice(),
                            orderExpiration = OrderExpirationEnum.valueOf(arguments.getExpirationType())
                        )
                    })
                }
                AppTheme {
                    // The form's order type and expiration sheets open in this layout.
                    GlobalModalBottomSheetLayout {
                    // dataRequest receives navigation events from the view model, and Back defers
                    // closing to the host through onClose.
                    Screen(viewModel, dataRequest = {
                        when (it) {
                            CreateCashOrderViewModel.Navigation.Back -> {
                                onClose()
                            }
                        }
                    }) { statePlaceholder ->
                        CreateCashOrderContent(
                            state = statePlaceholder,
                            onAction = viewModel.onAction,
                            effects = viewModel.uiEffects.asFlow()
                        )
                    }
                    }
                }
            }
        }
    }
}
