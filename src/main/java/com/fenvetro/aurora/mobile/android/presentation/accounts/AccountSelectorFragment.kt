/*
 * Hosts the Compose accounts screen inside a fragment. It renders AccountsContent from the view
 * model's state and passes user input to onEvent. It turns the view model's one-off events into
 * navigation, either to an account's cash balances or back out of this fragment.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.AccountSelectorScreen
import app.ui.AnalyticsSink
import app.ui.BaseInjectFragment
import com.fenvetro.aurora.mobile.android.navigation.Routes

/**
 * The account selector as a fragment, for the fragment screens: the accounts screen with its view
 * model, closing when an account is chosen.
 */
class AccountSelectorFragment : BaseInjectFragment() {

    /**
     * Must be set before onViewCreated, where it logs the screen; reading it unset throws.
     */
    lateinit var v: AnalyticsSink

    private val viewModel: AccountsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                val state by viewModel.stateFlow.collectAsState()
                // Keyed on the view model, so recompositions don't restart the collection; the
                // collection stops when the composition leaves.
                LaunchedEffect(viewModel) {
                    viewModel.eventsFlow.collect { event ->
                        when (event) {
                            is AccountsViewModel.AccountsEvent.Navigate ->
                                findNavController().navigate(Routes.Main.Accounts.CashBalances.toRoute(event.route).route)

                            AccountsViewModel.AccountsEvent.Close -> parentFragmentManager.popBackStack()
                        }
                    }
                }
                AccountsContent(state, onAction = viewModel.onEvent)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the screen only on a fresh start, not when the fragment is recreated from saved
        // state.
        if (savedInstanceState == null) v.logEventObject(AccountSelectorScreen.INSTANCE)
    }
}
