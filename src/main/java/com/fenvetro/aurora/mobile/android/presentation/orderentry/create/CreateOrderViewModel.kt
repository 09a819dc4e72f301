package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import androidx.lifecycle.ViewModel
import app.ui.OrderEntryBridge

/**
 * The margin order form's view model (its key is in the app's view model factory): it holds what
 * the form gets from the shared layer through [orderEntryBridge]. The form itself is the older
 * order editor, which keeps its own state.
 */
class CreateOrderViewModel(val orderEntryBridge: OrderEntryBridge) : ViewModel()
